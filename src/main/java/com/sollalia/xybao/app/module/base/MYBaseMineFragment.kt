/*
 * Base over AhzxMineFragment that only marks onResume and onPause final so subclasses cannot
 * override them.
 */
package com.sollalia.xybao.app.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.galtalin.lib.module.mine.AhzxMineViewModel

abstract class MYBaseMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> :
    AhzxMineFragment<VB, VM>() {
    final override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }
}
