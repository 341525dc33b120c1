/*
 * RecyclerView adapter whose rows are data-binding layouts. Submitted lists go through an
 * AsyncListDiffer, which diffs them with the given callback off the main thread before updating
 * the adapter. getItem and getItemCount read the differ's current list. Each bind sets the row's
 * item, runs its bindings and installs an ItemClickListener.
 */
package com.galtalin.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

/**
 * Data-bound list adapter: each row inflates [getLayoutId] and gets its item as variable
 * [variableId]; a row tap reaches [listener].
 */
abstract class CommonAdapter<T>(
    callback: DiffUtil.ItemCallback<T>,
    private val variableId: Int,
    private val listener: OnItemClickListener<in T>? = null,
    val clickInterval: Int = 220
) : BaseAdapter() {

    private val differ = AsyncListDiffer(this, callback)

    abstract fun getLayoutId(): Int

    /**
     * Changes are found by comparing with the previous list, so submitting the same list instance
     * again after changing it shows nothing new.
     */
    fun submitList(list: List<T>?) = differ.submitList(list)

    val currentList: List<T> get() = differ.currentList

    override fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    @Suppress("UNCHECKED_CAST")
    override fun getOnItemClickListener() = listener as OnItemClickListener<Any?>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        // Bindings run now instead of on the next frame, so the row is measured with its item's
        // data.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener(ItemClickListener(this, item, holder))
    }
}
