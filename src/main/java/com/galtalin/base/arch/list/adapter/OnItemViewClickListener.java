/*
 * Callback for a click that passes only the view, not an item.
 */
package com.galtalin.base.arch.list.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnItemViewClickListener<T> {
    void onViewClick(@NotNull View view);
}
