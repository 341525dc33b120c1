/*
 * Binds one list row with a single view, the root text view, so mapBindings fills one slot and
 * needs no id map. setViewModel stores the remark bean, sets bit 0x1 and requests a rebind.
 * executeBindings then writes the bean's name into the root when either the bean bit or the
 * full-rebind bit 0x2 is set. The row observes no fields, so only setViewModel or invalidateAll
 * starts a redraw.
 */
package com.sollalia.xybao.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.BR;

/**
 * One remark row: the root text view shows the remark's name.
 */
public class ItemRemarkBindingImpl extends ItemRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root text view; the id map is null because no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2, so the first pass
        // writes the text even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only viewModel is accepted, and its value must be a RemarkBean or null, otherwise the
        // cast throws a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.xybao.app.data.bean.RemarkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.xybao.app.data.bean.RemarkBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: when a recycled row gets a new bean, the flags become 0x1, mask 0x3
            // matches, and the root shows the new name on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.sollalia.xybao.app.data.bean.RemarkBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean empties the row instead of keeping the recycled text.
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            // A name change inside the same bean is not shown until setViewModel or invalidateAll
            // runs again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
