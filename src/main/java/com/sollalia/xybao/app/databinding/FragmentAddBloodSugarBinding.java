/*
 * Declares the typed binding for the add-blood-sugar layout, exposing the action bar, ad container
 * and a single number picker as final view references. Page and view-model variables are held in
 * protected fields that subclass setters fill and the getters return. All static factories route
 * to inflateInternal or bind with R.layout.fragment_add_blood_sugar, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.sollalia.xybao.app.module.bsugar.AddBloodSugarFragment;
import com.sollalia.xybao.app.module.bsugar.AddBloodSugarViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

public abstract class FragmentAddBloodSugarBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NumberPickerView npv;

  @Bindable
  protected AddBloodSugarFragment mPage;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel hands back that same
   * reference.
   */
  @Bindable
  protected AddBloodSugarViewModel mViewModel;

  public FragmentAddBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout adContainer, NumberPickerView npv) {
    // The base class receives the count of observable fields the concrete binding tracks; the
    // three views are captured once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adContainer = adContainer;
    this.npv = npv;
  }

  public abstract void setPage(@Nullable AddBloodSugarFragment page);

  @Nullable
  public AddBloodSugarFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddBloodSugarViewModel viewModel);

  @Nullable
  public AddBloodSugarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only takes layout params from the parent; with true it is
    // also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_add_blood_sugar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is detached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentAddBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_add_blood_sugar, null, false, component);
  }

  public static FragmentAddBloodSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base-class lookup for this layout id is cast to this type, so view should
    // come from the blood-sugar layout.
    return (FragmentAddBloodSugarBinding)bind(component, view, R.layout.fragment_add_blood_sugar);
  }
}
