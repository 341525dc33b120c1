/*
 * Declares the about page's two bindable variables, the page fragment and its view model, and the
 * ways to inflate or bind its layout. The setters are abstract; FragmentAboutUsBindingImpl fills
 * them in and uses the page to attach click listeners. The getters here only read the protected
 * fields. All inflate and bind overloads use R.layout.fragment_about_us, adding
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.galtalin.lib.module.mine.about.AboutUsFragment;
import com.galtalin.lib.module.mine.about.AboutUsViewModel;

/**
 * About page: app name, version and the entries to the guides and agreements, clicked through page.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and protected so it can be read when bindings run.
   */
  @Bindable
  protected AboutUsFragment mPage;

  @Bindable
  protected AboutUsViewModel mViewModel;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the page dirty and requests a rebind, so the new value reaches the views on
   * the next binding pass.
   */
  public abstract void setPage(@Nullable AboutUsFragment page);

  @Nullable
  public AboutUsFragment getPage() {
    return mPage;
  }

  /**
   * Assigning this schedules no rebind in the subclass, and no view reads it.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
