/*
 * Binds the blood-sugar detail layout, giving direct access to an action bar, an ad container
 * frame, a text view named npvSugar and a container layout. It also carries page and view-model
 * variables. Callers obtain an instance through inflate or bind. Each overload without a component
 * forwards DataBindingUtil's default one, and every path ends in ViewDataBinding using
 * fragment_look_bloodsugar_detail.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.bsugar.LookBloodSugarDetailFragment;
import com.sollalia.xybao.app.module.bsugar.LookBloodSugarDetailViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

public abstract class FragmentLookBloodsugarDetailBinding extends ViewDataBinding {//NOSONAR
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView npvSugar;

  @NonNull
  public final LinearLayout viewLayout;

  @Bindable
  protected LookBloodSugarDetailFragment mPage;

  @Bindable
  protected LookBloodSugarDetailViewModel mViewModel;

  /**
   * The base class records the component, root and local field count first. The constructor then
   * copies the views without checks into fields marked NonNull.
   */
  public FragmentLookBloodsugarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, FrameLayout adContainer, TextView npvSugar,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adContainer = adContainer;
    this.npvSugar = npvSugar;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentLookBloodsugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through so the root view can take layout parameters from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLookBloodsugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLookBloodsugarDetailBinding bind(@NonNull View view) {
    // Returns a binding over an already-inflated view rather than creating views, and the default
    // component supplies any binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookBloodsugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches the type argument given to inflateInternal, so the result is typed to this
    // class.
    return (FragmentLookBloodsugarDetailBinding)ViewDataBinding.<FragmentLookBloodsugarDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bloodsugar_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLookBloodsugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLookBloodsugarDetailBinding)ViewDataBinding.<FragmentLookBloodsugarDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bloodsugar_detail, null, false, component);
  }

  @Deprecated
  public static FragmentLookBloodsugarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLookBloodsugarDetailBinding)bind(component, view, R.layout.fragment_look_bloodsugar_detail);
  }

  /**
   * The page field starts null and changes only through the implementation of this setter, and
   * getPage simply returns it.
   */
  public abstract void setPage(@Nullable LookBloodSugarDetailFragment page);

  @Nullable
  public LookBloodSugarDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LookBloodSugarDetailViewModel vm);

  @Nullable
  public LookBloodSugarDetailViewModel getViewModel() {
    return mViewModel;
  }
}
