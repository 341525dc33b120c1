/*
 * Declares the typed binding for the blood-pressure list layout, exposing an action bar, a
 * page-state container, a recycler view and a swipe-refresh layout as final references. Page and
 * view-model variables sit in protected fields filled by subclass setters and returned by the
 * getters. All static factories route to inflateInternal or bind with
 * R.layout.fragment_blood_pressure_listview, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.bpressure.BloodPressureListFragment;
import com.sollalia.xybao.app.module.bpressure.BloodPressureListViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

public abstract class FragmentBloodPressureListviewBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Holds the fragment last passed to the subclass's setPage; getPage returns it, or null if none
   * was set.
   */
  @Bindable
  protected BloodPressureListFragment mPage;

  @Bindable
  protected BloodPressureListViewModel mViewModel;

  public FragmentBloodPressureListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, FrameLayout appPageStateContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    // The local field count goes to the base class; the four view references are set once here and
    // stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable BloodPressureListFragment page);

  @Nullable
  public BloodPressureListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BloodPressureListViewModel viewModel);

  @Nullable
  public BloodPressureListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBloodPressureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root provides layout params, and attachToRoot also adds the new
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodPressureListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodPressureListviewBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_listview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentBloodPressureListviewBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_listview, null, false, component);
  }

  public static FragmentBloodPressureListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view under the list layout id, so view should be the root
    // inflated from that layout.
    return (FragmentBloodPressureListviewBinding)bind(component, view, R.layout.fragment_blood_pressure_listview);
  }
}
