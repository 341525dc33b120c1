/*
 * Declares the typed binding for the add-blood-pressure layout: it holds the action bar, the ad
 * container and two number pickers as final view references, plus page and view-model variables
 * whose setters a subclass supplies. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_add_blood_pressure. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.bpressure.AddBloodPressureFragment;
import com.sollalia.xybao.app.module.bpressure.AddBloodPressureViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

public abstract class FragmentAddBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NumberPickerView npvSsy;

  @NonNull
  public final NumberPickerView npvSzy;

  /**
   * Holds whatever the subclass's setPage last stored; getPage returns it and is null until a page
   * is set.
   */
  @Bindable
  protected AddBloodPressureFragment mPage;

  @Bindable
  protected AddBloodPressureViewModel mViewModel;

  public FragmentAddBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, FrameLayout adContainer, NumberPickerView npvSsy,
      NumberPickerView npvSzy) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks; the four view references are fixed here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adContainer = adContainer;
    this.npvSsy = npvSsy;
    this.npvSzy = npvSzy;
  }

  public abstract void setPage(@Nullable AddBloodPressureFragment page);

  @Nullable
  public AddBloodPressureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddBloodPressureViewModel viewModel);

  @Nullable
  public AddBloodPressureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the new root; with attachToRoot true the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_add_blood_pressure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentAddBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_add_blood_pressure, null, false, component);
  }

  public static FragmentAddBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds for view under this layout id, so view is
    // expected to be the root of a view inflated from that layout.
    return (FragmentAddBloodPressureBinding)bind(component, view, R.layout.fragment_add_blood_pressure);
  }
}
