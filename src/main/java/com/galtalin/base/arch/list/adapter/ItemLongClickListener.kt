/*
 * Hands a long press on an item view to the adapter's long-click listener when one is set.
 */
package com.galtalin.base.arch.list.adapter

import android.view.View

class ItemLongClickListener(
        private val adapter: BaseAdapter,
        private val item: Any?,
        private val holder: BaseViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val itemLongClickListener = adapter.getOnItemLongClickListener()
        if (itemLongClickListener != null) {
            itemLongClickListener.onViewClick(view)
        }
        // Returning false leaves the press unconsumed.
        return false
    }
}
