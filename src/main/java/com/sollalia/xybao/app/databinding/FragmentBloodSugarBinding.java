/*
 * Holds typed references to the views of the fragment_blood_sugar layout. Five views with ids are
 * public final fields, and two bindable variables, the page fragment and the view model, are kept
 * for the concrete subclass to read in its binding pass. Callers inflate or bind through the
 * static factories, then set both variables. The subclass setters store the value, mark it dirty
 * and request a rebind, while the getters here only return what was stored.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.bsugar.BloodSugarFragment;
import com.sollalia.xybao.app.module.bsugar.BloodSugarViewModel;

/**
 * Base binding for the blood-sugar tab: date labels, the latest-reading card, add and look-data
 * actions, the free-VIP icon, a calendar and the recent-records list.
 */
public abstract class FragmentBloodSugarBinding extends ViewDataBinding {
  /**
   * Public view fields are set only in the constructor, so each stays the same view for the life
   * of the binding.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivFreeVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvShowMonth;

  /**
   * The subclass's click listeners call back into this fragment when a view is tapped.
   */
  @Bindable
  protected BloodSugarFragment mPage;

  /**
   * Only its selectedRecord LiveData is read by the subclass, so replacing the view model swaps
   * the source the reading card observes.
   */
  @Bindable
  protected BloodSugarViewModel mViewModel;

  public FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivFreeVip, RecyclerView recyclerView, TextView tvDayDate,
      TextView tvShowMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivFreeVip = ivFreeVip;
    this.recyclerView = recyclerView;
    this.tvDayDate = tvDayDate;
    this.tvShowMonth = tvShowMonth;
  }

  public abstract void setPage(@Nullable BloodSugarFragment page);

  @Nullable
  public BloodSugarFragment getPage() {
    return mPage;
  }

  /**
   * The card follows viewModel.selectedRecord, the latest reading; null shows the placeholder.
   */
  public abstract void setViewModel(@Nullable BloodSugarViewModel viewModel);

  @Nullable
  public BloodSugarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have none share the path of the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, null, false, component);
  }

  public static FragmentBloodSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view inflated from fragment_blood_sugar instead of inflating again, and
    // casts the result to this type.
    return (FragmentBloodSugarBinding)bind(component, view, R.layout.fragment_blood_sugar);
  }
}
