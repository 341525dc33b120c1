/*
 * Base for the main activity that turns off its parent's automatic status bar setup. Right after
 * the parent's onCreate, it sets up the status bar and applies the main-screen style. onResume and
 * onPause are marked final.
 */
package com.sollalia.xybao.app.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.main.AhzxMainActivity
import util.StatusBarUtils

abstract class MYBaseMainActivity<VB : ViewBinding, VM : AhzxViewModel> :
    AhzxMainActivity<VB, VM>() {
    final override fun autoSetStatusBar(): Boolean = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupStatusBar(this)
        StatusBarUtils.applyMainStatusBarStyle(this)
    }

    final override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }
}
