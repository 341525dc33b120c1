/*
 * Gives typed access to the review dialog's submit button, close icon and feedback text, and the
 * ways to obtain that access. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_favorable_comment. Binding an existing view goes through the base bind with the
 * same id and casts the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Five-star review dialog; FavorableCommentDialogInit wires the three clicks.
 */
public abstract class DialogFavorableCommentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Only stores the views; finding and casting them is left to the subclass, which decides which
   * layout id feeds each field.
   */
  public DialogFavorableCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSubmit,
      ImageView ivDialogClose,
      TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivDialogClose = ivDialogClose;
    this.tvFeedback = tvFeedback;
  }

  /**
   * The root argument only supplies layout params unless attachToRoot is true, in which case the
   * inflated view is also added to it.
   */
  @NonNull
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFavorableCommentBinding>inflateInternal(inflater, R.layout.dialog_favorable_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFavorableCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFavorableCommentBinding>inflateInternal(inflater, R.layout.dialog_favorable_comment, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_favorable_comment, because the cast in the two-argument
   * bind relies on it.
   */
  public static DialogFavorableCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavorableCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFavorableCommentBinding)bind(component, view, R.layout.dialog_favorable_comment);
  }
}
