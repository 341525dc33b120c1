package com.sollalia.xybao.app.module.bpressure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sollalia.xybao.app.databinding.FragmentBloodPressureBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchHideFreeVipAction(private val fragment: BloodPressureFragment): () -> Unit {
    override fun invoke() {
        // View changes must run on the main thread, and the cast assumes this binding type.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            (fragment.mViewBinding as FragmentBloodPressureBinding).ivFreeVip.visibility = View.GONE
        }
    }
}
