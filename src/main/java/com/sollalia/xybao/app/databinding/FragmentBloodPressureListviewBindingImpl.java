/*
 * Binds the blood-pressure list layout, where the only bound work is configuring the action bar.
 * The viewModel and page variables are accepted through setVariable and stored, but their setters
 * mark no dirty bit and executeBindings reads neither. The constructor sets the full-rebind bit
 * and requests a rebind, and only that bit makes executeBindings apply the back icon, hidden line
 * and title.
 */
package com.sollalia.xybao.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actionbar.ActionBarBinder;

import com.sollalia.xybao.app.BR;
import com.sollalia.xybao.app.R;
public class FragmentBloodPressureListviewBindingImpl extends FragmentBloodPressureListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 4; slot 1 is the action bar, found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_page_state_container, 2);
        sViewsWithIds.put(R.id.refresh_layout_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // bit 2 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentBloodPressureListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching every index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sollalia.xybao.app.widget.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The action bar and root were found through their tags, so both tags are reset to null
        // once captured.
        this.actionBar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial -1, leaving only the full-rebind bit that
                // executeBindings checks.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.xybao.app.module.bpressure.BloodPressureListViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.sollalia.xybao.app.module.bpressure.BloodPressureListFragment) variable);
        }
        else {
            // Unknown ids return false so the caller knows the layout has no such variable; a
            // known id with a wrongly typed value fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.xybao.app.module.bpressure.BloodPressureListViewModel ViewModel) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel or mPage.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPage(@Nullable com.sollalia.xybao.app.module.bpressure.BloodPressureListFragment Page) {
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the super constructor, so there is no observable whose
        // change could be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means an invalidateAll during this pass sets the
            // bit again and schedules another pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Icon, hidden bottom line and title are all constants, so applying them once per full
            // rebind is enough.
            ActionBarBinder.setLeftIcon(this.actionBar, R.drawable.icon_back);
            ActionBarBinder.setLineVisible(this.actionBar, false);
            ActionBarBinder.setTitle(this.actionBar, "血压记录");
        }
    }
}
