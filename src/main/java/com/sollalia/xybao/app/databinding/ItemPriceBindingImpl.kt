/*
 * Binds one GoodInfo item to a price card showing its name, current price, original price and a
 * tag label. The item's isSelected flag picks the card background and a single text colour that
 * the name, price and symbol views share. isDefault picks which of two fixed tag labels appears.
 * As in the other bindings, setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes them under the lock. Bit 0x2, which only invalidateAll
 * sets, also adds strike-through to the original price.
 */
package com.sollalia.xybao.app.databinding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.galtalin.lib.data.bean.GoodInfo
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R

class ItemPriceBindingImpl : ItemPriceBinding {
    /**
     * Bit 0x1 means a new GoodInfo and bit 0x2 means a full invalidation; -1 starts with all bits
     * set.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView

    /**
     * Seven views are mapped by tag index; the views at indexes 3 and 4 go to the base class
     * constructor instead of local fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        7,
        sIncludes,
        sViewsWithIds))

    /**
     * After clearing the tags on the local views and on tvPrice and tvSymbol, invalidateAll
     * schedules the first bind, which also applies the strike-through.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[4] as TextView, bindings[3] as TextView) {
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        tvPrice.setTag(null)
        tvSymbol.setTag(null)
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
            // A non-null value that is not a GoodInfo throws on the cast; any other id returns
            // false and leaves the binding unchanged.
            setViewModel(variable as GoodInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: GoodInfo?) {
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
        var viewModelDefaultGood: Boolean? = null
        var itemBackground: Drawable? = null
        var viewModelName: String? = null
        var originalPriceText: String? = null
        var textColor = 0
        var goodTagText: String? = null
        var realPriceText: String? = null
        var dirtyFlags: Long
        // The flags are copied and reset under the lock, so a setViewModel made during binding
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: GoodInfo? = mViewModel
        val changed = dirtyFlags and 0x3L
        if (changed != 0L) {
            // These are the values kept when the item is null: price 0.0, no original price, and
            // both flags false after unboxing.
            var viewModelRealPrice = 0.0
            var viewModelOriginalPrice: Double? = null
            var viewModelIsSelected: Boolean? = null
            if (viewModel != null) {
                viewModelDefaultGood = viewModel.isDefault
                viewModelRealPrice = viewModel.realPrice
                viewModelOriginalPrice = viewModel.originalPrice
                viewModelIsSelected = viewModel.isSelected
                viewModelName = viewModel.name
            }
            val isDefaultGood = ViewDataBinding.safeUnbox(viewModelDefaultGood)
            // The Doubles become text without formatting, so realPrice 12.5 shows as 12.5 and 12.0
            // as 12.0; a null original price shows as ¥ followed by the text null.
            realPriceText = "" + viewModelRealPrice
            originalPriceText = "¥" + viewModelOriginalPrice
            val isSelected = ViewDataBinding.safeUnbox(viewModelIsSelected)
            if (changed != 0L) {
                dirtyFlags = dirtyFlags or (if (isDefaultGood) 0x80L else 0x40L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (isSelected) {
                    dirtyFlags = dirtyFlags or 0x08L or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x04L or 0x10L
                }
            }
            // A null isDefault unboxes to false, so it gets the second label.
            goodTagText = if (isDefaultGood) "最划算" else "限时抢购"
            // One colour value is used for the name, price and symbol, so all three change
            // together when the selection changes.
            textColor = Color.parseColor(if (isSelected) "#ffffff" else "#8affffff")
            if (isSelected) {
                // The drawable is loaded from the context of the LinearLayout that receives it.
                itemBackground = AppCompatResources.getDrawable(mboundView1.context, R.drawable.item_good_bg_select)
            } else {
                itemBackground = AppCompatResources.getDrawable(mboundView1.context, R.drawable.item_good_bg)
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, itemBackground)
            TextViewBindingAdapter.setText(mboundView2, viewModelName)
            mboundView2.setTextColor(textColor)
            TextViewBindingAdapter.setText(mboundView5, originalPriceText)
            TextViewBindingAdapter.setText(mboundView6, goodTagText)
            TextViewBindingAdapter.setText(tvPrice, realPriceText)
            tvPrice.setTextColor(textColor)
            tvSymbol.setTextColor(textColor)
        }
        // This runs only after invalidateAll, not after a plain setViewModel. ORing the paint flag
        // changes nothing if it is already set, so repeated invalidations keep a single
        // strike-through.
        if (dirtyFlags and 0x2L != 0L) {
            mboundView5.getPaint().setFlags(mboundView5.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

}
