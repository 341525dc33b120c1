/*
 * Binds the mine page layout, exposing a frame for a native ad, an ATNativeAdView, a
 * LinearLayoutCompat named llUser and a description text view, together with page and view-model
 * variables. Every static factory converges on ViewDataBinding's inflateInternal or bind with
 * fragment_mine. Unless a component is given, DataBindingUtil's default component is used.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.mine.MineFragment;
import com.sollalia.xybao.app.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {//NOSONAR
  @NonNull
  public final FrameLayout layoutAtNativeAd;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The four view fields are final, so they are set once here and never reassigned.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAtNativeAd, LinearLayoutCompat llUser, ATNativeAdView nativeAdView,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAtNativeAd = layoutAtNativeAd;
    this.llUser = llUser;
    this.nativeAdView = nativeAdView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to inflateInternal, so attaching behaves as it does
    // for LayoutInflater with the same arguments.
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given view in the binding chosen for fragment_mine and casts it to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  /**
   * The setters are abstract, so the protected fields read by getPage and getViewModel stay null
   * until an implementation writes them.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
