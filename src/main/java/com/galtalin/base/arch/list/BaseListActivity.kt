/*
 * Activity form of the list page. After BaseVMActivity inflates the binding, initPage wires the
 * root view's list, refresh and page state to the view model through bindList, then asks for the
 * first page. Subclasses supply the adapter and may change the page-state config and the load-more
 * type.
 */
package com.galtalin.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import pagestate.PageStateHost

/** The activity form of BaseListFragment. */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMActivity<VB, VM>(), OnItemClickListener<Any> {

    abstract fun getAdapter(): CommonAdapter<T>

    override fun onItemClick(view: View, item: Any) {}

    @Suppress("UNCHECKED_CAST")
    open fun getPageConfig(): PageStateHost.Builder = PageStateHost.Builder(
        this, BaseListActivityRetryListener(this as BaseListActivity<ViewBinding, BaseListViewModel<Any>, Any>)
    )

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    override fun initPage(bundle: Bundle?) {
        // Observers follow the activity's own lifecycle, since an activity has no separate view
        // lifecycle.
        bindList(this, mViewBinding.root, vm(), getAdapter(), getLoadMoreType(), PageStateHost(getPageConfig()))
        vm().refresh()
    }
}
