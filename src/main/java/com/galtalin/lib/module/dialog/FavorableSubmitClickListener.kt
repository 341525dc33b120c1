/*
 * On click, calls onConfirm on commentInterface before dismissing the dialog; a null dialog leaves
 * nothing to dismiss.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class FavorableSubmitClickListener(
    private val commentInterface: DialogConfirmListener,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        commentInterface.onConfirm()
        dialog?.dismiss()
    }
}
