/*
 * Implements the setting row binding with one dirty bit per variable, from 0x1 for descColor up to
 * 0x100 for titleColor, plus 0x200 for a full rebind. Each setter stores its value and calls
 * markDirty, which ORs the bit under the lock, notifies observers of that property and schedules a
 * rebind. executeBindings later takes and clears the flags in one locked step. It then touches
 * only the views whose variable bit or the full bit is set.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalin.lib.BR;

/**
 * Binds the nine SettingItem variables to the row. goneImage, goneRight and isGone show the icon,
 * the right arrow and the bottom line when true: the mine page sets gone_image=true together with
 * an icon, and gives a line colour only to the items it sets gone_line=true on. A colour of 0 keeps
 * the layout's colour.
 */
public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all six come from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ViewSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 the icon, 2 the title, 3 the detail, 4 the view
        // shown by goneRight and 5 the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.cl.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the full bit alone. Every mask in
                // executeBindings includes 0x200, so all nine updates run on the next pass.
                mDirtyFlags = 0x200L;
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
        if (BR.descColor == variableId) {
            setDescColor((java.lang.Integer) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (BR.goneImage == variableId) {
            setGoneImage((java.lang.Boolean) variable);
        }
        else if (BR.goneRight == variableId) {
            setGoneRight((java.lang.Boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.isGone == variableId) {
            setIsGone((java.lang.Boolean) variable);
        }
        else if (BR.lineColor == variableId) {
            setLineColor((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescColor(int DescColor) {
        this.mDescColor = DescColor;
        markDirty(0x1L, BR.descColor);
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        markDirty(0x2L, BR.detail);
    }
    @Override
    public void setGoneImage(boolean GoneImage) {
        this.mGoneImage = GoneImage;
        markDirty(0x4L, BR.goneImage);
    }
    @Override
    public void setGoneRight(boolean GoneRight) {
        this.mGoneRight = GoneRight;
        markDirty(0x8L, BR.goneRight);
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        markDirty(0x10L, BR.icon);
    }
    @Override
    public void setIsGone(boolean IsGone) {
        this.mIsGone = IsGone;
        markDirty(0x20L, BR.isGone);
    }
    @Override
    public void setLineColor(int LineColor) {
        this.mLineColor = LineColor;
        markDirty(0x40L, BR.lineColor);
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        markDirty(0x80L, BR.title);
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        markDirty(0x100L, BR.titleColor);
    }

    /**
     * The bit is set before notifying and scheduling, so the pass that runs is sure to see it.
     * Bits from several setters called before that pass are handled together in one pass.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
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
            // Copying and clearing in one locked step means a setter called during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable's bit or the full-rebind bit 0x200.
        if ((dirtyFlags & 0x201L) != 0 && mDescColor != 0) {
            this.mboundView3.setTextColor(mDescColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mDetail);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // GONE rather than INVISIBLE, so a hidden icon, arrow or line takes no room in the
            // row.
            this.mboundView1.setVisibility(mGoneImage ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView4.setVisibility(mGoneRight ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView1.setImageResource(mIcon);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView5.setVisibility(mIsGone ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x240L) != 0 && mLineColor != 0) {
            this.mboundView5.setBackgroundColor(mLineColor);
        }
        // Example: setTitle followed by setTitleColor(0xFF000000) leaves flags 0x180. 0x180 &
        // 0x280 is 0x80, so the title text is set. 0x180 & 0x300 is 0x100 with a non-zero colour,
        // so the text colour is set too.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        if ((dirtyFlags & 0x300L) != 0 && mTitleColor != 0) {
            this.mboundView2.setTextColor(mTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
