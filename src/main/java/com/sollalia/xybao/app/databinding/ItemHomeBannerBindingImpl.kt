/*
 * Shows one banner image whose drawable resource id is the view model. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock. When either bit is set, it loads the drawable through AppCompatResources into
 * the single ImageView.
 */
package com.sollalia.xybao.app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.sollalia.xybao.app.BR
class ItemHomeBannerBindingImpl : ItemHomeBannerBinding {
    /**
     * The value -1 marks everything dirty until the first bind; bit 0x1 means a new resource id
     * and bit 0x2 means a full invalidation.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        1,
        sIncludes,
        sViewsWithIds))

    /**
     * The root itself is the only bound view, so index 0 is the ImageView; invalidating here
     * schedules the first bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as ImageView
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            // A non-null value that is not an Int throws on the cast; any other variable id
            // returns false.
            setViewModel(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: Int?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are read and reset under the lock, so an id set during binding causes
            // another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: Int? = mViewModel
        val changed = dirtyFlags and 0x3L
        // A null view model unboxes to 0, which clears the image.
        val imageRes = if (changed != 0L) ViewDataBinding.safeUnbox(viewModel) else 0
        if (changed != 0L) {
            // For example, a null or 0 id gives a null drawable and an empty view, while any other
            // id is looked up in the ImageView's own context.
            mboundView0.setImageDrawable(if (imageRes != 0) AppCompatResources.getDrawable(mboundView0.context, imageRes) else null)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
