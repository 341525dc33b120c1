package com.galtalin.base.arch.list.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Adapter base the item click listeners work with: the item at a position and the listeners. */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun getItem(position: Int): Any?

    abstract fun getOnItemClickListener(): OnItemClickListener<Any?>?

    open fun getOnItemLongClickListener(): OnItemViewClickListener<*>? = null

    var adapterCallback: AdapterCallback? = null

    fun interface AdapterCallback {
        fun onClick()
    }
}

class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

/** The adapter position of the list row that holds this view. */
fun View.getItemPosition(): Int {
    var row: View = this
    while (row.parent !is RecyclerView) row = row.parent as View
    return (row.parent as RecyclerView).getChildAdapterPosition(row)
}
