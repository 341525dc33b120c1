/*
 * Hides the ivFreeVip view when invoked; because it launches in the fragment's lifecycle scope,
 * the change is dropped once that scope is cancelled.
 */
package com.sollalia.xybao.app.module.bpressure

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchHideFreeVipAction(private val fragment: BloodPressureFragment): () -> Unit {
    override fun invoke() {
        // View changes must run on the main thread.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.mViewBinding.ivFreeVip.visibility = View.GONE
        }
    }
}
