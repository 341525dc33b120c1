package com.sollalia.xybao.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.topon.module.common.PageState

/**
 * Fixes onResume and onPause as final for every mine page built on this base.
 */
abstract class MYBaseMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> :
    AhzxMineFragment<VB, VM>() {
    init {
        PageState.FOREGROUND
    }

    final override fun onResume() {
        super.onResume()
        PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        PageState.FOREGROUND
    }
}
