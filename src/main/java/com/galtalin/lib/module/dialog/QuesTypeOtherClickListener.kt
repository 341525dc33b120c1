/*
 * Reports question type 6 with its label to the listener, then dismisses the dialog if it is
 * non-null.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class QuesTypeOtherClickListener(
    private val listener: QuesTypeOptions.SelectQuesTypeListener,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSelected(6,"其他问题")
        dialog?.dismiss()
    }
}
