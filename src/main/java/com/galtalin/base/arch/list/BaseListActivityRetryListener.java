/*
 * Turns a page retry request into a reload of an activity's list: each retry() calls refresh() on
 * the view model returned by the held activity's vm().
 */
package com.galtalin.base.arch.list;

import androidx.viewbinding.ViewBinding;

import listener.PageRetryListener;

public final class BaseListActivityRetryListener implements PageRetryListener {
    public final BaseListActivity<ViewBinding, BaseListViewModel<Object>, Object> activity;

    public BaseListActivityRetryListener(BaseListActivity<ViewBinding, BaseListViewModel<Object>, Object> activity) {
        this.activity = activity;
    }

    @Override
    public final void retry() {
        activity.vm().refresh();
    }
}
