/*
 * Binds the add-blood-sugar screen: the fragment set as page supplies the click behavior for the
 * remark row, the status text and the save button, and the view model's four LiveData fields fill
 * three text views and choose which of three icons is shown. Each change ORs a bit into a shared
 * dirty mask under a lock and asks for a rebind. executeBindings then takes and clears that mask
 * and updates only the views whose bits are set. The constructor calls invalidateAll, so the first
 * pass applies every binding, including the one-time action bar setup.
 */
package com.sollalia.xybao.app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.LaunchedCoroutine
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bsugar.AddBloodSugarFragment
import com.sollalia.xybao.app.module.bsugar.AddBloodSugarViewModel
import com.sollalia.xybao.app.module.bsugar.OnSaveSuccessAction
import com.sollalia.xybao.app.module.bsugar.SaveBloodSugarRecord
import com.sollalia.xybao.app.module.bsugar.SaveErrorHandler
import com.sollalia.xybao.app.module.bsugar.SelectRemarkBlock
import com.sollalia.xybao.app.module.bsugar.TypeInfoDialogConfigurer
import com.sollalia.xybao.app.widget.ActionBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import adapter.ViewBindingAdapter
import actionbar.ActionBarBinder
import dialog.DialogFactory

class FragmentAddBloodSugarBindingImpl : FragmentAddBloodSugarBinding {
    // 1: stage num, 2: remark, 4: status desc, 8: status name, 16: page, 32: view model, 64: invalidate all
    private var mDirtyFlags: Long = -1L
    /**
     * Each listener is created once, cached here and then re-pointed at the current page on later
     * passes, so rebinding does not allocate new listeners.
     */
    private var mPageOnClickSaveBloodSugarAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickSelectRemarkAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Views with no id that the layout binds directly, stored by their index in the mapped
     * bindings array.
     */
    private val mboundView0: FrameLayout
    private val mboundView2: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: ImageView
    private val mboundView9: QMUIRoundButton

