/*
 * Routes a click by kind: 0 reports the adapter item at the clicked view's position to the
 * adapter's item-click listener, and any other kind dismisses target as a nullable Dialog.
 */
package com.galtalin.base.arch.list.adapter

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
        private val target: Any?,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as BaseAdapter).run {
                    val item = getItem(view.getItemPosition())
                    val itemClickListener = getOnItemClickListener()
                    itemClickListener?.onItemClick(view, item)
                }
            }
            else -> {
                (target as Dialog?)?.dismiss()
            }
        }
    }
}
