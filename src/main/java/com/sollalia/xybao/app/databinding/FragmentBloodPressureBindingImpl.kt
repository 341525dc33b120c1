/*
 * Binds the blood-pressure screen to a BloodPressureFragment page and a BloodPressureViewModel.
 * Setters and LiveData callbacks only OR bits into dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then recomputes only the view
 * groups whose mask overlaps them. The view model's current entity fills the status card, and its
 * unlock-board flag toggles two views, while the page feeds four reused click listeners. Three of
 * those listeners require a validated network before acting.
 */
package com.sollalia.xybao.app.databinding

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.db.model.BloodPressureEntity
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.AppConfig
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.lib.utils.AdOptionUtil
import com.haibin.calendarview.CalendarView
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.MyApplication
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bpressure.BloodPressureFragment
import com.sollalia.xybao.app.module.bpressure.BloodPressureListFragment
import com.sollalia.xybao.app.module.bpressure.BloodPressureViewModel
import com.sollalia.xybao.app.module.bpressure.NavigateOnAnimationEnd
import com.sollalia.xybao.app.module.bpressure.ShowBpInterstitialAd
import com.sollalia.xybao.app.module.bpressure.LaunchHideFreeVipAction
import com.sollalia.xybao.app.module.heartrate.HeartrateFragment
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import adapter.ViewBindingAdapter
import toast.ToastUtil
import log.LogUtils

/**
 * Receives the 17-slot view array from mapBindings and hands slots 10–16 to the superclass's view
 * fields, keeping slots 0–9 here. The 2 is the number of observed local fields, ids 0 and 1 in
 * onFieldChange.
 */
class FragmentBloodPressureBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentBloodPressureBinding(
    component, view, 2,
    bindings[15] as CalendarView, bindings[12] as TextView, bindings[11] as ImageView, bindings[10] as ImageView,
    bindings[13] as FrameLayout, bindings[2] as LinearLayout, bindings[16] as RecyclerView, bindings[14] as TextView
) {
    /**
     * Each listener is created on the first rebind that has a page and is then reused, so later
     * rebinds only swap the page it holds.
     */
    private var addBloodPressureListener: AddBloodPressureClickListener? = null
    private var freeVipListener: FreeVipClickListener? = null
    private var lookBPressureDataListener: LookBPressureDataClickListener? = null
    private var lookBloodPressureInfoDetailListener: LookBloodPressureInfoDetailClickListener? = null
    /**
     * Bit 1 means the entity LiveData changed, 2 the unlock-board LiveData, 4 a new page, 8 a new
     * view model and 16 a full invalidation. Higher bits are set only inside executeBindings. The
     * -1 start value is replaced by 16 when the init block calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: RelativeLayout
    private val ivBpInfo: ImageView
    private val tvAddBloodPressure: TextView
    private val layoutStatus: QMUIRoundLinearLayout
    private val tvTitle: TextView
    private val tvDesc: TextView
    private val tvSsy: TextView
    private val tvSzy: TextView
    private val tvLookData: TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have an id but no binding expression go into slots 12–16 of the mapped array.
         * The views found by binding tags fill slots 0–11.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.home_date, 12)
            sViewsWithIds.put(R.id.layout_base_info, 13)
            sViewsWithIds.put(R.id.tv_show_month, 14)
            sViewsWithIds.put(R.id.calendarView, 15)
            sViewsWithIds.put(R.id.recycler_view, 16)
        }
    }

    /**
     * Each tagged view has its tag reset to null once it is captured. The closing invalidateAll
     * schedules the first full bind.
     */
    init {
        ivAddBsugar.tag = null
        ivFreeVip.tag = null
        layoutBoard.tag = null
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.tag = null
        ivBpInfo = bindings[1] as ImageView
        ivBpInfo.tag = null
        tvAddBloodPressure = bindings[3] as TextView
        tvAddBloodPressure.tag = null
        layoutStatus = bindings[4] as QMUIRoundLinearLayout
        layoutStatus.tag = null
        tvTitle = bindings[5] as TextView
        tvTitle.tag = null
        tvDesc = bindings[6] as TextView
        tvDesc.tag = null
        tvSsy = bindings[7] as TextView
        tvSsy.tag = null
        tvSzy = bindings[8] as TextView
        tvSzy.tag = null
        tvLookData = bindings[9] as TextView
        tvLookData.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Maps the inflated tree into 17 slots before delegating to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        // Flags are read and zeroed in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass rather than being lost.
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel

        var showFreeVip = false
        // Free-VIP visibility is recomputed only on full invalidation (bit 16), so setting a page
        // or view model leaves it unchanged. It becomes true only for a non-VIP user when
        // AdOptionUtil.isOnline() is true. MyApplication.instance must be non-null here.
        if ((dirty and 0x10L) != 0L) {
            val application = MyApplication.instance!!
            if (!AppConfig.isVip(application)) {
                showFreeVip = AdOptionUtil.isOnline()
            }
        }

        var lookDetailListener: LookBloodPressureInfoDetailClickListener? = null
        var freeVipClickListener: FreeVipClickListener? = null
        var addListener: AddBloodPressureClickListener? = null
        var lookDataListener: LookBPressureDataClickListener? = null
        // 0x14 is the page bit 4 plus the invalidation bit 16. With a null page all four listeners
        // stay null, and the click handlers bound below are cleared.
        if ((dirty and 0x14L) != 0L && page != null) {
            var detailListener = this.lookBloodPressureInfoDetailListener
            if (detailListener == null) {
                detailListener = LookBloodPressureInfoDetailClickListener()
                this.lookBloodPressureInfoDetailListener = detailListener
            }
            lookDetailListener = detailListener.setValue(page)
            var vipListener = this.freeVipListener
            if (vipListener == null) {
                vipListener = FreeVipClickListener()
                this.freeVipListener = vipListener
            }
            freeVipClickListener = vipListener.setValue(page)
            var addBloodPressureClickListener = this.addBloodPressureListener
            if (addBloodPressureClickListener == null) {
                addBloodPressureClickListener = AddBloodPressureClickListener()
                this.addBloodPressureListener = addBloodPressureClickListener
            }
            addListener = addBloodPressureClickListener.setValue(page)
            var pressureDataClickListener = this.lookBPressureDataListener
            if (pressureDataClickListener == null) {
                pressureDataClickListener = LookBPressureDataClickListener()
                this.lookBPressureDataListener = pressureDataClickListener
            }
            lookDataListener = pressureDataClickListener.setValue(page)
        }

        var entity: BloodPressureEntity? = null
        var entityIsNull = false
        var showUnlockBoard = false
        var hideUnlockBoard = false
        // 0x1b covers the entity, unlock-board, view-model and invalidation bits. The inner masks
        // 0x19 and 0x1a narrow it to the entity group and the board group.
        if ((dirty and 0x1bL) != 0L) {
            val entityFlags = dirty and 0x19L
            if (entityFlags != 0L) {
                val currentEntity = viewModel?.mCurrentBloodPressureEntity
                // Local id 0 ties this LiveData to onFieldChange, so its later changes come back
                // as bit 1.
                updateLiveDataRegistration(0, currentEntity)
                entity = currentEntity?.value
                entityIsNull = entity == null
                if (entityFlags != 0L) {
                    // Without an entity the placeholder bits are set, otherwise the bits that read the entity's fields
                    dirty = if (entityIsNull) {
                        dirty or 0x40L or 0x100L or 0x400L or 0x1000L or 0x4000L
                    } else {
                        // For example, a dirty value of 0x8 with an entity present becomes 0x2aa8.
                        // That turns on the reads below of title (0x20), status (0x80), ssyScore
                        // (0x200), desc (0x800) and szyScore (0x2000).
                        dirty or 0x20L or 0x80L or 0x200L or 0x800L or 0x2000L
                    }
                }
            }
            if ((dirty and 0x1aL) != 0L) {
                val unlockBoard = viewModel?.oShowUnlockBoard
                // Local id 1 routes this LiveData's changes to bit 2.
                updateLiveDataRegistration(1, unlockBoard)
                // safeUnbox turns a missing view model or null value into false. In that case the
                // board is hidden and the add icon is shown.
                showUnlockBoard = ViewDataBinding.safeUnbox(unlockBoard?.value)
                hideUnlockBoard = ViewDataBinding.safeUnbox(!showUnlockBoard)
            }
        }

        // Each field is read only when its bit was set, which happens only for a non-null entity.
        // Without that bit, status defaults to 0.
        var status = if ((dirty and 0x80L) != 0L) ViewDataBinding.safeUnbox(entity?.status) else 0
        // Prefixing "" turns the numeric score into text, so a szyScore of 80 becomes "80".
        val szyScoreText: String? = if ((dirty and 0x2000L) != 0L) "" + entity?.szyScore else null
        val desc: String? = if ((dirty and 0x800L) != 0L) entity?.desc else null
        val ssyScoreText: String? = if ((dirty and 0x200L) != 0L) "" + entity?.ssyScore else null
        var title: String? = if ((dirty and 0x20L) != 0L) entity?.title else null

        val entityFlags = dirty and 0x19L
        val descText: String?
        val ssyText: String?
        val szyText: String?
        if (entityFlags != 0L) {
            // With no entity, the card shows the asterisk title, status 2, the placeholder
            // description and "0" for both scores.
            if (entityIsNull) {
                title = "*****"
            }
            if (entityIsNull) {
                status = 2
            }
            descText = if (entityIsNull) "请立即添加一条血压测量记录~" else desc
            ssyText = if (entityIsNull) "0" else ssyScoreText
            szyText = if (entityIsNull) "0" else szyScoreText
        } else {
            // These nulls are never applied, because the view update further down uses the same
            // entity-group condition.
            szyText = null
            status = 0
            ssyText = null
            title = null
            descText = null
        }

        // The two views always take opposite visibility, so a shown board hides the add icon.
        if ((dirty and 0x1aL) != 0L) {
            ViewBindingAdapter.setVisible(ivAddBsugar, hideUnlockBoard)
            ViewBindingAdapter.setVisible(layoutBoard, showUnlockBoard)
        }
        if ((dirty and 0x14L) != 0L) {
            // The add icon and the add text share one listener instance.
            ViewBindingAdapter.setOnClick(ivAddBsugar, addListener)
            ViewBindingAdapter.setOnClick(ivFreeVip, freeVipClickListener)
            ViewBindingAdapter.setOnClick(ivBpInfo, lookDetailListener)
            ViewBindingAdapter.setOnClick(tvAddBloodPressure, addListener)
            ViewBindingAdapter.setOnClick(tvLookData, lookDataListener)
        }
        if ((dirty and 0x10L) != 0L) {
            ViewBindingAdapter.setVisible(ivFreeVip, showFreeVip)
        }
        // The cast requires layoutStatus's background to be a QMUIRoundButtonDrawable. Status 1–5
        // each select their own colour, and any other value, including 0, uses the last one. With
        // no entity, status 2 picks the second colour.
        if (entityFlags != 0L) {
            val drawable = layoutStatus.background as QMUIRoundButtonDrawable
            val color = when (status) {
                1 -> "#34BBF5"
                2 -> "#3465F5"
                3 -> "#FCC903"
                4 -> "#ED9F58"
                5 -> "#FD7C4D"
                else -> "#F74747"
            }
            drawable.setColor(ColorStateList.valueOf(Color.parseColor(color)))
            TextViewBindingAdapter.setText(tvTitle, title)
            TextViewBindingAdapter.setText(tvDesc, descText)
            TextViewBindingAdapter.setText(tvSsy, ssyText)
            TextViewBindingAdapter.setText(tvSzy, szyText)
        }
    }

    /**
     * Only fieldId 0, a change of the LiveData's value, marks bit 1. Returning true lets the
     * binding library schedule a rebind.
     */
    private fun onChangeViewModelMCurrentBloodPressureEntity(data: MutableLiveData<BloodPressureEntity>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Same pattern as the entity handler, but it marks bit 2 for the unlock-board LiveData.
     */
    private fun onChangeViewModelOShowUnlockBoard(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Stays true while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 16. Every mask in executeBindings
     * includes 16, so the next pass refreshes every group.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Local id 0 is the current-entity LiveData and 1 is the unlock-board LiveData. Any other
        // id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            return onChangeViewModelOShowUnlockBoard(observable as MutableLiveData<Boolean>?, fieldId)
        }
        return onChangeViewModelMCurrentBloodPressureEntity(observable as MutableLiveData<BloodPressureEntity>?, fieldId)
    }

    /**
     * Bit 4 refreshes only the listener group, so the entity card is not recomputed.
     */
    override fun setPage(page: BloodPressureFragment?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The literal 17 routes to setViewModel. Returning false tells the caller that the variable id
     * is not one this binding accepts.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as BloodPressureFragment?)
        } else {
            if (17 != variableId) {
                return false
            }
            setViewModel(variable as BloodPressureViewModel?)
        }
        return true
    }

    /**
     * Bit 8 makes both the entity group and the board group re-read and re-register the new
     * model's LiveData.
     */
    override fun setViewModel(viewModel: BloodPressureViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    class LookBPressureDataClickListener : View.OnClickListener {
        private var value: BloodPressureFragment? = null

        /**
         * requireContext throws if the fragment is detached. The network counts only when the
         * active network reports NET_CAPABILITY_VALIDATED; otherwise a toast is shown. On success,
         * BloodPressureListFragment is opened.
         */
        override fun onClick(view: View) {
            val page = value!!
            val context: Context? = page.requireContext()
            var hasCapability = false
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        hasCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
                }
            }
            if (hasCapability) {
                ActivityLauncher(page).startFragment(BloodPressureListFragment::class.java)
            } else {
                ToastUtil.show(page, "请链接网络，否则无法正常使用~")
            }
        }

        /**
         * Returning null for a null page lets executeBindings pass null to setOnClick, which
         * clears the handler.
         */
        fun setValue(value: BloodPressureFragment?): LookBPressureDataClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class AddBloodPressureClickListener : View.OnClickListener {
        private var value: BloodPressureFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val context: Context? = page.requireContext()
            var hasCapability = false
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        hasCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
                }
            }
            if (hasCapability) {
                // The anim_add_tap animation plays on the tapped view. Navigation is left to
                // NavigateOnAnimationEnd, which is built with the page and attached just after the
                // animation starts.
                val loadAnimation = AnimationUtils.loadAnimation(page.requireContext(), R.anim.anim_add_tap)
                view.startAnimation(loadAnimation)
                loadAnimation.setAnimationListener(NavigateOnAnimationEnd(page))
            } else {
                ToastUtil.show(page, "请链接网络，否则无法正常使用~")
            }
        }

        fun setValue(value: BloodPressureFragment?): AddBloodPressureClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class FreeVipClickListener : View.OnClickListener {
        private var value: BloodPressureFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val context: Context? = page.requireContext()
            var hasCapability = false
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        hasCapability = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
                }
            }
            // A non-VIP user gets a toast. If the launcher already holds a success callback, only
            // a log line is written, which prevents a second launch. Otherwise both callbacks are
            // stored and FragmentContainActivity is started with VipFragment's name in
            // INTENT_FRAGMENT_NAME.
            if (hasCapability) {
                val vipObserver = page.vipLauncher
                val activity = page.requireActivity()
                val failCallback = ShowBpInterstitialAd(page)
                val successCallback = LaunchHideFreeVipAction(page)
                if (!AppConfig.isVip(activity)) {
                    ToastUtil.show(activity, "会员无广告，畅享全部功能~")
                    if (vipObserver.successCallback != null) {
                        LogUtils.debug("please wait for the topup result")
                    } else {
                        vipObserver.successCallback = successCallback
                        vipObserver.failCallback = failCallback
                        val launcher = vipObserver.mGetResultLauncher
                        val intent = Intent(activity, FragmentContainActivity::class.java)
                        intent.putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
                        launcher.launch(intent)
                    }
                } else {
                    // A VIP user skips the launch, and the success callback runs at once.
                    successCallback.invoke()
                }
            } else {
                ToastUtil.show(page, "请链接网络，否则无法正常使用~")
            }
        }

        /**
         * Like the other setters, a null page returns null so the bound click handler is removed.
         */
        fun setValue(value: BloodPressureFragment?): FreeVipClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class LookBloodPressureInfoDetailClickListener : View.OnClickListener {
        private var value: BloodPressureFragment? = null

        /**
         * Unlike the other three listeners, this one opens HeartrateFragment without a network
         * check.
         */
        override fun onClick(view: View) {
            val page = value!!
            ActivityLauncher(page).startFragment(HeartrateFragment::class.java)
        }

        fun setValue(value: BloodPressureFragment?): LookBloodPressureInfoDetailClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
