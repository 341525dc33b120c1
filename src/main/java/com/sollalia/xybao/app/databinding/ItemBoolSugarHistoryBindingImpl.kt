/*
 * Binds one blood sugar record to a row made of a rounded layout and four text views: title, date,
 * remark and score. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes a copy of those bits under the lock and clears them. If bit
 * 0x1 or 0x2 was set, it reads every field from the record and updates all four views together. No
 * field of the record is observed, so a change inside the same record shows only after
 * setViewModel or invalidateAll runs again.
 */
package com.sollalia.xybao.app.databinding

import adapter.ViewBindingAdapter
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.utils.StringUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import app.db.model.BloodSugarEntity
import java.text.SimpleDateFormat
import java.util.Date

class ItemBoolSugarHistoryBindingImpl : ItemBoolSugarHistoryBinding {
    /**
     * Starting at -1 sets every bit, so the row counts as dirty before the first bind; bit 0x1
     * means a new view model and bit 0x2 means a full invalidation.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView

    /**
     * mapBindings looks up the five tagged views under root, with index 0 being the root layout,
     * and passes the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        5,
        sIncludes,
        sViewsWithIds))

    /**
     * The 0 passed to the base class means no observable fields are tracked. The constructor
     * clears each view's tag, links the root to this binding and then invalidates, so the first
     * bind is scheduled.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as QMUIRoundLinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed, which leaves only bit 0x2; executeBindings treats
            // that bit the same as a new view model.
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

    /**
     * Returns false for any id other than viewModel, so the caller knows the variable was not
     * taken; a non-null value of another type throws on the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as BloodSugarEntity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: BloodSugarEntity?) {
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
        var viewModelCreateTime: Long? = null
        var viewModelRemark: String? = null
        var viewModelXtScore: String? = null
        var viewModelTitle: String? = null
        var viewModelStatus: Int? = null
        var viewModelXtScoreText: String? = null
        var createDateText: String? = null
        var viewModelRemarkIsNotEmpty = false
        var statusValue = 0
        val dirtyFlags: Long
        // The copy and the reset happen under one lock, so a setViewModel that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: BloodSugarEntity? = mViewModel
        val changed = dirtyFlags and 0x3L
        if (changed != 0L) {
            // With a null record every field stays null, so the views get null text, status 0 and
            // time 0.
            if (viewModel != null) {
                viewModelRemark = viewModel.remark
                viewModelStatus = viewModel.status
                viewModelCreateTime = viewModel.createTime
                viewModelTitle = viewModel.title
                viewModelXtScore = viewModel.xtScore
            }
            viewModelRemarkIsNotEmpty = !StringUtils.isEmpty(viewModelRemark)
            // safeUnbox turns a null status into 0 and a null time into 0L, so the formatter never
            // gets null; time 0 is formatted as the start of the epoch in the device time zone.
            statusValue = ViewDataBinding.safeUnbox(viewModelStatus)
            val createTimeValue = ViewDataBinding.safeUnbox(viewModelCreateTime)
            // String concatenation turns a null score into the four-letter text null.
            viewModelXtScoreText = viewModelXtScore + ""
            // Each bind builds a new formatter with the default locale and time zone.
            createDateText = SimpleDateFormat("yyyy年MM月dd日").format(Date(createTimeValue))
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelTitle)
            // status 1 and 2 have their own colours, every other status is red
            mboundView1.setTextColor(Color.parseColor(if (statusValue != 1) (if (statusValue != 2) "#F74747" else "#3465F5") else "#34BBF5"))
            TextViewBindingAdapter.setText(mboundView2, createDateText)
            TextViewBindingAdapter.setText(mboundView3, viewModelRemark)
            // The remark view's visibility follows whether StringUtils.isEmpty reports the remark
            // as empty.
            ViewBindingAdapter.setVisible(mboundView3, viewModelRemarkIsNotEmpty)
            TextViewBindingAdapter.setText(mboundView4, viewModelXtScoreText)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
