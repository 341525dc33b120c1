/*
 * Binds the knowledge detail screen, holding typed references to an action bar and a web view
 * together with bindable page and view-model fields. The static factories resolve to
 * ViewDataBinding's inflateInternal or bind with fragment_knowledge_detail. When the caller
 * supplies no component, DataBindingUtil's default component fills in.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.know.KnowledgeDetailFragment;
import com.sollalia.xybao.app.module.know.KnowledgeDetailViewModel;
import com.sollalia.xybao.app.widget.ActionBar;

public abstract class FragmentKnowledgeDetailBinding extends ViewDataBinding {//NOSONAR
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected KnowledgeDetailFragment mPage;

  @Bindable
  protected KnowledgeDetailViewModel mViewModel;

  /**
   * Both views come already cast by the concrete subclass from its mapped bindings. Being final,
   * they stay fixed for the life of the binding.
   */
  public FragmentKnowledgeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBar actionBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: inflation proceeds as if root were null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and the binding still refers to the
    // inflated layout's own root rather than to root.
    return (FragmentKnowledgeDetailBinding)ViewDataBinding.<FragmentKnowledgeDetailBinding>inflateInternal(inflater, R.layout.fragment_knowledge_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentKnowledgeDetailBinding)ViewDataBinding.<FragmentKnowledgeDetailBinding>inflateInternal(inflater, R.layout.fragment_knowledge_detail, null, false, component);
  }

  @Deprecated
  public static FragmentKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that wraps the existing view, and the result is cast
    // to this type.
    return (FragmentKnowledgeDetailBinding)bind(component, view, R.layout.fragment_knowledge_detail);
  }

  public abstract void setPage(@Nullable KnowledgeDetailFragment page);

  @Nullable
  public KnowledgeDetailFragment getPage() {
    return mPage;
  }

  /**
   * getViewModel below returns the field the implementing class writes here, which is null until
   * it is set.
   */
  public abstract void setViewModel(@Nullable KnowledgeDetailViewModel vm);

  @Nullable
  public KnowledgeDetailViewModel getViewModel() {
    return mViewModel;
  }
}
