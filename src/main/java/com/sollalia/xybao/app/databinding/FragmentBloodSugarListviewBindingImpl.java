/*
 * Sets up the blood-sugar list layout. The constructor maps five view slots, clears the binding
 * tags on the root and the action bar, and schedules one pass. executeBindings has a single block,
 * gated by bit 0x1, which sets the action bar's back icon and title through the action bar's own
 * binding. Because the page and view model setters set no dirty bit, calling them leaves
 * hasPendingBindings unchanged.
 */
package com.sollalia.xybao.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.BR;
import com.sollalia.xybao.app.R;

/**
 * List-page binding whose only bound work is setting up the action bar once per full invalidation.
 */
public class FragmentBloodSugarListviewBindingImpl extends FragmentBloodSugarListviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views found by id take slots 2 to 4; the root and the action bar, in slots 0 and
        // 1, come from the layout's binding tags.
        sViewsWithIds.put(R.id.app_page_state_container, 2);
        sViewsWithIds.put(R.id.refresh_layout_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // bit 0x1 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentBloodSugarListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indices 0 to 4 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.sollalia.xybao.app.widget.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1, so the first pass sees exactly 0x1.
                mDirtyFlags = 0x1L;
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
        if (BR.viewModel == variableId) {
            // Matching is by BR id; an id this layout does not declare makes the method return
            // false.
            setViewModel((com.sollalia.xybao.app.module.bsugar.BloodSugarListViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.sollalia.xybao.app.module.bsugar.BloodSugarListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.xybao.app.module.bsugar.BloodSugarListViewModel ViewModel) {
        // No dirty bit, notifyPropertyChanged or requestRebind follows, so observers of this
        // binding are not told of the new value.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPage(@Nullable com.sollalia.xybao.app.module.bsugar.BloodSugarListFragment Page) {
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so an invalidateAll during this pass schedules
            // another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation sets 0x1; the page and view model are only stored.
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidateAll, so changes made to the action bar elsewhere stay until
            // the binding is fully invalidated again.
            this.actionBar.getBinding().setIcon(R.drawable.icon_back);
            this.actionBar.getBinding().setTitle("血糖记录");
        }
    }
}
