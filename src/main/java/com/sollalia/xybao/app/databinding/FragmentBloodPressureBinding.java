/*
 * Declares the typed binding for the blood-pressure overview layout, exposing a calendar view,
 * date and month text views, two image views, two containers and a recycler view as final
 * references. Page and view-model variables live in protected fields that a subclass's setters
 * write and the getters read back. Every static factory resolves to inflateInternal or bind with
 * R.layout.fragment_blood_pressure, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.bpressure.BloodPressureFragment;
import com.sollalia.xybao.app.module.bpressure.BloodPressureViewModel;

public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView homeDate;

  @NonNull
  public final ImageView ivAddBsugar;

  @NonNull
  public final ImageView ivFreeVip;

  @NonNull
  public final FrameLayout layoutBaseInfo;

  @NonNull
  public final LinearLayout layoutBoard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShowMonth;

  /**
   * Null until a subclass setPage call stores a fragment; getPage returns this field unchanged.
   */
  @Bindable
  protected BloodPressureFragment mPage;

  @Bindable
  protected BloodPressureViewModel mViewModel;

  public FragmentBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, TextView homeDate, ImageView ivAddBsugar,
      ImageView ivFreeVip, FrameLayout layoutBaseInfo, LinearLayout layoutBoard,
      RecyclerView recyclerView, TextView tvShowMonth) {
    // The local field count is forwarded to the base class; the eight view references are then
    // assigned once, in parameter order, and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.homeDate = homeDate;
    this.ivAddBsugar = ivAddBsugar;
    this.ivFreeVip = ivFreeVip;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutBoard = layoutBoard;
    this.recyclerView = recyclerView;
    this.tvShowMonth = tvShowMonth;
  }

  public abstract void setPage(@Nullable BloodPressureFragment page);

  @Nullable
  public BloodPressureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BloodPressureViewModel viewModel);

  @Nullable
  public BloodPressureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a globally configured
    // component applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached root with no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, null, false, component);
  }

  public static FragmentBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the blood-pressure layout id and casts it, so view
    // should be the root of that layout.
    return (FragmentBloodPressureBinding)bind(component, view, R.layout.fragment_blood_pressure);
  }
}
