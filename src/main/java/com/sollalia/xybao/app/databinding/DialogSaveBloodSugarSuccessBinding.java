/*
 * Abstract binding for dialog_save_blood_sugar_success holding the FrameLayout adContainer, the
 * ImageView ivDialogZan and a bindable cancel click listener. The static factories without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * inflate or bind with R.layout.dialog_save_blood_sugar_success. Its subclass implements
 * setOnClickCancelListener, while getOnClickCancelListener reads the stored field.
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

public abstract class DialogSaveBloodSugarSuccessBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to setOnClickCancelListener; it is null before the first call.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancelListener;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivDialogZan;

  /**
   * adContainer precedes ivDialogZan in the parameter list, and both fields are final once
   * assigned here.
   */
  public DialogSaveBloodSugarSuccessBinding(Object _bindingComponent, View _root,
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
  public static DialogSaveBloodSugarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveBloodSugarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveBloodSugarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogSaveBloodSugarSuccessBinding>inflateInternal(inflater, R.layout.dialog_save_blood_sugar_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveBloodSugarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, returning a detached root.
    return ViewDataBinding.<DialogSaveBloodSugarSuccessBinding>inflateInternal(inflater, R.layout.dialog_save_blood_sugar_success, null, false, component);
  }

  public static DialogSaveBloodSugarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveBloodSugarSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields this type for the sugar-success layout id.
    return (DialogSaveBloodSugarSuccessBinding)bind(component, view, R.layout.dialog_save_blood_sugar_success);
  }
}
