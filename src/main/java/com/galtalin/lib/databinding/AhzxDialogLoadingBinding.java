/*
 * Holds the loading dialog's progress bar and message text from ahzx_dialog_loading as public
 * final fields. Callers get one by inflating the layout or by binding a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default one to those that take it,
 * and those hand the layout id to ViewDataBinding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;

/**
 * Loading dialog: a spinner and its message.
 */
public abstract class AhzxDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass looks up the two views; this constructor just stores them.
   */
  public AhzxDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogLoadingBinding>inflateInternal(inflater, R.layout.ahzx_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AhzxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AhzxDialogLoadingBinding>inflateInternal(inflater, R.layout.ahzx_dialog_loading, null, false, component);
  }

  /**
   * Uses an existing view from this layout rather than inflating one.
   */
  public static AhzxDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzxDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzxDialogLoadingBinding)bind(component, view, R.layout.ahzx_dialog_loading);
  }
}
