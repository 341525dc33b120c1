/*
 * Binds the item_price layout to a GoodInfo, which is held in mViewModel, and exposes the tvPrice
 * and tvSymbol text views as final fields. An instance comes from inflate or bind. The abstract
 * setViewModel, which a concrete subclass implements, stores the GoodInfo and refreshes the views.
 * getViewModel returns the last value set, or null before that.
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

import com.galtalin.lib.data.bean.GoodInfo;
import com.sollalia.xybao.app.R;

public abstract class ItemPriceBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, so callers may keep references to them
   * for the binding's life.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * This field is written only through the subclass's setViewModel.
   */
  @Bindable
  protected GoodInfo mViewModel;

  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  public abstract void setViewModel(@Nullable GoodInfo viewModel);

  @Nullable
  public GoodInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards DataBindingUtil's default component, which may be null, to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id. When attachToRoot is true the view is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, null, false, component);
  }

  public static ItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of an item_price layout survives this cast.
    return (ItemPriceBinding)bind(component, view, R.layout.item_price);
  }
}
