/*
 * Gives typed access to activity_main's views: the content frame, the tab bar and its four tab
 * TextViews. The overloads without a component fill in DataBindingUtil's default component and
 * defer to the ones that take one, which inflate activity_main through ViewDataBinding. bind wraps
 * a view already inflated from that layout. Every field is final, non-null and set once by the
 * subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;

/**
 * Base binding for the main page: the tab pages go into appContent, and the bottom bar holds the
 * four tabs 血压, 血糖, 知识 and 我的 (indexes 0 to 3).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TextView tabBloodPressure;

  @NonNull
  public final TextView tabBloodSugar;

  @NonNull
  public final TextView tabKnowledge;

  @NonNull
  public final TextView tabMine;

  /**
   * ActivityMainBindingImpl passes the views from its mapped slots 1 to 6 in this parameter order.
   * Swapping two TextView parameters would still compile but would put the wrong tab behind each
   * field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent, LinearLayout tabBar, TextView tabBloodPressure,
      TextView tabBloodSugar, TextView tabKnowledge, TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.tabBar = tabBar;
    this.tabBloodPressure = tabBloodPressure;
    this.tabBloodSugar = tabBloodSugar;
    this.tabKnowledge = tabKnowledge;
    this.tabMine = tabMine;
  }

  /**
   * root may be null; with attachToRoot false the new views are not added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate here ends in this component-taking form or its root-less twin.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Uses the default component; the result is cast, so the view must come from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
