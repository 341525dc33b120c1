/*
 * Supplies the items of a list through a Kotlin suspending call as seen from Java, where the
 * result arrives either as the return value or later through the continuation.
 */
package com.galtalin.base.arch.list;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListDataSource<T> {

    /**
     * Suspending load of the list items.
     */
    @Nullable
    Object load(@NotNull Continuation<? super List<? extends T>> continuation);

}
