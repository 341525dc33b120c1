/*
 * Base activity that applies the app's status bar style after the base page setup. It marks
 * onResume and onPause final so subclasses cannot override them.
 */
package com.sollalia.xybao.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.BaseViewModel
import util.StatusBarUtils

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    final override fun initPage(bundle: Bundle?) {
        super.initPage(bundle)
        StatusBarUtils.applyStatusBarStyle(this)
    }

    final override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }
}
