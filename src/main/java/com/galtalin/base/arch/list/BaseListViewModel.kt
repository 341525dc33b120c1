/*
 * Keeps the rows loaded so far in listData and the page number in page, which loadRecords reads.
 * refresh and loadMore both go through load, which runs loadRecords through launch. Back on the
 * main thread, load replaces or extends the list and sets the page state.
 */
package com.galtalin.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.UiState

/**
 * Paged list: [loadRecords] gives page [page] (0-based); refresh starts over, loadMore appends
 * the next page until one comes back empty. The page state follows: loading, empty, error.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    var page = 0
    val listData = MutableLiveData<List<T>>()
    private var loading = false
    private var hasMore = true

    abstract suspend fun loadRecords(): List<T>

    open fun isLoadMoreEnabled(): Boolean = true

    fun refresh() {
        page = 0
        hasMore = true
        load(true)
    }

    fun loadMore() {
        if (loading || !hasMore || !isLoadMoreEnabled()) return
        page++
        load(false)
    }

    private fun load(reset: Boolean) {
        loading = true
        // The loading state shows only when refreshing an empty list, so a pull-to-refresh keeps
        // the old rows visible.
        if (reset && listData.value.isNullOrEmpty()) uiState.value = UiState(PageStateType.LOADING)
        launch { loadRecords() }.onSuccess { items ->
            val all = if (reset) items else listData.value.orEmpty() + items
            // One empty page stops further loadMore calls until the next refresh.
            hasMore = items.isNotEmpty()
            listData.value = all
            uiState.value = UiState(if (all.isEmpty()) PageStateType.EMPTY else PageStateType.NORMAL)
            loading = false
        }.onError {
            // A failed loadMore steps page back, e.g. from 3 to 2, so the next try asks for the
            // same page again.
            if (!reset) page--
            uiState.value = UiState(PageStateType.ERROR, throwable = it)
            loading = false
        }
    }
}
