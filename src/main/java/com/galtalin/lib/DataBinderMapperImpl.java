/*
 * Turns a view inflated from one of this module's seventeen layouts into its generated binding
 * class, and maps layout tags and binding-property ids back and forth. A layout resource id is
 * first narrowed through layoutIds to a case number from 1 to 17, then the view's tag must match
 * that layout's tag string before the matching binding is constructed. Ids the tables do not know
 * yield null or 0, and collectDependencies names three further mappers for layouts and ids kept
 * outside this module. All three tables are filled by static initializers when their class loads.
 */
package com.galtalin.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.databinding.ActivityWechatLoginBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogLoadingBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBindingImpl;
import com.galtalin.lib.databinding.DialogClockUserBindingImpl;
import com.galtalin.lib.databinding.DialogFavorableCommentBindingImpl;
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBindingImpl;
import com.galtalin.lib.databinding.FragmentAboutUsBindingImpl;
import com.galtalin.lib.databinding.FragmentAccountSettingBindingImpl;
import com.galtalin.lib.databinding.FragmentAdsComplaintBindingImpl;
import com.galtalin.lib.databinding.FragmentFeedbackBindingImpl;
import com.galtalin.lib.databinding.FragmentLookBillDetailBindingImpl;
import com.galtalin.lib.databinding.FragmentLookBillManageBindingImpl;
import com.galtalin.lib.databinding.FragmentPrivacyListBindingImpl;
import com.galtalin.lib.databinding.FragmentQuickLookBillBindingImpl;
import com.galtalin.lib.databinding.FragmentWebPageBindingImpl;
import com.galtalin.lib.databinding.ViewSettingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data-binding mapper contract for this module's layouts, returning null or 0 for
 * anything else and naming other mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values the case numbers 1 to 17 used by the switch below;
     * a new layout needs an entry here, a case in the switch and a tag in LayoutIdMap.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    static {
        // The numbers follow the alphabetical order of the layout names and serve only as local
        // case labels.
        layoutIds.put(R.layout.activity_wechat_login, 1);
        layoutIds.put(R.layout.ahzx_dialog_common_confirm, 2);
        layoutIds.put(R.layout.ahzx_dialog_loading, 3);
        layoutIds.put(R.layout.ahzx_dialog_response_exception, 4);
        layoutIds.put(R.layout.dialog_clock_user, 5);
        layoutIds.put(R.layout.dialog_favorable_comment, 6);
        layoutIds.put(R.layout.dialog_select_question_type, 7);
        layoutIds.put(R.layout.fragment_about_us, 8);
        layoutIds.put(R.layout.fragment_account_setting, 9);
        layoutIds.put(R.layout.fragment_ads_complaint, 10);
        layoutIds.put(R.layout.fragment_feedback, 11);
        layoutIds.put(R.layout.fragment_look_bill_detail, 12);
        layoutIds.put(R.layout.fragment_look_bill_manage, 13);
        layoutIds.put(R.layout.fragment_privacy_list, 14);
        layoutIds.put(R.layout.fragment_quick_look_bill, 15);
        layoutIds.put(R.layout.fragment_web_page, 16);
        layoutIds.put(R.layout.view_setting_item, 17);
    }

    /**
     * Builds the binding for a single-root view: the layout id picks the case, and the view's tag
     * must confirm that layout before its BindingImpl constructor receives the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout id not registered above
        // gives 0, skips the block and ends at return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so a registered layout whose root has no tag
            // fails with a RuntimeException instead of getting a binding.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact match on the tag returns the new binding,
            // and any other tag throws IllegalArgumentException naming the layout and the tag
            // received. For R.layout.fragment_feedback, layoutIds gives 11, and only the tag
            // "layout/fragment_feedback_0" yields a FragmentFeedbackBindingImpl.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the literal, so a tag that is not a String fails the
                    // match and reaches the throw rather than a ClassCastException.
                    if ("layout/activity_wechat_login_0".equals(tag)) {
                        return new ActivityWechatLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/ahzx_dialog_common_confirm_0".equals(tag)) {
                        return new AhzxDialogCommonConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ahzx_dialog_common_confirm is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/ahzx_dialog_loading_0".equals(tag)) {
                        return new AhzxDialogLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ahzx_dialog_loading is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/ahzx_dialog_response_exception_0".equals(tag)) {
                        return new AhzxDialogResponseExceptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ahzx_dialog_response_exception is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_clock_user_0".equals(tag)) {
                        return new DialogClockUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/dialog_favorable_comment_0".equals(tag)) {
                        return new DialogFavorableCommentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_favorable_comment is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_select_question_type_0".equals(tag)) {
                        return new DialogSelectQuestionTypeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_question_type is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_about_us_0".equals(tag)) {
                        return new FragmentAboutUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_account_setting_0".equals(tag)) {
                        return new FragmentAccountSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_ads_complaint_0".equals(tag)) {
                        return new FragmentAdsComplaintBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ads_complaint is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FragmentFeedbackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_look_bill_detail_0".equals(tag)) {
                        return new FragmentLookBillDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_look_bill_detail is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_look_bill_manage_0".equals(tag)) {
                        return new FragmentLookBillManageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_look_bill_manage is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_privacy_list_0".equals(tag)) {
                        return new FragmentPrivacyListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_list is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_quick_look_bill_0".equals(tag)) {
                        return new FragmentQuickLookBillBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quick_look_bill is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_web_page_0".equals(tag)) {
                        return new FragmentWebPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/view_setting_item_0".equals(tag)) {
                        return new ViewSettingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unregistered layout ids; each of the seventeen cases either returns or
        // throws.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array returns null at once, and for a registered layout
     * the first view must carry a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only index 0 is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null whether or not the layout is registered, so no binding is built from a view
        // array here.
        return null;
    }

    /**
     * Reverse lookup from a root tag to an R.layout id: a null tag or one missing from LayoutIdMap
     * gives 0, the same value layoutIds returns for an unknown id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so the null check below turns a miss into 0; unboxing a
        // missing entry directly would throw a NullPointerException.
        Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a binding property id back to its name through BrIdMap; SparseArray.get gives
     * null for an id without an entry, for example 13 or -1.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdMap.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers for layouts and ids this one does not cover: the library's base adapters
     * plus the generated mappers of the base and topon packages, created afresh on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galtalin.base.DataBinderMapperImpl());
        result.add(new com.galtalin.topon.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property id to name table; index 0 is the data-binding _all entry standing for every
     * property, and 1 to 12 follow the alphabetical order of the property names.
     */
    public static final class BrIdMap {
        /**
         * Sized for its thirteen entries, ids 0 through 12 with no gaps.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(13);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "descColor");
            brNames.put(2, "detail");
            brNames.put(3, "goneImage");
            brNames.put(4, "goneRight");
            brNames.put(5, "icon");
            brNames.put(6, "isGone");
            brNames.put(7, "lineColor");
            brNames.put(8, "loadMoreState");
            brNames.put(9, "page");
            brNames.put(10, "title");
            brNames.put(11, "titleColor");
            brNames.put(12, "viewModel");
        }
    }

    /**
     * Tag string to R.layout id table, the inverse of the tag checks in getDataBinder combined
     * with layoutIds.
     */
    public static final class LayoutIdMap {
        /**
         * Each key is "layout/" plus the layout name plus "_0" and must stay identical to the
         * literal in the matching switch case, or getLayoutId and getDataBinder will disagree
         * about that layout.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(17);

        static {
            layoutIdByTag.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
            layoutIdByTag.put("layout/ahzx_dialog_common_confirm_0", R.layout.ahzx_dialog_common_confirm);
            layoutIdByTag.put("layout/ahzx_dialog_loading_0", R.layout.ahzx_dialog_loading);
            layoutIdByTag.put("layout/ahzx_dialog_response_exception_0", R.layout.ahzx_dialog_response_exception);
            layoutIdByTag.put("layout/dialog_clock_user_0", R.layout.dialog_clock_user);
            layoutIdByTag.put("layout/dialog_favorable_comment_0", R.layout.dialog_favorable_comment);
            layoutIdByTag.put("layout/dialog_select_question_type_0", R.layout.dialog_select_question_type);
            layoutIdByTag.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            layoutIdByTag.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
            layoutIdByTag.put("layout/fragment_ads_complaint_0", R.layout.fragment_ads_complaint);
            layoutIdByTag.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            layoutIdByTag.put("layout/fragment_look_bill_detail_0", R.layout.fragment_look_bill_detail);
            layoutIdByTag.put("layout/fragment_look_bill_manage_0", R.layout.fragment_look_bill_manage);
            layoutIdByTag.put("layout/fragment_privacy_list_0", R.layout.fragment_privacy_list);
            layoutIdByTag.put("layout/fragment_quick_look_bill_0", R.layout.fragment_quick_look_bill);
            layoutIdByTag.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
            layoutIdByTag.put("layout/view_setting_item_0", R.layout.view_setting_item);
        }
    }
}
