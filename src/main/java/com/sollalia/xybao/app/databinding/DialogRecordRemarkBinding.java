/*
 * Abstract binding for the dialog_record_remark layout that holds its RecyclerView and one
 * bindable cancel click listener, and offers static factories to inflate the layout or bind an
 * existing view. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_record_remark. Subclasses implement
 * setOnClickCancelListener so that storing the listener also schedules a rebind.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.xybao.app.R;

public abstract class DialogRecordRemarkBinding extends ViewDataBinding {
  /**
   * Stays null until setOnClickCancelListener stores a listener; getOnClickCancelListener returns
   * it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancelListener;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the RecyclerView already located by the subclass, so recyclerView stays fixed for the
   * life of the binding.
   */
  public DialogRecordRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickCancelListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickCancelListener() {
    return mOnClickCancelListener;
  }

  @NonNull
  public static DialogRecordRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordRemarkBinding>inflateInternal(inflater, R.layout.dialog_record_remark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecordRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecordRemarkBinding>inflateInternal(inflater, R.layout.dialog_record_remark, null, false, component);
  }

  public static DialogRecordRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding of this type for this layout id.
    return (DialogRecordRemarkBinding)bind(component, view, R.layout.dialog_record_remark);
  }
}
