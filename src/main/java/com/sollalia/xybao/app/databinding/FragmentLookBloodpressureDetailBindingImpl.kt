/*
 * Binds a blood-pressure detail layout to a fragment (the page) and a view model, tracking what
 * changed in a bit mask so each rebind updates only the affected views. Three LiveData sources
 * (advice text, status text and level) are observed through registration slots 0 to 2, and their
 * change callbacks arrive in onFieldChange. setPage and setViewModel set their own bits and
 * request a rebind. executeBindings then takes the mask and refreshes text, level icons, click
 * listeners and, on the first pass only, the action bar. Every read and write of mDirtyFlags takes
 * the lock on this.
 */
package com.sollalia.xybao.app.databinding

import actionbar.ActionBarBinder
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import adapter.ViewBindingAdapter
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.AppConfig
import com.galtalin.lib.utils.AdOptionUtil
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bpressure.LookDetailTypeInfoDialogSetup
import com.sollalia.xybao.app.module.bpressure.LookBloodPressureDetailFragment
import com.sollalia.xybao.app.module.bpressure.LookBloodPressureDetailViewModel
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import com.sollalia.xybao.app.widget.ActionBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import dialog.DialogFactory
import toast.ToastUtil

/**
 * mapBindings fills a 14-slot view array; slots 1, 2, 3 and 13 go to the base class and the rest
 * are kept here, while 3 is the number of observed LiveData fields.
 */
class FragmentLookBloodpressureDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : FragmentLookBloodpressureDetailBinding(component, view, 3, os[1] as ActionBar, os[2] as TextView, os[3] as TextView, os[13] as LinearLayout) {
    private val rootLayout: LinearLayout
    private val levelIcon5: ImageView
    private val levelIcon6: ImageView
    private val saveImageButton: QMUIRoundButton
    private val statusTextView: TextView
    private val adviceTextView: TextView
    private val levelIcon1: ImageView
    private val levelIcon2: ImageView
    private val levelIcon3: ImageView
    private val levelIcon4: ImageView
    /**
     * Starts with all bits set so hasPendingBindings reports true until init's invalidateAll
     * replaces the mask with 0x20.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Public entry point: maps the inflated view tree into the array the private constructor
     * unpacks by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds),
    )

    /**
     * Clears the tags on bound views, links the root view to this binding with setRootTag, and
     * schedules the first full bind.
     */
    init {
        actionBar.tag = null
        rootLayout = os[0] as LinearLayout
        rootLayout.tag = null
        levelIcon5 = os[10] as ImageView
        levelIcon5.tag = null
        levelIcon6 = os[11] as ImageView
        levelIcon6.tag = null
        saveImageButton = os[12] as QMUIRoundButton
        saveImageButton.tag = null
        statusTextView = os[4] as TextView
        statusTextView.tag = null
        adviceTextView = os[5] as TextView
        adviceTextView.tag = null
        levelIcon1 = os[6] as ImageView
        levelIcon1.tag = null
        levelIcon2 = os[7] as ImageView
        levelIcon2.tag = null
        levelIcon3 = os[8] as ImageView
        levelIcon3.tag = null
        levelIcon4 = os[9] as ImageView
        levelIcon4.tag = null
        npvSsy.tag = null
        npvSzy.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any change bit is set, including the initial 0x20.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because every mask tested in executeBindings
            // includes 0x20, so this one bit makes every section run.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Local ids match the updateLiveDataRegistration slots in executeBindings: 0 is advice, 1 is
     * status, 2 is level. Returning true tells the framework a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelAdviceText(data as MutableLiveData<String>?, fieldId)
            1 -> onChangeViewModelStatusText(data as MutableLiveData<String>?, fieldId)
            2 -> onChangeViewModelLevelData(data as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelAdviceText(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Field id 0 means the LiveData value itself changed; any other id is ignored and reports
        // no change.
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelStatusText(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelLevelData(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    /**
     * Bit 0x8 drives only the click-listener section, since the page is used for nothing else.
     */
    override fun setPage(page: LookBloodPressureDetailFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is part of every text, score and level mask, so a new view model refreshes all of
     * them and moves the LiveData observers onto its fields.
     */
    override fun setViewModel(viewModel: LookBloodPressureDetailViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only ids 12 and 17 are accepted, routed to setPage and setViewModel; any other id returns
     * false so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            12 -> {
                setPage(value as LookBloodPressureDetailFragment?)
                true
            }
            17 -> {
                setViewModel(value as LookBloodPressureDetailViewModel?)
                true
            }
            else -> false
        }
    }

    // Dirty bits: 0x1 advice text, 0x2 status text, 0x4 level, 0x8 page, 0x10 view model, 0x20 initial bind
    public override fun executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        val localDirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var localAdviceTextValue: String? = null
        var localStatusTextValue: String? = null
        var localSsy: String? = null
        var localSzy: String? = null
        var isLevel5 = false
        var isLevel1 = false
        var isLevel2 = false
        var isLevel3 = false
        var isLevel4 = false
        var isLevel6 = false
        var saveImageCallback: OnClickListenerImpl? = null
        var typeInfoCallback: OnClickListenerImpl1? = null

        // The scores come straight from bloodPressureBean rather than from LiveData, so they
        // refresh only on a new view model or on the initial bind (0x30).
        if ((localDirtyFlags and 0x30L) != 0L) {
            val bloodPressureBean = viewModel?.bloodPressureBean
            val szyValue = bloodPressureBean?.szyScore
            val ssyValue = bloodPressureBean?.ssyScore
            // Concatenating with an empty string converts each score to text for the TextViews,
            // whatever its type.
            localSzy = "" + szyValue
            localSsy = "" + ssyValue
        }
        if ((localDirtyFlags and 0x31L) != 0L) {
            val adviceLiveData = viewModel?.adviceText
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or detaches it when the view model is null.
            updateLiveDataRegistration(0, adviceLiveData)
            localAdviceTextValue = adviceLiveData?.getValue()
        }
        if ((localDirtyFlags and 0x32L) != 0L) {
            val statusLiveData = viewModel?.statusText
            updateLiveDataRegistration(1, statusLiveData)
            localStatusTextValue = statusLiveData?.getValue()
        }
        if ((localDirtyFlags and 0x34L) != 0L) {
            val levelLiveData = viewModel?.levelData
            updateLiveDataRegistration(2, levelLiveData)
            // safeUnbox turns a null level into 0, which matches none of 1 to 6, so every icon is
            // hidden. For example, a level of 3 makes only levelIcon3 visible.
            val levelValue = ViewDataBinding.safeUnbox(levelLiveData?.getValue())
            isLevel5 = levelValue == 5
            isLevel1 = levelValue == 1
            isLevel2 = levelValue == 2
            isLevel3 = levelValue == 3
            isLevel4 = levelValue == 4
            isLevel6 = levelValue == 6
        }
        // Each listener object is created once and then reused with the current page. When the
        // page is null both callbacks stay null.
        if ((localDirtyFlags and 0x28L) != 0L && page != null) {
            val exportDataListener = mPageOnClickExportDataAndroidViewViewOnClickListener
            val exportDataListenerInstance = if (exportDataListener == null) {
                OnClickListenerImpl().also { mPageOnClickExportDataAndroidViewViewOnClickListener = it }
            } else {
                exportDataListener
            }
            saveImageCallback = exportDataListenerInstance.setValue(page)
            val typeInfoListener = mPageOnClickLookBPressureTypeInfoAndroidViewViewOnClickListener
            val typeInfoListenerInstance = if (typeInfoListener == null) {
                OnClickListenerImpl1().also { mPageOnClickLookBPressureTypeInfoAndroidViewViewOnClickListener = it }
            } else {
                typeInfoListener
            }
            typeInfoCallback = typeInfoListenerInstance.setValue(page)
        }

        // The action bar's static setup runs only on the initial bind.
        if ((localDirtyFlags and 0x20L) != 0L) {
            ActionBarBinder.setLeftIcon(actionBar, R.drawable.icon_back)
            actionBar.binding.setRightIcon(R.drawable.ic_delete)
            ActionBarBinder.setLineVisible(actionBar, false)
            ActionBarBinder.setRightVisible(actionBar, true)
            ActionBarBinder.setTitle(actionBar, "查看血压数据")
        }
        if ((localDirtyFlags and 0x34L) != 0L) {
            ViewBindingAdapter.setVisible(levelIcon5, isLevel5)
            ViewBindingAdapter.setVisible(levelIcon6, isLevel6)
            ViewBindingAdapter.setVisible(levelIcon1, isLevel1)
            ViewBindingAdapter.setVisible(levelIcon2, isLevel2)
            ViewBindingAdapter.setVisible(levelIcon3, isLevel3)
            ViewBindingAdapter.setVisible(levelIcon4, isLevel4)
        }
        // Runs even when the page is null, in which case both views receive null click handlers.
        if ((localDirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapter.setOnClick(saveImageButton, saveImageCallback)
            ViewBindingAdapter.setOnClick(statusTextView, typeInfoCallback)
        }
        if ((localDirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(statusTextView, localStatusTextValue)
        }
        if ((localDirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(adviceTextView, localAdviceTextValue)
        }
        if ((localDirtyFlags and 0x30L) != 0L) {
            TextViewBindingAdapter.setText(npvSsy, localSsy)
            TextViewBindingAdapter.setText(npvSzy, localSzy)
        }
    }

    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * recorder_container is the only id-bearing view without binding expressions; it lands in
         * slot 13, the last of the 14 mapped views.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.recorder_container, 13)
        }
    }

    private var mPageOnClickExportDataAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickLookBPressureTypeInfoAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    class OnClickListenerImpl : View.OnClickListener {
        private var value: LookBloodPressureDetailFragment? = null

        /**
         * Storing the page and returning this lets executeBindings keep a single listener; a null
         * page yields null so no handler is attached.
         */
        fun setValue(value: LookBloodPressureDetailFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Checks run in this order. Without a validated network, a toast asks the user to connect.
         * If AdOptionUtil.isOnline() is false, or the user is VIP, the layout is saved as an image
         * with no toast. Otherwise VipFragment is launched with intent_from_guide set to false and
         * a membership toast is shown.
         */
        override fun onClick(view: View?) {
            val fragment = value!!
            val context: Context? = fragment.requireContext()
            var isAvailable = false
            if (context != null) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network: Network? = connectivityManager.getActiveNetwork()
                if (network != null) {
                    val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        // NET_CAPABILITY_VALIDATED requires the network to have passed the
                        // system's connectivity check, not merely to be connected.
                        isAvailable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
                }
            }
            // Both save branches return early, so only the no-network and non-VIP branches reach
            // the toast.
            val message: String = if (!isAvailable) {
                "请链接网络，否则部分功能无法正常使用~"
            } else if (!AdOptionUtil.isOnline()) {
                fragment.saveLayoutAsImage()
                return
            } else if (AppConfig.isVip(fragment.requireContext())) {
                fragment.saveLayoutAsImage()
                return
            } else {
                val launcher = ActivityLauncher(fragment)
                launcher.putExtra("intent_from_guide", false)
                launcher.startFragment(VipFragment::class.java)
                "会员无广告，畅享全部功能~"
            }
            ToastUtil.show(fragment, message)
        }
    }

    /**
     * A click on the status text opens a dialog built around LookDetailTypeInfoDialogSetup for the
     * current page.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: LookBloodPressureDetailFragment? = null

        fun setValue(value: LookBloodPressureDetailFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // page before attaching this listener.
            val fragment = value!!
            DialogFactory.create(LookDetailTypeInfoDialogSetup(fragment)).show(fragment)
        }
    }
}
