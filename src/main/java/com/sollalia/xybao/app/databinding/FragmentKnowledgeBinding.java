/*
 * Binds the knowledge list layout, holding typed references to a page-state container, a swipe
 * refresh layout and a recycler view. It also holds two bindable variables, a page and a view
 * model, which concrete subclasses store through the abstract setters. Every static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with fragment_knowledge. When no
 * component is given, DataBindingUtil's default component is used.
 */
package com.sollalia.xybao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.xybao.app.R;
import com.sollalia.xybao.app.module.know.KnowledgeFragment;
import com.sollalia.xybao.app.module.know.KnowledgeViewModel;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {//NOSONAR
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected KnowledgeFragment mPage;

  @Bindable
  protected KnowledgeViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array. _localFieldCount
   * goes straight to ViewDataBinding, which sizes its observable-field listeners from it.
   */
  public FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned detached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKnowledgeBinding)ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout attributes have no parent to resolve against.
    return (FragmentKnowledgeBinding)ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, component);
  }

  @Deprecated
  public static FragmentKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentKnowledgeBinding)bind(component, view, R.layout.fragment_knowledge);
  }

  /**
   * The concrete binding implements this, and getPage returns the protected field that
   * implementation writes.
   */
  public abstract void setPage(@Nullable KnowledgeFragment page);

  @Nullable
  public KnowledgeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable KnowledgeViewModel vm);

  @Nullable
  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }
}
