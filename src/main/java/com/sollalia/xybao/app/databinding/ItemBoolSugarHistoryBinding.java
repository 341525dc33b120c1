/*
 * Binds the item_bool_sugar_history layout to one BloodSugarEntity, which is held in mViewModel. A
 * caller obtains the binding through inflate or bind and then hands in an entity. The abstract
 * setViewModel, implemented by a concrete subclass, stores it and updates the views. getViewModel
 * only returns the stored value, which is null before any set.
 */
package com.sollalia.xybao.app.databinding;

import app.db.model.BloodSugarEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;

public abstract class ItemBoolSugarHistoryBinding extends ViewDataBinding {
  /**
   * The implementing subclass sets this field, and getViewModel reads it.
   */
  @Bindable
  protected BloodSugarEntity mViewModel;

  public ItemBoolSugarHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BloodSugarEntity viewModel);

  @Nullable
  public BloodSugarEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBoolSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which stays null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoolSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root. When it is false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<ItemBoolSugarHistoryBinding>inflateInternal(inflater, R.layout.item_bool_sugar_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoolSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds the row detached, with no parent supplying layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoolSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoolSugarHistoryBinding>inflateInternal(inflater, R.layout.item_bool_sugar_history, null, false, component);
  }

  public static ItemBoolSugarHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoolSugarHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result to this class requires that the view came from item_bool_sugar_history.
    return (ItemBoolSugarHistoryBinding)bind(component, view, R.layout.item_bool_sugar_history);
  }
}
