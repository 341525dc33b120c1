/*
 * Links a dialog's confirm button to the fragment. Confirming runs favorableCommentCoroutine
 * inside the fragment's lifecycleScope, so the coroutine is cancelled if the fragment is
 * destroyed.
 */
package com.sollalia.xybao.app.module.know

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galtalin.lib.module.dialog.DialogConfirmListener
import kotlinx.coroutines.launch

class KnowledgeFragmentDialogCallback(val activity: FragmentActivity, val fragment: KnowledgeFragment
) : DialogConfirmListener {

    override fun onConfirm() {
        fragment.lifecycleScope.launch {
            fragment.favorableCommentCoroutine(activity)
        }
    }
}
