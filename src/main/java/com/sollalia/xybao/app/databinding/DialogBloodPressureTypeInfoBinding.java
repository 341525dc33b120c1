/*
 * Gives typed access to dialog_blood_pressure_type_info: adContainer is the only exposed view, and
 * the close listener is the only variable. The setter is abstract; the subclass stores the value
 * in mOnClickCloseListener and schedules a rebind, and the getter reads that field back. The
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given.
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

import com.sollalia.xybao.app.R;

/**
 * Base binding for dialog_blood_pressure_type_info: the level table, a close button that gets the
 * close listener, and a container for an optional banner.
 */
public abstract class DialogBloodPressureTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @Bindable
  protected View.OnClickListener mOnClickCloseListener;

  public DialogBloodPressureTypeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Null is accepted; after the next pass it leaves the close button with no click listener.
   */
  public abstract void setOnClickCloseListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the last value set, even before a pass has put it on the button.
   */
  @Nullable
  public View.OnClickListener getOnClickCloseListener() {
    return mOnClickCloseListener;
  }

  @NonNull
  public static DialogBloodPressureTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBloodPressureTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodPressureTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBloodPressureTypeInfoBinding>inflateInternal(inflater, R.layout.dialog_blood_pressure_type_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBloodPressureTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBloodPressureTypeInfoBinding>inflateInternal(inflater, R.layout.dialog_blood_pressure_type_info, null, false, component);
  }

  public static DialogBloodPressureTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBloodPressureTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBloodPressureTypeInfoBinding)bind(component, view, R.layout.dialog_blood_pressure_type_info);
  }
}
