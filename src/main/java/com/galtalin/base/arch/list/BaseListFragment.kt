/*
 * Wires a paged list screen together. The fragment, and its activity form, call bindList once
 * their view exists and then request the first page. bindList sends the view model's listData to
 * the adapter, and its uiState to the refresh spinner and the page-state host. Pull-to-refresh and
 * reaching the bottom call back into refresh and loadMore.
 */
package com.galtalin.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import pagestate.PageStateHost

/**
 * List page: the layout's recycler_view shows the view model's pages through [getAdapter],
 * refresh_layout_view pulls to refresh, the end of the list loads more, and the page state
 * (loading, empty, error with retry) shows over the content.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), OnItemClickListener<Any> {

    abstract fun getAdapter(): CommonAdapter<T>

    override fun onItemClick(view: View, item: Any) {}

    @Suppress("UNCHECKED_CAST")
    open fun getPageConfig(): PageStateHost.Builder = PageStateHost.Builder(
        this, BaseListFragmentRetryListener(this as BaseListFragment<ViewBinding, BaseListViewModel<Any>, Any>)
    )

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, not the fragment, so observers stop with the view and are not
        // added twice when the view is recreated.
        bindList(viewLifecycleOwner, view, vm(), getAdapter(), getLoadMoreType(), PageStateHost(getPageConfig()))
        vm().refresh()
    }
}

internal fun <T> bindList(
    owner: LifecycleOwner, root: View, vm: BaseListViewModel<T>, adapter: CommonAdapter<T>,
    loadMore: LoadMoreType, host: PageStateHost
) {
    val recycler = root.findViewById<RecyclerView>(R.id.recycler_view)
    // A layout manager set in the layout is kept; only a missing one gets a vertical linear
    // layout.
    if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(root.context)
    recycler.adapter = adapter
    // Nullable lookup: a layout without refresh_layout_view simply has no pull-to-refresh.
    val refresh = root.findViewById<SwipeRefreshLayout?>(R.id.refresh_layout_view)
    refresh?.setOnRefreshListener { vm.refresh() }
    if (loadMore == LoadMoreType.AUTO) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on each scroll step while the bottom is reached, so loadMore can be called
                // many times; its loading and hasMore checks drop the repeats.
                if (!recyclerView.canScrollVertically(1)) vm.loadMore()
            }
        })
    }
    vm.listData.observe(owner) { adapter.submitList(it) }
    vm.uiState.observe(owner) {
        // Every state change stops the spinner, whether the pull ended in rows, empty or error.
        refresh?.isRefreshing = false
        host.showState(it)
    }
}
