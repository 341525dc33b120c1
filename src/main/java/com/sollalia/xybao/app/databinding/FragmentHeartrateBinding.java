/*
 * Declares the heart-rate page binding that callers hold. It exposes the reading text view as a
 * public field and holds page and view-model variables, each read through a getter and written
 * through an abstract setter. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the fragment_heartrate layout. The bind overloads wrap a
 * view of that layout that is already inflated. The short forms fill in DataBindingUtil's default
 * component.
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

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.heartrate.HeartrateFragment;
import com.sollalia.xybao.app.module.heartrate.HeartrateViewModel;

/**
 * Base binding for the heart-rate page. The sensor listener writes the reading into heartRateText.
 */
public abstract class FragmentHeartrateBinding extends ViewDataBinding {
  @NonNull
  public final TextView heartRateText;

  @Bindable
  protected HeartrateFragment mPage;

  @Bindable
  protected HeartrateViewModel mViewModel;

  /**
   * Subclasses pass the view they mapped for the reading text, and _localFieldCount sizes the
   * observable-field slots, which the heart-rate implementation sets to 0.
   */
  public FragmentHeartrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heartRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRateText = heartRateText;
  }

  /**
   * Abstract, so the implementation decides whether a new value triggers a rebind; the getter
   * returns whatever the last call stored.
   */
  public abstract void setPage(@Nullable HeartrateFragment page);

  @Nullable
  public HeartrateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HeartrateViewModel viewModel);

  @Nullable
  public HeartrateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartrateBinding>inflateInternal(inflater, R.layout.fragment_heartrate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentHeartrateBinding>inflateInternal(inflater, R.layout.fragment_heartrate, null, false, component);
  }

  public static FragmentHeartrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_heartrate layout, since bind
    // looks it up under that layout id.
    return (FragmentHeartrateBinding)bind(component, view, R.layout.fragment_heartrate);
  }
}
