/*
 * Turns a page retry request into a reload of a fragment's list: each retry() calls refresh() on
 * the view model returned by the held fragment's vm().
 */
package com.galtalin.base.arch.list;

import androidx.viewbinding.ViewBinding;

import listener.PageRetryListener;

public final class BaseListFragmentRetryListener implements PageRetryListener {
    public final BaseListFragment<ViewBinding, BaseListViewModel<Object>, Object> fragment;

    public BaseListFragmentRetryListener(BaseListFragment<ViewBinding, BaseListViewModel<Object>, Object> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void retry() {
        fragment.vm().refresh();
    }
}
