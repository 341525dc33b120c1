package com.sollalia.xybao.app.module.bsugar

import android.app.Dialog
import android.view.View

/**
 * Kinds 0 and 1 both dismiss target as a nullable Dialog.
 */
class DismissClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val target = target as Dialog?
                target?.dismiss()
            }
            0 -> (target as Dialog?)?.dismiss()
        }
    }
}
