/*
 * Base fragment that turns off the parent's default status bar handling. Once the activity is
 * created, it sets up and styles the host activity's status bar instead. onResume and onPause are
 * marked final.
 */
package com.sollalia.xybao.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import util.StatusBarUtils

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    final override fun useDefaultStatusBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setupStatusBar(activity)
        StatusBarUtils.applyStatusBarStyle(activity)
    }
    final override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }
}
