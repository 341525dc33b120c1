/*
 * Holds typed references to the views of the fragment_blood_sugar_listview layout: four views with
 * ids are public final fields, and the list fragment and its view model are bindable variables.
 * Callers create it through the inflate or bind factories, all of which end in ViewDataBinding
 * with this layout id, then set the two variables through the subclass setters or setVariable. The
 * getters return whatever was last stored, null included.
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
import com.sollalia.xybao.app.module.bsugar.BloodSugarListFragment;
import com.sollalia.xybao.app.module.bsugar.BloodSugarListViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

/**
 * Base binding for the blood-sugar list layout: action bar, a page-state container, and a recycler
 * view inside a swipe-refresh layout.
 */
public abstract class FragmentBloodSugarListviewBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the mapped array and never replaced.
   */
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Returned by getPage; written through the subclass setter or through setVariable with BR.page.
   */
  @Bindable
  protected BloodSugarListFragment mPage;

  /**
   * Returned by getViewModel; written through the subclass setter or through setVariable with
   * BR.viewModel.
   */
  @Bindable
  protected BloodSugarListViewModel mViewModel;

  public FragmentBloodSugarListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, FrameLayout appPageStateContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable BloodSugarListFragment page);

  @Nullable
  public BloodSugarListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BloodSugarListViewModel viewModel);

  @Nullable
  public BloodSugarListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBloodSugarListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that have none share the path of the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodSugarListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodSugarListviewBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached with no parent layout
    // params.
    return ViewDataBinding.<FragmentBloodSugarListviewBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_listview, null, false, component);
  }

  public static FragmentBloodSugarListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from fragment_blood_sugar_listview instead of inflating again,
    // and casts the result to this type.
    return (FragmentBloodSugarListviewBinding)bind(component, view, R.layout.fragment_blood_sugar_listview);
  }
}
