/*
 * Abstract binding for the privacy list layout: it exposes no views, only the @Bindable mPage and
 * mViewModel slots that the concrete subclass fills and the getters return. The static factories
 * inflate or bind R.layout.fragment_privacy_list through the data binding library, so callers
 * reach the inflated tree through getRoot().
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
import com.galtalin.lib.module.mine.privacy.PrivacyListFragment;
import com.galtalin.lib.module.mine.privacy.PrivacyListViewModel;

/**
 * Static privacy list; page and viewModel are only stored.
 */
public abstract class FragmentPrivacyListBinding extends ViewDataBinding {
  @Bindable
  protected PrivacyListFragment mPage;

  @Bindable
  protected PrivacyListViewModel mViewModel;

  /**
   * Takes no view parameters, since the layout maps none by id.
   */
  public FragmentPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation here stores the page without marking any flag.
   */
  public abstract void setPage(@Nullable PrivacyListFragment page);

  @Nullable
  public PrivacyListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PrivacyListViewModel viewModel);

  /**
   * Null until set.
   */
  @Nullable
  public PrivacyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls through to the deprecated overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; inflateInternal returns the
   * binding the library built.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyListBinding>inflateInternal(inflater, R.layout.fragment_privacy_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyListBinding>inflateInternal(inflater, R.layout.fragment_privacy_list, null, false, component);
  }

  /**
   * view must have come from fragment_privacy_list.
   */
  public static FragmentPrivacyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed on as Object and may be null.
   */
  @Deprecated
  public static FragmentPrivacyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyListBinding)bind(component, view, R.layout.fragment_privacy_list);
  }
}
