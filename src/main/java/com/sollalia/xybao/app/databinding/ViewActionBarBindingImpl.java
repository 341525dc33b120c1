/*
 * Pushes the five action-bar values into the inner views. mapBindings fills five slots: the root
 * at 0, the left image at 1, the title at 2, the right image at 3 and the line at 4. Each setter
 * stores its value, ORs its own bit into mDirtyFlags, notifies the property and requests a rebind.
 * executeBindings takes and clears the flags under the lock and runs only the blocks whose masks
 * match. invalidateAll sets bit 0x20, which every mask includes, so a full rebind rewrites all the
 * views.
 */
package com.sollalia.xybao.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.xybao.app.BR;
import com.sollalia.xybao.app.R;

public class ViewActionBarBindingImpl extends ViewActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 must match the bindings[4] cast that the constructor passes as the line view.
        sViewsWithIds = new android.util.SparseIntArray();
        // The line has no binding expression, so it is found by id after the three tagged views.
        sViewsWithIds.put(R.id.view_action_bar_line, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the three tagged views lose their binding tags; the line, found by id, is
        // left as it is.
        this.viewActionBarLeftImg.setTag(null);
        this.viewActionBarRightImg.setTag(null);
        this.viewActionBarTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20, so the first pass applies every stored
        // value, defaults included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Integer and Boolean values are unboxed on their way into the int and boolean setters, so
        // passing null for icon, titleColor, rightIcon or showRightIcon throws a
        // NullPointerException, while title accepts null.
        if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIcon((java.lang.Integer) variable);
        }
        else if (BR.showRightIcon == variableId) {
            setShowRightIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Example: setIcon(R.drawable.icon_back) sets 0x1, so on the next pass only the 0x21
            // block matches and only the left image is reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(int RightIcon) {
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }
    @Override
    public void setShowRightIcon(boolean ShowRightIcon) {
        this.mShowRightIcon = ShowRightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showRightIcon);
        // requestRebind schedules the pass instead of running it, so setting all five values in a
        // row ends in one executeBindings.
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
            // Clearing under the lock keeps a bit set by a setter on another thread for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Each mask is the variable's own bit plus the full-rebind bit 0x20. A resource id of 0
        // clears the image.
        if ((dirtyFlags & 0x21L) != 0) {
            this.viewActionBarLeftImg.setImageResource(mIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null title leaves the title view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewActionBarTitle, mTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.viewActionBarTitle.setTextColor(mTitleColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.viewActionBarRightImg.setImageResource(mRightIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: setShowRightIcon(true) sets 0x10, which matches only mask 0x30, so the
            // image becomes visible while its drawable is reloaded only through mask 0x28.
            this.viewActionBarRightImg.setVisibility(mShowRightIcon ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): titleColor
        flag 3 (0x8L): rightIcon
        flag 4 (0x10L): showRightIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
