/*
 * Abstract binding for the bill detail layout: it exposes the layout's ImageView and two @Bindable
 * slots, mPage and mViewModel, which subclasses fill through the abstract setters and callers read
 * back through the getters. The static inflate and bind factories resolve
 * R.layout.fragment_look_bill_detail through the data binding library, which builds the concrete
 * subclass and passes the mapped image view to the constructor.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment;
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel;

/**
 * One bill example image; BillImageTask sets ivBillInfo. page and viewModel are only stored.
 */
public abstract class FragmentLookBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBillInfo;

  @Bindable
  protected LookBillDetailFragment mPage;

  @Bindable
  protected LookBillDetailViewModel mViewModel;

  public FragmentLookBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBillInfo = ivBillInfo;
  }

  /**
   * The implementation in this package only stores the value, so setting it changes no view.
   */
  public abstract void setPage(@Nullable LookBillDetailFragment page);

  /**
   * Null until a page is set, and null again if null is set.
   */
  @Nullable
  public LookBillDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LookBillDetailViewModel viewModel);

  @Nullable
  public LookBillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_look_bill_detail under root, attaching only if attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentLookBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookBillDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookBillDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bill_detail, null, false, component);
  }

  /**
   * view must come from fragment_look_bill_detail, or the library or the cast rejects it.
   */
  public static FragmentLookBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLookBillDetailBinding)bind(component, view, R.layout.fragment_look_bill_detail);
  }
}
