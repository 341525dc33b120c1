/*
 * Binds the fragment_vip layout to a VipFragment page and a VipViewModel, and exposes five of the
 * layout's views as final fields. A caller gets an instance from inflate or bind, then passes both
 * objects in through the abstract setters. A concrete subclass must implement those setters to
 * store the values in mPage and mViewModel. The getters only read those fields back, so each
 * returns null until its setter has run.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.mine.vip.VipFragment;
import com.sollalia.xybao.app.module.mine.vip.VipViewModel;
import com.sollalia.xybao.app.widget.ActionBar;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so a reference a
   * caller keeps stays valid for the life of the binding.
   */
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final Banner vipBanner;

  /**
   * This field is written only through the subclass's setPage and read back by getPage.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, RecyclerView recyclerView, TextView tvBtnPay, TextView tvPrivacy,
      Banner vipBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.tvBtnPay = tvBtnPay;
    this.tvPrivacy = tvPrivacy;
    this.vipBanner = vipBanner;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component to the four-argument form. That
    // component is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id. When attachToRoot is true the new
    // view is added to root. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no layout parameters from a container reach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_vip layout, because the result is cast to
    // this class.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
