/*
 * Holds the confirm dialog's title, message and two buttons from ahzx_dialog_common_confirm as
 * public final fields. A binding comes either from inflating the layout or from binding a tree
 * already inflated from it. The shorter overloads fill in DataBindingUtil's default component and
 * delegate to the component-taking ones, which pass the layout id to ViewDataBinding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Confirm dialog: title, message, cancel and sure buttons; the dialog sets the texts and clicks.
 */
public abstract class AhzxDialogCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds the view arguments in the layout; here they are only stored after the base
   * constructor runs.
   */
  public AhzxDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel,
      QMUIRoundButton btnSure,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the tree out of root while still using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params the XML gives the root view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.ahzx_dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AhzxDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.ahzx_dialog_common_confirm, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout instead of inflating a new one.
   */
  public static AhzxDialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzxDialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzxDialogCommonConfirmBinding)bind(component, view, R.layout.ahzx_dialog_common_confirm);
  }
}
