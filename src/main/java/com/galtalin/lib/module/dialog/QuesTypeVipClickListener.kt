/*
 * Reports question type 2 with its label to the listener, then dismisses the dialog if it is
 * non-null.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class QuesTypeVipClickListener(
    private val listener: QuesTypeOptions.SelectQuesTypeListener,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSelected(2,"VIP充值使用")
        dialog?.dismiss()
    }
}
