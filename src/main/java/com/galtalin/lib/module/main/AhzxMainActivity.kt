package com.galtalin.lib.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.lib.module.base.AhzxViewModel
import util.StatusBarUtils

/** The app's main page base; it styles the status bar unless the page does so itself. */
abstract class AhzxMainActivity<VB : ViewBinding, VM : AhzxViewModel> : BaseVMActivity<VB, VM>() {

    open fun autoSetStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (autoSetStatusBar()) StatusBarUtils.setupStatusBar(this)
    }
}
