/*
 * Base list fragment that turns off the default status bar handling, like the plain fragment base.
 * When the activity is created, it sets up and styles the host activity's status bar.
 */
package com.sollalia.xybao.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.BaseListFragment
import com.galtalin.base.arch.list.BaseListViewModel
import util.StatusBarUtils

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setupStatusBar(activity)
        StatusBarUtils.applyStatusBarStyle(activity)
    }

    final override fun useDefaultStatusBar(): Boolean = false

    /**
     * Unlike onPause, onResume is not final, so subclasses can override it.
     */
    override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }
}
