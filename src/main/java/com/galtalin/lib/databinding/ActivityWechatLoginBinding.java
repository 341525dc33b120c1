/*
 * Holds the four views of the activity_wechat_login layout as public final fields. An instance
 * comes from inflating a new view tree from the layout or from binding a tree that already exists.
 * The shorter overloads pass DataBindingUtil's default component on to the ones that take a
 * component, and those hand the layout id to ViewDataBinding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Login channels of WeChatLoginActivity: one button per channel in llChannels, and a close.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnQq;

  @NonNull
  public final QMUIRoundButton btnWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChannels;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them once the
   * base is set up.
   */
  public ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnQq,
      QMUIRoundButton btnWechat,
      ImageView ivClose,
      LinearLayout llChannels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.ivClose = ivClose;
    this.llChannels = llChannels;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static ActivityWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatLoginBinding)bind(component, view, R.layout.activity_wechat_login);
  }
}
