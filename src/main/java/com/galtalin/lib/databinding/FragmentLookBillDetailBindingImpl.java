/*
 * Concrete bill detail binding: the id table puts iv_bill_info in slot 1, and mapBindings builds a
 * two-slot array with the ScrollView root in slot 0. The private constructor hands slot 1 to the
 * base. page and viewModel are accepted through setVariable or the setters. mDirtyFlags, guarded
 * by this, goes from 0x4L at construction to 0 once executeBindings runs.
 */
package com.galtalin.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalin.lib.BR;
import com.galtalin.lib.R;

/**
 * Views are found by id; nothing is bound. page and viewModel are only stored; no view reads them.
 */
public class FragmentLookBillDetailBindingImpl extends FragmentLookBillDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bill_info, 1);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLookBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots cover the root and the one mapped image; the count must reach the highest slot
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLookBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag used while mapping; setRootTag then links root to this binding for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so invalidateAll overwrites the all-ones start
        // value.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // page and viewModel ids return true and any other id returns false. A wrongly typed value
        // throws ClassCastException.
        if (BR.page == variableId) {
            setPage((com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
