/*
 * Abstract binding for the bill guide layout: it exposes the TabLayout and ViewPager found in
 * R.layout.fragment_look_bill_manage, plus @Bindable slots for a LookBillManageFragment and a
 * LookBillManageViewModel that subclasses set and callers read. Its static factories go through
 * the data binding library, which builds the concrete subclass and passes the two mapped views to
 * the constructor in tab, pager order.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.about.bill.LookBillManageFragment;
import com.galtalin.lib.module.mine.about.bill.LookBillManageViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Bill guide: tabs over a pager of LookBillDetailFragment pages. page and viewModel are only stored.
 */
public abstract class FragmentLookBillManageBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final TabLayout tabTopLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LookBillManageFragment mPage;

  @Bindable
  protected LookBillManageViewModel mViewModel;

  /**
   * Argument order matters: the implementation passes slot 1 as tabTopLayout and slot 2 as
   * viewPager.
   */
  public FragmentLookBillManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTopLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTopLayout = tabTopLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the implementation here stores the value without scheduling a rebind.
   */
  public abstract void setPage(@Nullable LookBillManageFragment page);

  @Nullable
  public LookBillManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LookBillManageViewModel viewModel);

  /**
   * Returns the last value set, or null.
   */
  @Nullable
  public LookBillManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookBillManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookBillManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root, attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentLookBillManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookBillManageBinding>inflateInternal(inflater, R.layout.fragment_look_bill_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookBillManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookBillManageBinding>inflateInternal(inflater, R.layout.fragment_look_bill_manage, null, false, component);
  }

  /**
   * Only views inflated from fragment_look_bill_manage can be bound here.
   */
  public static FragmentLookBillManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookBillManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLookBillManageBinding)bind(component, view, R.layout.fragment_look_bill_manage);
  }
}
