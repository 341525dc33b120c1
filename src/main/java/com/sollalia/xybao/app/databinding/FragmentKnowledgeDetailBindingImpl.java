/*
 * Concrete knowledge-detail binding. mapBindings gathers three views, and the constructor passes
 * the action bar and web view to the base class, keeps the root FrameLayout and schedules a first
 * pass. executeBindings snapshots and clears mDirtyFlags under the lock. It configures the action
 * bar's icon, separator line and title through ActionBarBinder only when bit 0x4 is present, which
 * in this class only invalidateAll sets.
 */
package com.sollalia.xybao.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sollalia.xybao.app.BR;
import com.sollalia.xybao.app.R;

import actionbar.ActionBarBinder;

public class FragmentKnowledgeDetailBindingImpl extends FragmentKnowledgeDetailBinding {//NOSONAR

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the web view is found by id. The action bar in slot 1 is picked up through its
        // binding tag instead, since executeBindings writes to it.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentKnowledgeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the action bar, 2 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sollalia.xybao.app.widget.ActionBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
        );
        // The binding tag is cleared once the view is captured, since it is no longer needed for
        // lookup.
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.sollalia.xybao.app.module.know.KnowledgeDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.xybao.app.module.know.KnowledgeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.sollalia.xybao.app.module.know.KnowledgeDetailFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.xybao.app.module.know.KnowledgeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing inside the lock means a rebind requested during this pass sets
        // fresh bits instead of being lost. Example: after construction the snapshot is 0x4, so
        // 0x4 & 0x4 is nonzero and the action bar is configured; a later pass with no new bits
        // sees 0 and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static action bar setup, applied once after invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {
            ActionBarBinder.setLeftIcon(this.actionBar, R.drawable.icon_back);
            ActionBarBinder.setLineVisible(this.actionBar, false);
            // The title is a fixed literal, so it is applied again on every invalidateAll rather
            // than following any variable.
            ActionBarBinder.setTitle(this.actionBar, "科普知识");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
