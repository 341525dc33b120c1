/*
 * When a dialog is confirmed, runs the detail fragment's favorableCommentCoroutine in that
 * fragment's lifecycle scope, so the work is tied to the fragment's lifecycle.
 */
package com.sollalia.xybao.app.module.bpressure

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galtalin.lib.module.dialog.DialogConfirmListener
import kotlinx.coroutines.launch

class FavorableCommentConfirmListener(
        private val activity: FragmentActivity,
        private val fragment: LookBloodPressureDetailFragment
) : DialogConfirmListener {
    override fun onConfirm() {
        fragment.lifecycleScope.launch { fragment.favorableCommentCoroutine(activity) }
    }
}
