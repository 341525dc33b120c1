/*
 * Binds the web page layout. The root and the close icon are found by their binding tags, and the
 * title and web view by id. The only variable, page, drives the close icon's click listener.
 * Setting page marks bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then rebuilds the listener when
 * either bit was set.
 */
package com.galtalin.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalin.lib.BR;
import com.galtalin.lib.R;
import com.galtalin.lib.module.dialog.CloseClickListener;

/**
 * ivClose finishes the page's activity (CloseClickListener type 1) once page is set.
 */
public class FragmentWebPageBindingImpl extends FragmentWebPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views listed here carry no expressions and are found by id into slots 2 and 3, next to
        // the tagged root at 0 and the close icon at 1.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so a full pass is all that stays
                // pending; it covers the page bit as well.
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
        if (BR.page == variableId) {
            setPage((com.galtalin.lib.module.web.WebPageFragment) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.galtalin.lib.module.web.WebPageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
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
        com.galtalin.lib.module.web.WebPageFragment page = mPage;
        // 0x3 is the page bit 0x1 or the full bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null page clears the listener; otherwise each pass makes a new CloseClickListener
            // holding the current page.
            this.ivClose.setOnClickListener(page == null ? null : new CloseClickListener(page, 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
