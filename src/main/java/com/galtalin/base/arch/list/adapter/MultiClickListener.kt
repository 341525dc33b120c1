/*
 * Handles two click cases chosen by kind, and each constructor argument is cast to a type that
 * depends on kind. Kind 0 forwards payload as the item to the adapter's item-click listener. Any
 * other kind starts deleting a record through the fragment's view model. On the returned
 * LaunchedCoroutine it then installs handlers that dismiss both dialogs on success, or hand the
 * confirm dialog to the error block on failure.
 */
package com.galtalin.base.arch.list.adapter

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galtalin.base.coroutine.LaunchedCoroutine
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding
import com.sollalia.xybao.app.module.bsugar.DismissDialogBlock
import com.sollalia.xybao.app.module.bsugar.ErrorDialogBlock
import com.sollalia.xybao.app.module.bsugar.DeleteRecordBlock
import com.sollalia.xybao.app.module.bsugar.LookBloodSugarDetailFragment

class MultiClickListener(
        private val target: Any?,
        private val payload: Any?,
        private val owner: LifecycleOwner,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as BaseAdapter
                // For kind 0, owner must be a BaseViewHolder, or this cast throws
                // ClassCastException.
                val holder = owner as BaseViewHolder
                val itemClickListener = adapter.getOnItemClickListener()
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, payload)
                }
            }
            else -> {
                val lookBloodSugarDetailFragment = target as LookBloodSugarDetailFragment
                val dialog = payload as Dialog?
                val confirmDialog = owner as CommonBindDialog<DialogTwoBtnBinding>
                lookBloodSugarDetailFragment.run {
                    val launchedCoroutine = viewModel.launch { DeleteRecordBlock(this@run)() }
                    LaunchedCoroutine.setSuccessHandler(launchedCoroutine) { DismissDialogBlock(dialog, confirmDialog)() }
                    LaunchedCoroutine.setErrorHandler(launchedCoroutine) { ErrorDialogBlock(confirmDialog)() }
                }
            }
        }
    }
}
