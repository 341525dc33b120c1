/*
 * Binds the blood-pressure detail layout, exposing an action bar, two text views named npvSsy and
 * npvSzy, and a container layout. It also carries page and view-model variables whose setters
 * subclasses implement. Construction takes the views ready-made. The static helpers inflate or
 * bind fragment_look_bloodpressure_detail through ViewDataBinding, and the overloads without a
 * component substitute DataBindingUtil's default one.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.bpressure.LookBloodPressureDetailFragment;
import com.sollalia.xybao.app.module.bpressure.LookBloodPressureDetailViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

public abstract class FragmentLookBloodpressureDetailBinding extends ViewDataBinding {//NOSONAR
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final TextView npvSsy;

  @NonNull
  public final TextView npvSzy;

  @NonNull
  public final LinearLayout viewLayout;

  @Bindable
  protected LookBloodPressureDetailFragment mPage;

  @Bindable
  protected LookBloodPressureDetailViewModel mViewModel;

  /**
   * The base constructor receives the component, root and local field count first. The view
   * arguments are then stored in the public final fields in the same order they are declared.
   */
  public FragmentLookBloodpressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, TextView npvSsy, TextView npvSzy,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.npvSsy = npvSsy;
    this.npvSzy = npvSzy;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentLookBloodpressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths load the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookBloodpressureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLookBloodpressureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookBloodpressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLookBloodpressureDetailBinding)ViewDataBinding.<FragmentLookBloodpressureDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bloodpressure_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookBloodpressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root is created detached and
    // returned as the binding's root.
    return (FragmentLookBloodpressureDetailBinding)ViewDataBinding.<FragmentLookBloodpressureDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bloodpressure_detail, null, false, component);
  }

  @Deprecated
  public static FragmentLookBloodpressureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This reuses an existing view hierarchy instead of inflating, and the layout id selects which
    // binding class wraps it before the cast.
    return (FragmentLookBloodpressureDetailBinding)bind(component, view, R.layout.fragment_look_bloodpressure_detail);
  }

  public abstract void setPage(@Nullable LookBloodPressureDetailFragment page);

  @Nullable
  public LookBloodPressureDetailFragment getPage() {
    return mPage;
  }

  /**
   * The implementing binding decides how the view model is stored and whether a rebind follows,
   * and getViewModel reads the protected field.
   */
  public abstract void setViewModel(@Nullable LookBloodPressureDetailViewModel vm);

  @Nullable
  public LookBloodPressureDetailViewModel getViewModel() {
    return mViewModel;
  }
}
