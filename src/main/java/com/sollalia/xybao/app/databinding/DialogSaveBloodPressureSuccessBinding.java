/*
 * Abstract binding for dialog_save_blood_pressure_success that exposes its FrameLayout adContainer
 * and ImageView ivDialogZan and carries one bindable cancel click listener. Callers get an
 * instance through the static factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A subclass implements
 * setOnClickCancelListener, which stores the listener into mOnClickCancelListener for the getter.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;

public abstract class DialogSaveBloodPressureSuccessBinding extends ViewDataBinding {
  /**
   * Null until the setter runs; getOnClickCancelListener returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancelListener;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivDialogZan;

  /**
   * The two views arrive in parameter order, adContainer then ivDialogZan, so callers must pass
   * them in that order.
   */
  public DialogSaveBloodPressureSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView ivDialogZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivDialogZan = ivDialogZan;
  }

  public abstract void setOnClickCancelListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickCancelListener() {
    return mOnClickCancelListener;
  }

  @NonNull
  public static DialogSaveBloodPressureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveBloodPressureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveBloodPressureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveBloodPressureSuccessBinding>inflateInternal(inflater, R.layout.dialog_save_blood_pressure_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveBloodPressureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<DialogSaveBloodPressureSuccessBinding>inflateInternal(inflater, R.layout.dialog_save_blood_pressure_success, null, false, component);
  }

  public static DialogSaveBloodPressureSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveBloodPressureSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for this layout id.
    return (DialogSaveBloodPressureSuccessBinding)bind(component, view, R.layout.dialog_save_blood_pressure_success);
  }
}
