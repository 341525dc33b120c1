/*
 * Declares the bound variables of the setting row layout, their getters and the abstract setters
 * that ViewSettingItemBindingImpl fills in. Static factories inflate or bind
 * R.layout.view_setting_item through ViewDataBinding. Getters read the protected fields straight
 * back. Writes go through the setters, so each variable's dirty bit is set and a rebind is
 * scheduled.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;

/**
 * One SettingItem row: icon, title, detail, right arrow and bottom line, set from the variables.
 */
public abstract class ViewSettingItemBinding extends ViewDataBinding {
  /**
   * The row's root FrameLayout, taken from binding slot 0.
   */
  @NonNull
  public final FrameLayout cl;

  /**
   * Colour ints such as this one keep 0 until set, and ViewSettingItemBindingImpl skips the colour
   * call while they stay 0.
   */
  @Bindable
  protected int mDescColor;

  @Bindable
  protected String mDetail;

  /**
   * Booleans start false, which makes the first pass set the matching view to GONE.
   */
  @Bindable
  protected boolean mGoneImage;

  @Bindable
  protected boolean mGoneRight;

  @Bindable
  protected int mIcon;

  @Bindable
  protected boolean mIsGone;

  @Bindable
  protected int mLineColor;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mTitleColor;

  /**
   * ViewSettingItemBindingImpl passes 0 local fields, as no variable here is observable.
   */
  public ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
  }

  public abstract void setDescColor(int descColor);

  public int getDescColor() {
    return mDescColor;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setGoneImage(boolean goneImage);

  public boolean getGoneImage() {
    return mGoneImage;
  }

  public abstract void setGoneRight(boolean goneRight);

  public boolean getGoneRight() {
    return mGoneRight;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setIsGone(boolean isGone);

  public boolean getIsGone() {
    return mIsGone;
  }

  public abstract void setLineColor(int lineColor);

  public int getLineColor() {
    return mLineColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(int titleColor);

  public int getTitleColor() {
    return mTitleColor;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned binding's root itself.
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
  }

  public static ViewSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
  }
}
