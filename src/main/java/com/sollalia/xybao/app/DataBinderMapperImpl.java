/*
 * Maps thirty layout resources to their binding classes and answers the reverse lookups the data
 * binding library asks for. getDataBinder turns a layout resource id into an internal id from 1 to
 * 30 through INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag against the one expected
 * string for that layout, then constructs the binding. getLayoutId goes from a tag string back to
 * the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a bindable property
 * id into its name through InnerBrLookup. All tables are static and filled once in static
 * initializers, so no call order is needed.
 */
package com.sollalia.xybao.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.sollalia.xybao.app.databinding.ActivityMainBindingImpl;
import com.sollalia.xybao.app.databinding.DialogBloodPressureTypeInfoBindingImpl;
import com.sollalia.xybao.app.databinding.DialogBloodSugarTypeInfoBindingImpl;
import com.sollalia.xybao.app.databinding.DialogRecordRemarkBindingImpl;
import com.sollalia.xybao.app.databinding.DialogSaveBloodPressureSuccessBindingImpl;
import com.sollalia.xybao.app.databinding.DialogSaveBloodSugarSuccessBindingImpl;
import com.sollalia.xybao.app.databinding.DialogTwoBtnBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentAddBloodPressureBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentAddBloodSugarBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentBloodPressureBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentBloodPressureListviewBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentBloodSugarBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentBloodSugarListviewBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentGuidePageBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentHeartrateBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentKnowledgeBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentKnowledgeDetailBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentLookBloodpressureDetailBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentLookBloodsugarDetailBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentMineBindingImpl;
import com.sollalia.xybao.app.databinding.FragmentVipBindingImpl;
import com.sollalia.xybao.app.databinding.ItemBannerVipBindingImpl;
import com.sollalia.xybao.app.databinding.ItemBoolPressureHistoryBindingImpl;
import com.sollalia.xybao.app.databinding.ItemBoolSugarHistoryBindingImpl;
import com.sollalia.xybao.app.databinding.ItemHomeBannerBindingImpl;
import com.sollalia.xybao.app.databinding.ItemKnowledgeBindingImpl;
import com.sollalia.xybao.app.databinding.ItemPriceBindingImpl;
import com.sollalia.xybao.app.databinding.ItemRemarkBindingImpl;
import com.sollalia.xybao.app.databinding.ViewActionBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout it does not handle. A layout given id 0 could never be
   * bound, and every id must be unique for its switch case to be reachable.
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGBLOODPRESSURETYPEINFO = 3;

  private static final int LAYOUT_DIALOGBLOODSUGARTYPEINFO = 4;

  private static final int LAYOUT_DIALOGRECORDREMARK = 5;

  private static final int LAYOUT_DIALOGSAVEBLOODPRESSURESUCCESS = 6;

  private static final int LAYOUT_DIALOGSAVEBLOODSUGARSUCCESS = 7;

  private static final int LAYOUT_DIALOGTWOBTN = 8;

  private static final int LAYOUT_FRAGMENTADDBLOODPRESSURE = 9;

  private static final int LAYOUT_FRAGMENTADDBLOODSUGAR = 10;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 11;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURELISTVIEW = 12;

  private static final int LAYOUT_FRAGMENTBLOODSUGAR = 13;

  private static final int LAYOUT_FRAGMENTBLOODSUGARLISTVIEW = 14;

  private static final int LAYOUT_FRAGMENTGUIDEPAGE = 15;

  private static final int LAYOUT_FRAGMENTHEARTRATE = 16;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 17;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEDETAIL = 18;

  private static final int LAYOUT_FRAGMENTLOOKBLOODPRESSUREDETAIL = 19;

  private static final int LAYOUT_FRAGMENTLOOKBLOODSUGARDETAIL = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTVIP = 22;

  private static final int LAYOUT_ITEMBANNERVIP = 23;

  private static final int LAYOUT_ITEMBOOLPRESSUREHISTORY = 24;

  private static final int LAYOUT_ITEMBOOLSUGARHISTORY = 25;

  private static final int LAYOUT_ITEMHOMEBANNER = 26;

  private static final int LAYOUT_ITEMKNOWLEDGE = 27;

  private static final int LAYOUT_ITEMPRICE = 28;

  private static final int LAYOUT_ITEMREMARK = 29;

  /**
   * The highest internal id equals the number of layouts. Adding a layout needs four matching
   * edits: a new constant, a put in the static block below, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWACTIONBAR = 30;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. The capacity 30 matches
   * the number of puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once at class initialization, so the table is complete before any getDataBinder call
    // reads it. Keys are distinct resource ids, so the order of these puts has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_pressure_type_info, LAYOUT_DIALOGBLOODPRESSURETYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blood_sugar_type_info, LAYOUT_DIALOGBLOODSUGARTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_remark, LAYOUT_DIALOGRECORDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_blood_pressure_success, LAYOUT_DIALOGSAVEBLOODPRESSURESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_blood_sugar_success, LAYOUT_DIALOGSAVEBLOODSUGARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_btn, LAYOUT_DIALOGTWOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_blood_pressure, LAYOUT_FRAGMENTADDBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_blood_sugar, LAYOUT_FRAGMENTADDBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_listview, LAYOUT_FRAGMENTBLOODPRESSURELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar, LAYOUT_FRAGMENTBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_listview, LAYOUT_FRAGMENTBLOODSUGARLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heartrate, LAYOUT_FRAGMENTHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_detail, LAYOUT_FRAGMENTKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_bloodpressure_detail, LAYOUT_FRAGMENTLOOKBLOODPRESSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_bloodsugar_detail, LAYOUT_FRAGMENTLOOKBLOODSUGARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_vip, LAYOUT_ITEMBANNERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bool_pressure_history, LAYOUT_ITEMBOOLPRESSUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bool_sugar_history, LAYOUT_ITEMBOOLSUGARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge, LAYOUT_ITEMKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remark, LAYOUT_ITEMREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_bar, LAYOUT_VIEWACTIONBAR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id not put in the static block, and that skips
    // the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view of an unknown
      // layout is never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, so the caller
      // gets an exception instead of a silent miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests "expected".equals(tag) with the literal as receiver. A tag that is not a
      // String, or a String differing in any character, fails the match and reaches that case's
      // IllegalArgumentException, whose message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          // Tags are checked per layout, not looked up. A view tagged "layout/activity_main_0" but
          // passed with R.layout.activity_base_list_with_header therefore lands here and throws.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODPRESSURETYPEINFO: {
          if ("layout/dialog_blood_pressure_type_info_0".equals(tag)) {
            return new DialogBloodPressureTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_pressure_type_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODSUGARTYPEINFO: {
          if ("layout/dialog_blood_sugar_type_info_0".equals(tag)) {
            return new DialogBloodSugarTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_sugar_type_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDREMARK: {
          if ("layout/dialog_record_remark_0".equals(tag)) {
            return new DialogRecordRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEBLOODPRESSURESUCCESS: {
          if ("layout/dialog_save_blood_pressure_success_0".equals(tag)) {
            return new DialogSaveBloodPressureSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_blood_pressure_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEBLOODSUGARSUCCESS: {
          if ("layout/dialog_save_blood_sugar_success_0".equals(tag)) {
            return new DialogSaveBloodSugarSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_blood_sugar_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBTN: {
          if ("layout/dialog_two_btn_0".equals(tag)) {
            return new DialogTwoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_btn is invalid. Received: " + tag);
        }
        // The two add-record fragments have separate internal ids (9 and 10), tags and binding
        // classes, so a tag meant for one can never build the other.
        case  LAYOUT_FRAGMENTADDBLOODPRESSURE: {
          if ("layout/fragment_add_blood_pressure_0".equals(tag)) {
            return new FragmentAddBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBLOODSUGAR: {
          if ("layout/fragment_add_blood_sugar_0".equals(tag)) {
            return new FragmentAddBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURE: {
          if ("layout/fragment_blood_pressure_0".equals(tag)) {
            return new FragmentBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURELISTVIEW: {
          if ("layout/fragment_blood_pressure_listview_0".equals(tag)) {
            return new FragmentBloodPressureListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGAR: {
          if ("layout/fragment_blood_sugar_0".equals(tag)) {
            return new FragmentBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGARLISTVIEW: {
          if ("layout/fragment_blood_sugar_listview_0".equals(tag)) {
            return new FragmentBloodSugarListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEPAGE: {
          if ("layout/fragment_guide_page_0".equals(tag)) {
            return new FragmentGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATE: {
          if ("layout/fragment_heartrate_0".equals(tag)) {
            return new FragmentHeartrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heartrate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEDETAIL: {
          if ("layout/fragment_knowledge_detail_0".equals(tag)) {
            return new FragmentKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBLOODPRESSUREDETAIL: {
          if ("layout/fragment_look_bloodpressure_detail_0".equals(tag)) {
            return new FragmentLookBloodpressureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_bloodpressure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBLOODSUGARDETAIL: {
          if ("layout/fragment_look_bloodsugar_detail_0".equals(tag)) {
            return new FragmentLookBloodsugarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_bloodsugar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIP: {
          if ("layout/item_banner_vip_0".equals(tag)) {
            return new ItemBannerVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_vip is invalid. Received: " + tag);
        }
        // The history item layouts keep their resource names exactly as spelled; the tag literal
        // must repeat that spelling character for character or the match fails.
        case  LAYOUT_ITEMBOOLPRESSUREHISTORY: {
          if ("layout/item_bool_pressure_history_0".equals(tag)) {
            return new ItemBoolPressureHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bool_pressure_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOLSUGARHISTORY: {
          if ("layout/item_bool_sugar_history_0".equals(tag)) {
            return new ItemBoolSugarHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bool_sugar_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGE: {
          if ("layout/item_knowledge_0".equals(tag)) {
            return new ItemKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMARK: {
          if ("layout/item_remark_0".equals(tag)) {
            return new ItemRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remark is invalid. Received: " + tag);
        }
        // Last case, internal id 30. Every value in the lookup table is between 1 and 30, so each
        // internal id the table can produce has a case here.
        case  LAYOUT_VIEWACTIONBAR: {
          if ("layout/view_action_bar_0".equals(tag)) {
            return new ViewActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to null.
      // None of the thirty layouts is built from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahfyb.qqlogin.DataBinderMapperImpl());
    result.add(new com.galtalin.advertising.DataBinderMapperImpl());
    result.add(new com.galtalin.base.DataBinderMapperImpl());
    result.add(new com.galtalin.lib.DataBinderMapperImpl());
    result.add(new com.galtalin.permission.DataBinderMapperImpl());
    result.add(new com.galtalin.topon.DataBinderMapperImpl());
    result.add(new com.galtalin.wechatloginpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids 0 to 17 with their names, read only by convertBrIdToString. Ids are
   * dense from 0, and the capacity 18 matches the entry count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all"; the property names after it are in alphabetical order with ascending ids,
      // from descColor at 1 to viewModel at 17.
      sKeys.put(0, "_all");
      sKeys.put(1, "descColor");
      sKeys.put(2, "detail");
      sKeys.put(3, "goneImage");
      sKeys.put(4, "goneRight");
      sKeys.put(5, "icon");
      sKeys.put(6, "isGone");
      sKeys.put(7, "lineColor");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "onClickCancelListener");
      sKeys.put(10, "onClickCloseListener");
      sKeys.put(11, "onClickSureListener");
      sKeys.put(12, "page");
      sKeys.put(13, "rightIcon");
      sKeys.put(14, "showRightIcon");
      sKeys.put(15, "title");
      sKeys.put(16, "titleColor");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder, keyed by tag and valued by R.layout id,
   * and read by getLayoutId. Each key must be the exact string its switch case compares, or the
   * two methods would disagree about that layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key has the form "layout/" + layout resource name + "_0", the same string the
      // matching case in getDataBinder expects on the root view.
      sKeys.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_blood_pressure_type_info_0", R.layout.dialog_blood_pressure_type_info);
      sKeys.put("layout/dialog_blood_sugar_type_info_0", R.layout.dialog_blood_sugar_type_info);
      sKeys.put("layout/dialog_record_remark_0", R.layout.dialog_record_remark);
      sKeys.put("layout/dialog_save_blood_pressure_success_0", R.layout.dialog_save_blood_pressure_success);
      sKeys.put("layout/dialog_save_blood_sugar_success_0", R.layout.dialog_save_blood_sugar_success);
      sKeys.put("layout/dialog_two_btn_0", R.layout.dialog_two_btn);
      sKeys.put("layout/fragment_add_blood_pressure_0", R.layout.fragment_add_blood_pressure);
      sKeys.put("layout/fragment_add_blood_sugar_0", R.layout.fragment_add_blood_sugar);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_blood_pressure_listview_0", R.layout.fragment_blood_pressure_listview);
      sKeys.put("layout/fragment_blood_sugar_0", R.layout.fragment_blood_sugar);
      sKeys.put("layout/fragment_blood_sugar_listview_0", R.layout.fragment_blood_sugar_listview);
      sKeys.put("layout/fragment_guide_page_0", R.layout.fragment_guide_page);
      sKeys.put("layout/fragment_heartrate_0", R.layout.fragment_heartrate);
      sKeys.put("layout/fragment_knowledge_0", R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_knowledge_detail_0", R.layout.fragment_knowledge_detail);
      sKeys.put("layout/fragment_look_bloodpressure_detail_0", R.layout.fragment_look_bloodpressure_detail);
      sKeys.put("layout/fragment_look_bloodsugar_detail_0", R.layout.fragment_look_bloodsugar_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_banner_vip_0", R.layout.item_banner_vip);
      sKeys.put("layout/item_bool_pressure_history_0", R.layout.item_bool_pressure_history);
      sKeys.put("layout/item_bool_sugar_history_0", R.layout.item_bool_sugar_history);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_knowledge_0", R.layout.item_knowledge);
      sKeys.put("layout/item_price_0", R.layout.item_price);
      sKeys.put("layout/item_remark_0", R.layout.item_remark);
      // Thirty puts, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there without a
      // line here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_action_bar_0", R.layout.view_action_bar);
    }
  }
}
