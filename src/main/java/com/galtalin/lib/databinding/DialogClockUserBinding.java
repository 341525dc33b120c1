/*
 * Declares the typed view fields of the account-cancellation confirm layout and the factories that
 * create or attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_clock_user. Each bind overload ends in the base bind with the same layout id, so
 * the concrete object comes from the library's lookup for that id. The shorter overloads only fill
 * in DataBindingUtil.getDefaultComponent() as the component.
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
 * Account cancellation confirm: message, cancel and sure buttons.
 */
public abstract class DialogClockUserBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final TextView tvMessage;

  /**
   * The three views arrive already found and cast by the subclass, and the fields are final, so
   * they stay fixed for the life of the binding.
   */
  public DialogClockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel,
      QMUIRoundButton btnSure,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params from the layout
   * file are not applied until the caller adds it to a container.
   */
  @NonNull
  public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClockUserBinding>inflateInternal(inflater, R.layout.dialog_clock_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogClockUserBinding>inflateInternal(inflater, R.layout.dialog_clock_user, null, false, component);
  }

  public static DialogClockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_clock_user, because the cast to this type relies on that.
   */
  @Deprecated
  public static DialogClockUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClockUserBinding)bind(component, view, R.layout.dialog_clock_user);
  }
}
