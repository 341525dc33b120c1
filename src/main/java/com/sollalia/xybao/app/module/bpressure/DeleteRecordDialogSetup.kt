/*
 * Sets up a two-button dialog for the detail screen with 80% width and half dim, then hands
 * binding to DeleteRecordDialogAction with the detail fragment.
 */
package com.sollalia.xybao.app.module.bpressure

import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding

class DeleteRecordDialogSetup(
    private val fragment: LookBloodPressureDetailFragment
) : (CommonBindDialog<DialogTwoBtnBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogTwoBtnBinding>) {
        dialog.setLayoutId(R.layout.dialog_two_btn)
        dialog.setWidthRatio(0.8f)
        dialog.setDimAmount(0.5f)
        // Outside touch and the back key both leave it open, so the dialog's buttons decide what
        // happens.
        dialog.setOutsideCancelable(false)
        dialog.setBackCancelable(false)
        dialog.bindAction = DeleteRecordDialogAction(dialog, fragment)
    }
}
