/*
 * Sets up the two buttons of a delete confirmation dialog: cancel dismisses the dialog, and
 * confirm passes the detail fragment, the shown dialog and its bind-dialog wrapper to
 * DeleteRecordClickListener.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Dialog
import com.galtalin.base.arch.list.adapter.DialogDismissClickListener
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding

class DeleteRecordDialogAction(
    private val bindDialog: CommonBindDialog<DialogTwoBtnBinding>,
    private val fragment: LookBloodPressureDetailFragment
) : (DialogTwoBtnBinding, Dialog) -> Unit {
    /**
     * Implementing the function type lets this object serve as the dialog's (binding, dialog)
     * setup callback, so each time it runs, both listeners get that dialog.
     */
    override fun invoke(binding: DialogTwoBtnBinding, dialog: Dialog) {
        // 取消按钮
        binding.setOnClickCancelListener(DialogDismissClickListener(dialog, 1))

        // 确定按钮
        binding.setOnClickSureListener(
            DeleteRecordClickListener(
                fragment,
                dialog,
                bindDialog,
            )
        )
    }
}
