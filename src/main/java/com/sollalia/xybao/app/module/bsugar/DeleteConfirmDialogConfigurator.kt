/*
 * Configures the delete confirmation dialog at 80% width and 50% height; neither a back press nor
 * an outside tap closes it, so the user must choose cancel or confirm.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Dialog
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding

class DeleteConfirmDialogConfigurator(private val fragment: LookBloodSugarDetailFragment) :
    (CommonBindDialog<DialogTwoBtnBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogTwoBtnBinding>) {
        bindDialog.setLayoutId(R.layout.dialog_two_btn)
        bindDialog.setWidthRatio(0.8f)
        bindDialog.setHeightRatio(0.5f)
        bindDialog.setBackCancelable(false)
        bindDialog.setOutsideCancelable(false)
        // Cancel only dismisses the dialog, while confirm passes the fragment, both dialog objects
        // and kind 1 to MultiClickListener.
        bindDialog.bindAction = { binding: DialogTwoBtnBinding, dialog: Dialog? ->
            binding.setOnClickCancelListener(DismissClickListener(dialog, 1))
            binding.setOnClickSureListener(com.galtalin.base.arch.list.adapter.MultiClickListener(fragment, dialog, bindDialog, 1))
        }
    }
}
