/*
 * Passes a click to the adapter's item-click listener with the item captured at construction, and
 * does nothing when no listener is set.
 */
package com.galtalin.base.arch.list.adapter

import android.view.View

class ItemClickListener(
        private val adapter: BaseAdapter,
        private val item: Any?,
        private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val itemClickListener = adapter.getOnItemClickListener()
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, item)
        }
    }
}
