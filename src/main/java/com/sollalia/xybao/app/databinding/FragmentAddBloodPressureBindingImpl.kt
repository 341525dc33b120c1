/*
 * Binds the add-blood-pressure fragment layout to its page fragment and view model. Setters and
 * LiveData change callbacks OR bits into a shared dirty mask under a lock and request a rebind.
 * executeBindings then snapshots and clears that mask, and refreshes only the views whose bits are
 * set. The view model's four LiveData fields are observed under local ids 0 to 3, which
 * onFieldChange maps back to mask bits. Click listeners are cached per binding and re-pointed at
 * the current page, and they dispatch to the save, remark-dialog and type-info-dialog actions.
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
import androidx.lifecycle.MutableLiveData
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.LaunchedCoroutine
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bpressure.AddBloodPressureFragment
import com.sollalia.xybao.app.module.bpressure.AddBloodPressureViewModel
import com.sollalia.xybao.app.module.bpressure.AddTypeInfoDialogSetup
import com.sollalia.xybao.app.module.bpressure.RemarkDialogConfig
import com.sollalia.xybao.app.module.bpressure.SaveBloodPressureCoroutine
import com.sollalia.xybao.app.module.bpressure.SaveErrorHandler
import com.sollalia.xybao.app.module.bpressure.SaveSuccessHandler
import com.sollalia.xybao.app.widget.ActionBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import adapter.ViewBindingAdapter
import actionbar.ActionBarBinder
import dialog.DialogFactory

open class FragmentAddBloodPressureBindingImpl : FragmentAddBloodPressureBinding {

    // bits: 0x01 remark, 0x02 advice, 0x04 state, 0x08 stage, 0x10 page, 0x20 view model, 0x40 all
    private var dirtyFlags: Long = -1

    /**
     * Views are captured once in the constructor from the mapped bindings array and never
     * reassigned.
     */
    private lateinit var rootFrame: FrameLayout
    private lateinit var stageIcon1: ImageView
    private lateinit var stageIcon2: ImageView
    private lateinit var stageIcon3: ImageView
    private lateinit var stageIcon4: ImageView
    private lateinit var stageIcon5: ImageView
    private lateinit var stageIcon6: ImageView
    private lateinit var adviceText: TextView
    private lateinit var remarkText: TextView
    private lateinit var remarkRow: LinearLayout
    private lateinit var saveButton: QMUIRoundButton
    private lateinit var stateText: TextView

    /**
     * Listener objects are created lazily in executeBindings and reused across passes; only their
     * target page is swapped.
     */
    private var onClickSaveBloodPressureListener: OnClickListenerImpl? = null
    private var onClickSelectRemarkListener: OnClickListenerImpl1? = null
    private var onClickLookBPressureTypeInfoListener: OnClickListenerImpl2? = null

    /**
     * Maps all 16 views under the root into an array indexed by binding slot. sViewsWithIds
     * supplies the three views that are found by id rather than by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    /**
     * Passes 4 to the superclass as the number of observed local fields, matching ids 0 to 3 in
     * onFieldChange. It also passes the action bar, the ad container and the two number pickers
     * from their array slots.
     */
    private constructor(bindingComponent: DataBindingComponent?,root: View, bindings: Array<Any?>): super(bindingComponent,root,4
        ,bindings[1] as ActionBar?
        ,bindings[15] as FrameLayout?
        ,bindings[13] as NumberPickerView?
        ,bindings[14] as NumberPickerView?
    ){
        // Each view's tag is cleared after capture, because the binding tags are only needed to
        // locate views during mapping.
        adviceText = bindings[5] as TextView
        adviceText.tag =null
        actionBar.tag=null
        remarkText=bindings[3] as TextView
        remarkText.tag =null
        rootFrame = bindings[0] as FrameLayout
        rootFrame.tag=null

        stageIcon1 = bindings[6] as ImageView
        stageIcon1.tag =null
        stageIcon2 = bindings[7] as ImageView
        stageIcon2.tag =null
        stageIcon3 = bindings[8] as ImageView
        stageIcon3.tag =null
        stageIcon4 = bindings[9] as ImageView
        stageIcon4.tag =null
        stageIcon5 = bindings[10] as ImageView
        stageIcon5.tag =null
        stageIcon6 = bindings[11] as ImageView
        stageIcon6.tag =null
        remarkRow = bindings[2] as LinearLayout
        remarkRow.tag =null
        saveButton= bindings[12] as QMUIRoundButton
        saveButton.tag =null
        stateText = bindings[4] as TextView
        stateText.tag =null

        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change or invalidation and the
     * next executeBindings pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(dirtyFlags != 0L){
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x40 alone is enough, because every branch
        // in executeBindings tests a mask that includes 0x40.
        synchronized(this) { dirtyFlags = 0x40L }
        requestRebind()
    }

    /**
     * The localFieldId is the id given to updateLiveDataRegistration: 0 is remark, 1 advice, 2
     * state and 3 selected type. Unknown ids return false and cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                return onChangeViewModelRemarkLive((`object` as MutableLiveData<String>), fieldId)
            }
            1 -> {
                return onChangeViewModelAdviceLive((`object` as MutableLiveData<String>), fieldId)
            }
            2 -> {
                return onChangeViewModelStateLive((`object` as MutableLiveData<String>), fieldId)
            }
            3 -> {
                return onChangeViewModelSelectedTypeLive((`object` as MutableLiveData<Int>), fieldId)
            }
        }
        return false
    }


    /**
     * Only the whole-object change id BR._all marks the remark bit. Returning true lets the base
     * class schedule a rebind.
     */
    private fun onChangeViewModelRemarkLive(mViewModelRemarkLive: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x01L }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelAdviceLive(mViewModelAdviceLive: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x02L }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelStateLive(mViewModelStateLive: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x04L }
                return true
            }
        }
        return false
    }

    /**
     * Follows the same pattern as the other three handlers; its bit 0x08 drives the six stage
     * icons.
     */
    private fun onChangeViewModelSelectedTypeLive(mViewModelSelectedTypeLive: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x08L }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10, together with 0x40, gates listener setup. If page is null, all three click
     * handlers are cleared on the next pass.
     */
    override fun setPage(page: AddBloodPressureFragment?) {
        this.mPage = page
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x20 makes the next pass re-read and re-register all four LiveData fields of the new
     * view model, because each LiveData mask includes 0x20.
     */
    override fun setViewModel(viewModel: AddBloodPressureViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for any variable id other than page and viewModel, so the caller knows the
     * value was not taken.
     */
    override fun setVariable(fieldId: Int, variable: Any?): Boolean {
        var variableSet = true
        when(fieldId) {
            BR.page -> setPage(variable as AddBloodPressureFragment?)
            BR.viewModel -> setViewModel(variable as AddBloodPressureViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Example: after the remark LiveData changes, the snapshot is 0x01. It passes the 0x6f and
     * 0x61 tests, so only the remark text is re-read and set. The 0x50 listener block and the
     * other setters are skipped.
     */
    override fun executeBindings() {
        var adviceLiveObj: String? = null
        var stateLiveObj: String? = null
        var dirtyFlagsCopy: Long
        var pageValue: AddBloodPressureFragment?=null
        val viewModelValue: AddBloodPressureViewModel? = mViewModel
        // Snapshots and clears the mask under the same lock the setters use. A change arriving
        // during this pass therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsCopy = dirtyFlags
            dirtyFlags = 0
        }
        val onClickSaveBloodPressureModel: OnClickListenerImpl?
        val onClickSelectRemarkModel: OnClickListenerImpl1?
        val onClickLookBPressureTypeInfoModel: OnClickListenerImpl2?

        if (dirtyFlagsCopy and 0x50L != 0L) {
            // Listeners are rebuilt only when the page bit or the invalidate-all bit is set.
            pageValue = mPage
            if (pageValue != null) {
                var value = onClickSaveBloodPressureListener
                if (value == null) {
                    value = OnClickListenerImpl()
                    onClickSaveBloodPressureListener = value
                }
                // setValue returns null for a null page, so the view then gets no listener. The
                // same object is kept and only its target changes.
                onClickSaveBloodPressureModel = value.setValue(pageValue)

                var value1 = onClickSelectRemarkListener
                if (value1 == null) {
                    value1 = OnClickListenerImpl1()
                    onClickSelectRemarkListener = value1
                }
                onClickSelectRemarkModel = value1.setValue(pageValue)

                var value2 = onClickLookBPressureTypeInfoListener
                if (value2 == null) {
                    value2 = OnClickListenerImpl2()
                    onClickLookBPressureTypeInfoListener = value2
                }
                onClickLookBPressureTypeInfoModel = value2.setValue(pageValue)
            } else {
                onClickSaveBloodPressureModel = null
                onClickSelectRemarkModel = null
                onClickLookBPressureTypeInfoModel = null
            }
        } else {
            onClickSaveBloodPressureModel = null
            onClickSelectRemarkModel = null
            onClickLookBPressureTypeInfoModel = null
        }
        var stageType1=false
        var stageType2=false
        var stageType3=false
        var stageType4=false
        var stageType5=false
        var stageType6=false
        var remarkLiveObj: String? = null
        var remarkEmpty = false
        // 0x6f covers every value derived from the view model. Each inner block also accepts the
        // view model bit or 0x40, so a new view model refreshes all four values.
        if (dirtyFlagsCopy and 0x6fL != 0L) {

            if (dirtyFlagsCopy and 0x61L != 0L) {
                var viewModelRemarkLive: MutableLiveData<String>? = null
                if (viewModelValue != null) {
                    viewModelRemarkLive = viewModelValue.remarkLive
                }
                // Registers even when the LiveData is null; this drops the observer held under id
                // 0 for an earlier view model.
                updateLiveDataRegistration(0, viewModelRemarkLive)
                if (viewModelRemarkLive != null) {
                    remarkLiveObj = viewModelRemarkLive.value
                }
                // Null and empty remarks are treated alike, and both lead to the placeholder text
                // below.
                remarkEmpty = remarkLiveObj.isNullOrEmpty()
                if (dirtyFlagsCopy and 0x61L != 0L) {
                    if (remarkEmpty) {
                        dirtyFlagsCopy = dirtyFlagsCopy or 0x100L
                    } else {
                        dirtyFlagsCopy = dirtyFlagsCopy or 0x80L
                    }
                }
            }

            if (dirtyFlagsCopy and 0x62L != 0L) {
                var viewModelAdviceLive: MutableLiveData<String>? = null
                if (viewModelValue != null) {
                    viewModelAdviceLive = viewModelValue.adviceLive
                }
                updateLiveDataRegistration(1, viewModelAdviceLive)
                if (viewModelAdviceLive != null) {
                    adviceLiveObj = viewModelAdviceLive.value
                }
            }
            if(dirtyFlagsCopy and 0x64L != 0L){
                var viewModelStateLive: MutableLiveData<String>? = null
                if (viewModelValue != null) {
                    viewModelStateLive = viewModelValue.stateLive
                }
                updateLiveDataRegistration(2, viewModelStateLive)
                if (viewModelStateLive != null) {
                    stateLiveObj = viewModelStateLive.value
                }
            }
            if (dirtyFlagsCopy and 0x68L != 0L) {
                var viewModelSelectedTypeLive: MutableLiveData<Int>?=null
                var viewModelSelectedTypeLiveBoxInt=0

                if(viewModelValue!=null){
                    viewModelSelectedTypeLive=viewModelValue.selectedTypeLive
                }
                updateLiveDataRegistration(3,viewModelSelectedTypeLive)
                if(viewModelSelectedTypeLive!=null){
                    // safeUnbox turns a null value into 0. So a missing type hides all six icons,
                    // and so does any value outside 1 to 6.
                    viewModelSelectedTypeLiveBoxInt=ViewDataBinding.safeUnbox(viewModelSelectedTypeLive.value)
                }
                // At most one of these flags is true, so at most one stage icon is shown.
                stageType6 =viewModelSelectedTypeLiveBoxInt==6
                stageType2 =viewModelSelectedTypeLiveBoxInt==2
                stageType3 =viewModelSelectedTypeLiveBoxInt==3
                stageType5 =viewModelSelectedTypeLiveBoxInt==5
                stageType1 =viewModelSelectedTypeLiveBoxInt==1
                stageType4 =viewModelSelectedTypeLiveBoxInt==4

            }
        }
        // Used only under the same 0x61 test as the setter below. The null branch is therefore
        // never applied to the view.
        val remarkObj=if((dirtyFlagsCopy and 0x61L)!=0L){
            if(remarkEmpty){
                "请选择标签"
            }else{
                remarkLiveObj
            }
        }else{
            null
        }


        // The static action bar setup runs only on a full invalidation, such as the first bind.
        if (dirtyFlagsCopy and 0x40L != 0L) {
            ActionBarBinder.setLeftIcon(actionBar, R.drawable.icon_back)
            ActionBarBinder.setLineVisible(actionBar, false)
            ActionBarBinder.setRightVisible(actionBar, false)
            ActionBarBinder.setTitle(actionBar,"添加血压记录" )
        }
        if (dirtyFlagsCopy and 0x68L != 0L) {
            ViewBindingAdapter.setVisible(stageIcon5,stageType5)
            ViewBindingAdapter.setVisible(stageIcon6,stageType6)
            ViewBindingAdapter.setVisible(stageIcon1,stageType1)
            ViewBindingAdapter.setVisible(stageIcon2,stageType2)
            ViewBindingAdapter.setVisible(stageIcon3,stageType3)
            ViewBindingAdapter.setVisible(stageIcon4,stageType4)
        }
        // When page is null this sets null listeners, which clears clicks on the save button, the
        // remark row and the state text.
        if (dirtyFlagsCopy and 0x50L != 0L) {
            ViewBindingAdapter.setOnClick(saveButton, onClickSaveBloodPressureModel)
            ViewBindingAdapter.setOnClick(remarkRow, onClickSelectRemarkModel)
            ViewBindingAdapter.setOnClick(stateText, onClickLookBPressureTypeInfoModel)
        }
        if (dirtyFlagsCopy and 0x61L != 0L) {
            TextViewBindingAdapter.setText(remarkText, remarkObj)
        }
        if (dirtyFlagsCopy and 0x64L != 0L) {
            TextViewBindingAdapter.setText(stateText, stateLiveObj)
        }

        if (dirtyFlagsCopy and 0x62L != 0L) {
            TextViewBindingAdapter.setText(adviceText, adviceLiveObj)
        }
    }

    /**
     * On click, starts the save coroutine through the fragment's view model, then attaches success
     * and error handlers to the returned coroutine. It does nothing until setValue has given it a
     * page.
     */
    class OnClickListenerImpl : View.OnClickListener{
        private var value: AddBloodPressureFragment? = null
        override fun onClick(v: View?) {
            value?.apply {
                val saveCoroutine=viewModel.launch { SaveBloodPressureCoroutine(this@apply).save() }
                LaunchedCoroutine.setSuccessHandler(saveCoroutine) { SaveSuccessHandler(this@apply).run() }
                LaunchedCoroutine.setErrorHandler(saveCoroutine) { SaveErrorHandler(this@apply).run() }
            }
        }

        fun setValue(value: AddBloodPressureFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * On click, opens the remark dialog built from the fragment and shows it on the fragment's
     * host activity.
     */
    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: AddBloodPressureFragment? = null
        override fun onClick(v: View?) {
            value?.apply {
                DialogFactory.create(RemarkDialogConfig(this)).show(requireActivity())
            }
        }

        fun setValue(value: AddBloodPressureFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Clicking the state text opens the type info dialog built from the fragment and shows it with
     * the fragment itself.
     */
    class OnClickListenerImpl2 : View.OnClickListener{
        private var value: AddBloodPressureFragment? = null
        override fun onClick(v: View?) {
            value?.apply {
                DialogFactory.create(AddTypeInfoDialogSetup(this)).show(this)
            }
        }

        fun setValue(value: AddBloodPressureFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }



    /**
     * sIncludes is null because no included bindings are mapped. sViewsWithIds places the two
     * number pickers and the ad container in array slots 13 to 15.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? =SparseIntArray().apply {
            put(R.id.npv_ssy,13)
            put(R.id.npv_szy,14)
            put(R.id.ad_container,15)
        }
    }
}
