/*
 * Lets a list item expose a non-null key, returned by getKey().
 */
package com.galtalin.base.arch.list;

import org.jetbrains.annotations.NotNull;

public interface KeyedListItem {

    @NotNull
    Object getKey();

}
