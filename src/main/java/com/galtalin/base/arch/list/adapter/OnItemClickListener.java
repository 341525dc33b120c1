/*
 * Callback that receives the clicked view together with an item of type T.
 */
package com.galtalin.base.arch.list.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnItemClickListener<T> {
    void onItemClick(@NotNull View view, T item);
}
