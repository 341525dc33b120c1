/*
 * Holds the failed-answer dialog's message text and button from ahzx_dialog_response_exception as
 * public final fields. An instance comes from inflating the layout or from binding a view already
 * inflated from it. The short overloads fill in DataBindingUtil's default component and call the
 * component-taking ones, which pass the layout id to ViewDataBinding.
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
 * Dialog for a failed server answer: the message and one button.
 */
public abstract class AhzxDialogResponseExceptionBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass finds both views in the layout; here they are only stored after the base
   * constructor runs.
   */
  public AhzxDialogResponseExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSure,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree stays out of root, which only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogResponseExceptionBinding>inflateInternal(inflater, R.layout.ahzx_dialog_response_exception, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AhzxDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogResponseExceptionBinding>inflateInternal(inflater, R.layout.ahzx_dialog_response_exception, null, false, component);
  }

  /**
   * For a view inflated from this layout; no new tree is made.
   */
  public static AhzxDialogResponseExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzxDialogResponseExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzxDialogResponseExceptionBinding)bind(component, view, R.layout.ahzx_dialog_response_exception);
  }
}
