/*
 * Kinds 0 and 1 dismiss target as a dialog and skip a null one; any other kind forwards the click
 * to an adapter's callback.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Dialog
import android.view.View
import com.galtalin.base.arch.list.adapter.BaseAdapter

class DismissClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as Dialog?)?.dismiss()
            0 -> (target as Dialog?)?.dismiss()
            else -> {
                // Here target must be a BaseAdapter, or the cast throws.
                val adapter = target as BaseAdapter
                val callback = adapter.adapterCallback
                callback?.onClick()
            }
        }
    }
}
