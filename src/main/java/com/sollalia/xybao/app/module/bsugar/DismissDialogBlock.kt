/*
 * Finishes a successful delete. It closes the confirmation dialog, shows a success toast, posts
 * BloodPressureChangedEvent on the default EventBus, and then finishes the dialog's host activity
 * if there is one.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Dialog
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil

class DismissDialogBlock(private val dialog: Dialog?, private val bindDialog: CommonBindDialog<DialogTwoBtnBinding>) {
    operator fun invoke() {
        dialog?.dismiss()
        ToastUtil.show(bindDialog, "删除成功！")
        EventBus.getDefault().post(BloodPressureChangedEvent())
        bindDialog.activity?.finish()
    }
}
