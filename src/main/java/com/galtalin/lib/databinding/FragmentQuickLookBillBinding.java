/*
 * Abstract binding for the quick bill layout: it holds one ImageView from
 * R.layout.fragment_quick_look_bill. Its static factories inflate or bind that layout through the
 * data binding library, which builds the concrete subclass and passes the mapped image in.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;

/**
 * One bill example image in ivBillInfo.
 */
public abstract class FragmentQuickLookBillBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the implementation accepts no variables to go with it.
   */
  @NonNull
  public final ImageView ivBillInfo;

  /**
   * The implementation passes slot 1 of its mapped array as ivBillInfo.
   */
  public FragmentQuickLookBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBillInfo = ivBillInfo;
  }

  @NonNull
  public static FragmentQuickLookBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuickLookBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickLookBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickLookBillBinding>inflateInternal(inflater, R.layout.fragment_quick_look_bill, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML root's layout params are not resolved against a container.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickLookBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickLookBillBinding>inflateInternal(inflater, R.layout.fragment_quick_look_bill, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_quick_look_bill.
   */
  public static FragmentQuickLookBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickLookBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickLookBillBinding)bind(component, view, R.layout.fragment_quick_look_bill);
  }
}
