/*
 * Reports question type 5 with its label to the listener, then dismisses the dialog when one was
 * supplied.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class QuesTypeRequirementClickListener(
    private val listener: QuesTypeOptions.SelectQuesTypeListener,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSelected(5,"需求建议")
        dialog?.dismiss()
    }
}
