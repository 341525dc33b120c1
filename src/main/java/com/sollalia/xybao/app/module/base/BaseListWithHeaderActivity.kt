/*
 * Adds an optional header view to the app bar of a list screen and attaches an offset listener to
 * the app bar. Subclasses supply the header through getHeaderView.
 */
package com.sollalia.xybao.app.module.base

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.list.BaseListActivity
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.xybao.app.databinding.ActivityBaseListWithHeaderBinding
import listeners.AppBarOffsetListener

/**
 * <pre>
 *     desc：AppBar有Header的列表页
 * </pre>
 */
abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> :
    BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    abstract fun getHeaderView(): View?

    final override fun initPage(bundle: Bundle?) {
        super.initPage(bundle)
        // If the header is null, the toolbar layout is left unchanged.
        getHeaderView()?.let { mViewBinding.toolbarLayout.addView(it) }
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }
}
