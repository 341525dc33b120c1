/*
 * Binds the item_bool_pressure_history layout to a single BloodPressureEntity, which is held in
 * mViewModel. Instances come from the inflate or bind factories. A concrete subclass implements
 * the abstract setViewModel to store the entity and refresh the row. getViewModel hands the stored
 * entity back unchanged, and returns null until the first set.
 */
package com.sollalia.xybao.app.databinding;

import app.db.model.BloodPressureEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;

public abstract class ItemBoolPressureHistoryBinding extends ViewDataBinding {
  /**
   * Only the implementing subclass writes this field, through setViewModel.
   */
  @Bindable
  protected BloodPressureEntity mViewModel;

  public ItemBoolPressureHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BloodPressureEntity viewModel);

  @Nullable
  public BloodPressureEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBoolPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument form with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoolPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id. When attachToRoot is false, root is used only for
    // layout parameters, which suits list rows that their container adds later.
    return ViewDataBinding.<ItemBoolPressureHistoryBinding>inflateInternal(inflater, R.layout.item_bool_pressure_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoolPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoolPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoolPressureHistoryBinding>inflateInternal(inflater, R.layout.item_bool_pressure_history, null, false, component);
  }

  public static ItemBoolPressureHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoolPressureHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bool_pressure_history layout for this cast to succeed.
    return (ItemBoolPressureHistoryBinding)bind(component, view, R.layout.item_bool_pressure_history);
  }
}
