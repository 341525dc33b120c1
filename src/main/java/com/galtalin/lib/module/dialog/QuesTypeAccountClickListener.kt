/*
 * Reports question type 1 with its label to the listener, then dismisses the dialog if it is
 * non-null.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class QuesTypeAccountClickListener(
    private val listener: QuesTypeOptions.SelectQuesTypeListener,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSelected(1,"账户相关")
        dialog?.dismiss()
    }
}
