/*
 * Hands a long press to the adapter's long-click listener, if one is set, passing only the view.
 */
package com.galtalin.base.arch.list.adapter

import android.view.View

class HolderLongClickListener(
        private val adapter: BaseAdapter,
        private val item: Any?,
        private val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val itemLongClickListener = adapter.getOnItemLongClickListener()
        if (itemLongClickListener != null) {
            itemLongClickListener.onViewClick(view)
        }
        // Returning false leaves the press unconsumed, so the view's ordinary click can still
        // fire.
        return false
    }
}
