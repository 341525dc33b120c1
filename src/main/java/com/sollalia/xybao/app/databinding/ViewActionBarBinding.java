/*
 * Declares the action-bar binding that callers hold: the four inner views as public fields, plus
 * five bindable values for the left icon, right icon, right-icon visibility, title and title
 * colour. Each value has a getter that returns the stored field and an abstract setter. The
 * implementation's setters store the value and mark it dirty, so the views change on the next
 * rebind rather than at the moment of setting. The static inflate and bind overloads resolve the
 * view_action_bar layout through ViewDataBinding, and they fill in DataBindingUtil's default
 * component when none is passed.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;

/**
 * Base binding for view_action_bar, the inner layout of widget.ActionBar: left icon, centred title,
 * right icon and a bottom line. icon and rightIcon are drawable resource ids.
 */
public abstract class ViewActionBarBinding extends ViewDataBinding {
  @NonNull
  public final View viewActionBarLine;

  @NonNull
  public final ImageView viewActionBarLeftImg;

  @NonNull
  public final ImageView viewActionBarRightImg;

  @NonNull
  public final TextView viewActionBarTitle;

  /**
   * The ints default to 0 and the boolean to false, so until the setters run, a full rebind
   * applies these defaults.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected int mRightIcon;

  @Bindable
  protected boolean mShowRightIcon;

  @Bindable
  protected String mTitle;

  /**
   * A colour value passed straight to TextView.setTextColor, not a resource id.
   */
  @Bindable
  protected int mTitleColor;

  /**
   * The views arrive as the implementation mapped them: the line, the left image, the right image,
   * then the title.
   */
  public ViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewActionBarLine, ImageView viewActionBarLeftImg, ImageView viewActionBarRightImg,
      TextView viewActionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewActionBarLine = viewActionBarLine;
    this.viewActionBarLeftImg = viewActionBarLeftImg;
    this.viewActionBarRightImg = viewActionBarRightImg;
    this.viewActionBarTitle = viewActionBarTitle;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setRightIcon(int rightIcon);

  public int getRightIcon() {
    return mRightIcon;
  }

  /**
   * The right icon is gone until this is set to true.
   */
  public abstract void setShowRightIcon(boolean showRightIcon);

  public boolean getShowRightIcon() {
    return mShowRightIcon;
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
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, null, false, component);
  }

  public static ViewActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated view_action_bar layout, since bind looks
    // it up under that layout id.
    return (ViewActionBarBinding)bind(component, view, R.layout.view_action_bar);
  }
}
