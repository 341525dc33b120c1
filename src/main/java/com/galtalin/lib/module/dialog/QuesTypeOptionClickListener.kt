/*
 * Picks a behavior through a private type code set by the public constructor used: the listener
 * constructor reports question type 3 and then dismisses, while the function constructor dismisses
 * and then runs the function.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View

class QuesTypeOptionClickListener private constructor(
    private val type: Int,
    private val dialog: Dialog?,
    private val target: Any?
) : View.OnClickListener {
    constructor(listener: QuesTypeOptions.SelectQuesTypeListener, dialog: Dialog?) :
            this(0, dialog, listener)

    constructor(dialog: Dialog?, listener: (() -> Unit)?) :
            this(1, dialog, listener)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as QuesTypeOptions.SelectQuesTypeListener).onSelected(3, "功能使用")
                dialog?.dismiss()
            }
            else -> {
                dialog?.dismiss()
                // A null function returns right after the dismissal.
                val listener = target as (() -> Unit)? ?: return
                listener.invoke()
            }
        }

    }
}
