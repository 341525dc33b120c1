/*
 * Shows a delete-failed toast through the confirmation dialog, and this block leaves the dialog
 * open.
 */
package com.sollalia.xybao.app.module.bsugar

import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding
import toast.ToastUtil

class ErrorDialogBlock(private val bindDialog: CommonBindDialog<DialogTwoBtnBinding>) {
    operator fun invoke() {
        ToastUtil.show(bindDialog, "删除失败！")
    }
}
