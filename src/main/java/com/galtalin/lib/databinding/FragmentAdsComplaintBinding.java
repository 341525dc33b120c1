/*
 * Declares the ad-complaint guide's bindable page fragment and view model, together with the
 * inflate and bind factories for fragment_ads_complaint. The setters are abstract and left to a
 * subclass. The getters return the protected fields as they stand, which are null until something
 * assigns them. Inflating goes through ViewDataBinding.inflateInternal and binding goes through
 * the base bind, both keyed by the same layout id, with DataBindingUtil.getDefaultComponent()
 * filling in a missing component.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintFragment;
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintViewModel;

/**
 * Static ad-complaint guide; page and viewModel are only stored.
 */
public abstract class FragmentAdsComplaintBinding extends ViewDataBinding {
  @Bindable
  protected AdsComplaintFragment mPage;

  @Bindable
  protected AdsComplaintViewModel mViewModel;

  /**
   * No views are passed up, so the layout exposes no id-based view fields.
   */
  public FragmentAdsComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AdsComplaintFragment page);

  @Nullable
  public AdsComplaintFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AdsComplaintViewModel viewModel);

  @Nullable
  public AdsComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdsComplaintBinding>inflateInternal(inflater, R.layout.fragment_ads_complaint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdsComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdsComplaintBinding>inflateInternal(inflater, R.layout.fragment_ads_complaint, null, false, component);
  }

  public static FragmentAdsComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_ads_complaint.
   */
  @Deprecated
  public static FragmentAdsComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdsComplaintBinding)bind(component, view, R.layout.fragment_ads_complaint);
  }
}