    /**
     * Maps the inflated views into a 12-slot array. Indices 0–9 are bound views, and indices 10
     * and 11 come from the id table in the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * The 4 passed up matches the four LiveData slots (0–3) that onFieldChange and
     * updateLiveDataRegistration use. Slots 1, 11 and 10 become the actionBar, ad container and
     * number picker properties.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4, bindings[1] as ActionBar?, bindings[11] as FrameLayout?, bindings[10] as NumberPickerView?) {
        // Tags are cleared once each view has been located, so they no longer sit on the views.
        this.actionBar.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as ImageView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as QMUIRoundButton
        this.mboundView9.setTag(null)
        setRootTag(root)
        // Forces a complete first binding pass. Without it the views would show no data and the
        // action bar would never be configured.
        invalidateAll()
    }

    /**
     * Reads under the same lock that writers use, so a bit set on another thread is seen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the mask with only the full-refresh bit, which every section of executeBindings
     * checks. The value is assigned rather than ORed because a full refresh covers every other
     * bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration. Returning true marks the binding dirty, and unknown slots return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelectedType(`object` as MutableLiveData<Int?>?, fieldId)
            1 -> return onChangeViewModelNoteText(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeViewModelTipText(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelStatusText(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole value, marks bit 1. The three handlers below follow
     * the same pattern with bits 2, 4 and 8.
     */
    private fun onChangeViewModelSelectedType(viewModelSelectedType: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNoteText(viewModelNoteText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTipText(viewModelTipText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStatusText(viewModelStatusText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Storing the page marks bit 16. Only the click listeners depend on it, so the next pass
     * rewires just those three views.
     */
    override fun setPage(Page: AddBloodSugarFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Accepts BR.page or the id 17, which routes to setViewModel. Any other id returns false so
     * the caller knows the variable was not set.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as AddBloodSugarFragment?)
        } else {
            if (17 != variableId) {
                return false
            }
            setViewModel(variable as AddBloodSugarViewModel?)
        }
        return true
    }

    /**
     * A new view model sets bit 32, which is part of every LiveData mask below. This makes all
     * four fields re-register their observers and re-read their values.
     */
    override fun setViewModel(ViewModel: AddBloodSugarViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The mask is copied and cleared under the lock before any views are touched. Changes that
        // arrive during this pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        val oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener: OnClickListenerImpl?
        val oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener: OnClickListenerImpl1?
        val oPageOnClickSelectRemarkAndroidViewViewOnClickListener: OnClickListenerImpl2?
        if (dirtyFlags and 80L != 0L && page != null) {
            // Mask 80 is page (16) or full refresh (64). With a null page the else branch gives
            // null listeners, which removes the click handlers from the views.
            var oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener2 = mPageOnClickSaveBloodSugarAndroidViewViewOnClickListener
            if (null == oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener2) {
                oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener2 = OnClickListenerImpl()
                mPageOnClickSaveBloodSugarAndroidViewViewOnClickListener = oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener2
            }
            oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener = oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener2.setValue(page)
            var oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener2 = mPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener
            if (null == oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener2) {
                oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener2 = OnClickListenerImpl1()
                mPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener = oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener2
            }
            oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener = oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener2.setValue(page)
            var oPageOnClickSelectRemarkAndroidViewViewOnClickListener2 = mPageOnClickSelectRemarkAndroidViewViewOnClickListener
            if (null == oPageOnClickSelectRemarkAndroidViewViewOnClickListener2) {
                oPageOnClickSelectRemarkAndroidViewViewOnClickListener2 = OnClickListenerImpl2()
                mPageOnClickSelectRemarkAndroidViewViewOnClickListener = oPageOnClickSelectRemarkAndroidViewViewOnClickListener2
            }
            oPageOnClickSelectRemarkAndroidViewViewOnClickListener = oPageOnClickSelectRemarkAndroidViewViewOnClickListener2.setValue(page)
        } else {
            oPageOnClickSelectRemarkAndroidViewViewOnClickListener = null
            oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener = null
            oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener = null
        }
        // The defaults apply when the view model is null: every icon is hidden and every text
        // stays null.
        var viewModelSelectedTypeInt1 = false
        var viewModelSelectedTypeInt2 = false
        var viewModelSelectedTypeInt3 = false
        var viewModelNoteTextValue: String? = null
        var viewModelNoteTextEmpty = false
        var viewModelTipTextValue: String? = null
        var viewModelStatusTextValue: String? = null
        // Mask 111 is the union of the four per-field masks (1, 2, 4, 8, each with 32 and 64). It
        // skips all LiveData work when only the page changed.
        if (dirtyFlags and 111L != 0L) {
            if (dirtyFlags and 97L != 0L) {
                val viewModelSelectedType = viewModel?.selectedType
                updateLiveDataRegistration(0, viewModelSelectedType)
                // safeUnbox turns a null type into 0, so none of the three comparisons match and
                // every icon is hidden. For example, a value of 2 makes only mboundView7 visible.
                val viewModelSelectedTypeValue = ViewDataBinding.safeUnbox(viewModelSelectedType?.value)
                viewModelSelectedTypeInt1 = viewModelSelectedTypeValue == 1
                viewModelSelectedTypeInt3 = viewModelSelectedTypeValue == 3
                viewModelSelectedTypeInt2 = viewModelSelectedTypeValue == 2
            }
            // Re-registration happens on each pass that reads the field, so the observer follows
            // whichever LiveData the current view model exposes.
            if (dirtyFlags and 98L != 0L) {
                val viewModelNoteText = viewModel?.noteText
                updateLiveDataRegistration(1, viewModelNoteText)
                viewModelNoteTextValue = viewModelNoteText?.value
                viewModelNoteTextEmpty = viewModelNoteTextValue == ""
                if (dirtyFlags and 98L != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelNoteTextEmpty) 256L else 128L
                }
            }
            // Tip text feeds mboundView5 and is read only when bit 4, 32 or 64 is set.
            if (dirtyFlags and 100L != 0L) {
                val viewModelTipText = viewModel?.tipText
                updateLiveDataRegistration(2, viewModelTipText)
                viewModelTipTextValue = viewModelTipText?.value
            }
            // Status text feeds mboundView4, which is also the view that opens the type info
            // dialog.
            if (dirtyFlags and 104L != 0L) {
                val viewModelStatusText = viewModel?.statusText
                updateLiveDataRegistration(3, viewModelStatusText)
                viewModelStatusTextValue = viewModelStatusText?.value
            }
        }
        if (dirtyFlags and 98L != 0L) {
            if (viewModelNoteTextEmpty) {
                viewModelNoteTextValue = ""
            }
        } else {
            viewModelNoteTextValue = null
        }
        // The action bar's back icon, hidden divider line and empty title are set only on a full
        // refresh. A later page or field change leaves them as they are.
        if (dirtyFlags and 64L != 0L) {
            ActionBarBinder.setLeftIcon(actionBar, R.drawable.icon_back)
            ActionBarBinder.setLineVisible(actionBar, false)
            ActionBarBinder.setTitle(actionBar, "")
        }
        // The remark row, the status text and the round button get their listeners together, on
        // any page change or full refresh.
        if (dirtyFlags and 80L != 0L) {
            ViewBindingAdapter.setOnClick(this.mboundView2, oPageOnClickSelectRemarkAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(this.mboundView4, oPageOnClickLookBSugarTypeInfoAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(this.mboundView9, oPageOnClickSaveBloodSugarAndroidViewViewOnClickListener)
        }
        // Each setText below runs under the same mask as the read above it, so a view is only
        // written when its source value was actually re-read.
        if (dirtyFlags and 98L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNoteTextValue)
        }
        if (dirtyFlags and 104L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusTextValue)
        }
        if (dirtyFlags and 100L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTipTextValue)
        }
        // The three icons work like a radio group. The values 1, 2 and 3 each show one icon, and
        // any other value hides all three.
        if (dirtyFlags and 97L != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView6, viewModelSelectedTypeInt1)
            ViewBindingAdapter.setVisible(this.mboundView7, viewModelSelectedTypeInt2)
            ViewBindingAdapter.setVisible(this.mboundView8, viewModelSelectedTypeInt3)
        }
    }


    /**
     * The save button's listener. setValue returns null for a null page, so no listener is
     * installed without a fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AddBloodSugarFragment? = null

        fun setValue(value: AddBloodSugarFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The !! relies on setValue having been given a non-null page before the listener was
         * attached.
         */
        override fun onClick(view: View) {
            val value = value!!
            // The save work runs on the page's view model's coroutine launcher. The success and
            // error handlers are attached afterwards to the returned coroutine, and each receives
            // the outcome.
            val coroutine = value.viewModel.launch { SaveBloodSugarRecord(value)() }
            LaunchedCoroutine.setSuccessHandler(coroutine) { OnSaveSuccessAction(value)(it) }
            LaunchedCoroutine.setErrorHandler(coroutine) { SaveErrorHandler(value)(it) }
        }
    }

    /**
     * The listener on the status text opens the type info dialog.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AddBloodSugarFragment? = null

        fun setValue(value: AddBloodSugarFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The dialog is shown with the fragment itself as host.
         */
        override fun onClick(view: View) {
            val value = value!!
            DialogFactory.create(TypeInfoDialogConfigurer(value)).show(value)
        }
    }

    /**
     * The remark row's listener opens the remark picker dialog.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: AddBloodSugarFragment? = null

        fun setValue(value: AddBloodSugarFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Unlike the type info dialog, this one is shown on the host activity. requireActivity
         * throws if the fragment is not attached.
         */
        override fun onClick(view: View) {
            val value = value!!
            val dialog = DialogFactory.create(SelectRemarkBlock(value))
            val activity: FragmentActivity = value.requireActivity()
            dialog.show(activity)
        }
    }

    /**
     * Shared setup for every instance: this layout has no included layouts, and one table maps
     * view ids to binding slots.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the bindings array, so mapBindings can place views found by
         * id.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            // Slots 10 and 11 match the casts to NumberPickerView and FrameLayout in the private
            // constructor.
            sViewsWithIds.put(R.id.npv, 10)
            sViewsWithIds.put(R.id.ad_container, 11)
        }
    }
}
