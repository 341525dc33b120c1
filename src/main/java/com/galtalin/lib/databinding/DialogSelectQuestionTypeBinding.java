/*
 * Exposes the six option texts of the question-type sheet, tvQues01 to tvQues06, and factories for
 * the layout they belong to. All the inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_question_type. The bind overloads reach the base bind with the same id
 * before casting. Callers without a component get DataBindingUtil.getDefaultComponent() filled in,
 * so the deprecated overloads are only needed to pass a specific component.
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

/**
 * Question-type sheet; QuesTypeDialogInit wires tvQues01 to tvQues06 (codes 1 to 6).
 */
public abstract class DialogSelectQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQues01;

  @NonNull
  public final TextView tvQues02;

  @NonNull
  public final TextView tvQues03;

  @NonNull
  public final TextView tvQues04;

  @NonNull
  public final TextView tvQues05;

  @NonNull
  public final TextView tvQues06;

  /**
   * The six views must arrive in option order. The subclass reads them from slots 1 to 6 in that
   * order, so field n holds option n.
   */
  public DialogSelectQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQues01,
      TextView tvQues02,
      TextView tvQues03,
      TextView tvQues04,
      TextView tvQues05,
      TextView tvQues06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQues01 = tvQues01;
    this.tvQues02 = tvQues02;
    this.tvQues03 = tvQues03;
    this.tvQues04 = tvQues04;
    this.tvQues05 = tvQues05;
    this.tvQues06 = tvQues06;
  }

  @NonNull
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false; the caller adds the returned root
   * to a container itself.
   */
  @NonNull
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectQuestionTypeBinding>inflateInternal(inflater, R.layout.dialog_select_question_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectQuestionTypeBinding>inflateInternal(inflater, R.layout.dialog_select_question_type, null, false, component);
  }

  public static DialogSelectQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from dialog_select_question_type.
   */
  @Deprecated
  public static DialogSelectQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectQuestionTypeBinding)bind(component, view, R.layout.dialog_select_question_type);
  }
}
