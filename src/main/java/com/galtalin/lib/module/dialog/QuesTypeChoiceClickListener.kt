/*
 * Handles a click by its type code against an untyped target: type 0 reports question type 4 to a
 * SelectQuesTypeListener, type 1 runs an optional function, and any other type finishes the
 * activity of a CommonBindDialog.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View
import com.galtalin.lib.dialog.CommonBindDialog

class QuesTypeChoiceClickListener(
    private val dialog: Dialog?,
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {
    constructor(listener: QuesTypeOptions.SelectQuesTypeListener, dialog: Dialog?) :
            this(dialog, listener, 0)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as QuesTypeOptions.SelectQuesTypeListener).onSelected(4, "内容相关")
                dialog?.dismiss()
            }
            1 -> {
                // Dismisses first; a null function then just returns.
                dialog?.dismiss()
                (target as (() -> Unit)? ?: return).invoke()
            }
            else -> {
                val fragment = target as CommonBindDialog<*>
                dialog?.dismiss()
                fragment.activity?.finish()
            }
        }

    }
}
