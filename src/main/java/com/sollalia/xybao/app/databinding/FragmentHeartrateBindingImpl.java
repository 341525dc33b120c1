/*
 * Binds the heart-rate layout. mapBindings gathers two slots: the root linear layout at 0 and the
 * reading text view, found by id, at 1, and these go to the base class. The page and viewModel
 * values are stored by setVariable and the setters, but they set no dirty bit and request no
 * rebind, because no view reads them. executeBindings only clears the pending flags, so the
 * reading text view keeps whatever text was put into it directly.
 */
package com.sollalia.xybao.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.BR;
import com.sollalia.xybao.app.R;

public class FragmentHeartrateBindingImpl extends FragmentHeartrateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heart_rate_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentHeartrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 covers the root and the one id-mapped view; adding a view to the id map
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHeartrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the binding counts as pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id leaves variableSet false, and a value of the wrong type for page or
        // viewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.sollalia.xybao.app.module.heartrate.HeartrateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.xybao.app.module.heartrate.HeartrateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.sollalia.xybao.app.module.heartrate.HeartrateFragment Page) {
        // Only stores the value: no dirty bit is set and notifyPropertyChanged is not called, so
        // observers of the page property are not told.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.xybao.app.module.heartrate.HeartrateViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // Reading and clearing under the lock means a flag set by another thread afterwards
            // stays pending.
            mDirtyFlags = 0;
        }
        // No view has a binding expression; the views are only exposed as fields.
    }
}
