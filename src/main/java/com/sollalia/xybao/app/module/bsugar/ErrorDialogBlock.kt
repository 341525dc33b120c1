package com.sollalia.xybao.app.module.bsugar

import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding
import util.ToastUtil

class ErrorDialogBlock(private val bindDialog: CommonBindDialog<DialogTwoBtnBinding>) {
    operator fun invoke() {
        // Only reports the failure; this call leaves the dialog open.
        ToastUtil.showToast(bindDialog, "删除失败！")
    }
}
