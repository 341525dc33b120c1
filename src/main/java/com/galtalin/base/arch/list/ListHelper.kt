/*
 * Gives list adapters a generic DiffUtil callback. Two rows match by key when both items are
 * KeyedListItem and by equals otherwise, and a matched row is redrawn only when equals reports a
 * change.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {
    /** Items are the same when their keys (KeyedListItem) or themselves are equal. */
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            if (oldItem is KeyedListItem && newItem is KeyedListItem) oldItem.key == newItem.key else oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }
}
