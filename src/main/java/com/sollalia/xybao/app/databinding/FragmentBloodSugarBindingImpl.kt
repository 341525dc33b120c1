/*
 * Fills the blood-sugar tab from two bound variables: the fragment drives three click listeners,
 * and the view model supplies one observed LiveData record for the reading card. Setters and the
 * LiveData callback OR bits into dirtyFlags under the instance lock. executeBindings takes and
 * clears them in one step, then runs only the blocks whose mask meets a set bit. The three nested
 * listener classes are created on first use, reused across passes, and each one checks for a
 * validated network before acting on its stored fragment. invalidateAll sets the full-rebind bit,
 * which every block's mask includes, so a single pass after construction fills all views.
 */
package com.sollalia.xybao.app.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.db.model.BloodSugarEntity
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.AppConfig
import com.galtalin.lib.utils.AdOptionUtil
import com.haibin.calendarview.CalendarView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bsugar.BloodSugarFragment
import com.sollalia.xybao.app.module.bsugar.BloodSugarListFragment
import com.sollalia.xybao.app.module.bsugar.BloodSugarViewModel
import com.sollalia.xybao.app.module.bsugar.NavigateAfterAnimationListener
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import toast.ToastUtil

/**
 * Binds the blood-sugar tab: the latest-reading card from viewModel.selectedRecord, and the add,
 * look-data and free-VIP clicks. Same shape as FragmentBloodPressureBindingImpl.
 */
class FragmentBloodSugarBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentBloodSugarBinding(
    component, view, 1,
    bindings[10] as CalendarView, bindings[1] as ImageView, bindings[11] as RecyclerView,
    bindings[8] as TextView, bindings[9] as TextView
) {
    /**
     * Cached listener instances: each is created on the first pass that sees bit 0x2 or 0x8, and
     * after that only has its fragment replaced.
     */
    private var addBloodSugarListener: AddBloodSugarClickListener? = null
    private var lookDataListener: LookDataClickListener? = null
    private var freeVipListener: FreeVipClickListener? = null
    // bits: 0x1 selectedRecord value, 0x2 page, 0x4 view model, 0x8 full rebind
    private var dirtyFlags: Long = -1L
    /**
     * Slots 0 to 7 come from the layout's binding tags and slots 8 to 11 from the id table below,
     * twelve in all, matching the count given to mapBindings.
     */
    private val rootLayout: RelativeLayout = bindings[0] as RelativeLayout
    private val layoutStatus: QMUIRoundLinearLayout = bindings[2] as QMUIRoundLinearLayout
    private val tvTitle: TextView = bindings[3] as TextView
    private val tvDesc: TextView = bindings[4] as TextView
    private val tvXtScore: TextView = bindings[5] as TextView
    private val tvAddBloodSugar: TextView = bindings[6] as TextView
    private val tvLookData: TextView = bindings[7] as TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the four views reached by id to slots 8 to 11, which the superclass constructor
         * call reads.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_day_date, 8)
            put(R.id.tv_show_month, 9)
            put(R.id.calendarView, 10)
            put(R.id.recycler_view, 11)
        }

        /** True when the active network is validated (has working internet). */
        private fun hasValidatedNetwork(context: Context): Boolean {
            // Returns false when there is no active network or its capabilities are unavailable,
            // so the listeners treat both cases as offline; NET_CAPABILITY_VALIDATED means the
            // system has confirmed internet access on that network.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = manager.activeNetwork ?: return false
            return manager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        }
    }

    init {
        // Binding tags used to find the views during mapping are cleared once the views are held
        // in fields.
        ivFreeVip.tag = null
        rootLayout.tag = null
        layoutStatus.tag = null
        tvTitle.tag = null
        tvDesc.tag = null
        tvXtScore.tag = null
        tvAddBloodSugar.tag = null
        tvLookData.tag = null
        setRootTag(view)
        // Kotlin runs property initialisers and init blocks in declaration order, so the view
        // fields above are set before invalidateAll replaces the initial -1 with 0x8 and requests
        // the first pass.
        invalidateAll()
    }

    /**
     * Maps twelve view slots, then delegates to the private constructor, which casts them.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        // Copy and clear happen in one locked step, so a bit set while this pass runs is kept for
        // the next pass.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // Reads both variables once, so the whole pass works on one snapshot even if a setter runs
        // meanwhile.
        val page = mPage
        val viewModel = mViewModel

        // 0xa is page (0x2) or full rebind (0x8). Example: setPage alone gives dirty 0x2; 0x2 and
        // 0xa is non-zero, so the listeners are rebuilt, while 0x2 and 0xd is zero, so the card is
        // not redrawn.
        if ((dirty and 0xaL) != 0L) {
            // Listener objects are reused; a null page leaves the views without click handlers.
            val add = (addBloodSugarListener ?: AddBloodSugarClickListener().also { addBloodSugarListener = it }).setValue(page)
            val look = (lookDataListener ?: LookDataClickListener().also { lookDataListener = it }).setValue(page)
            val vip = (freeVipListener ?: FreeVipClickListener().also { freeVipListener = it }).setValue(page)
            tvAddBloodSugar.setOnClickListener(add)
            tvLookData.setOnClickListener(look)
            ivFreeVip.setOnClickListener(vip)
        }
        // Only the full-rebind bit re-evaluates this, so later changes in what AppConfig.isVip or
        // AdOptionUtil.isOnline return show up only after the next invalidateAll.
        if ((dirty and 0x8L) != 0L) {
            // Read once per full rebind, as on the blood-pressure tab.
            val showFreeVip = !AppConfig.isVip(rootLayout.context) && AdOptionUtil.isOnline()
            ivFreeVip.visibility = if (showFreeVip) View.VISIBLE else View.GONE
        }
        // 0xd covers a new LiveData value (0x1), a new view model (0x4) and a full rebind (0x8).
        if ((dirty and 0xdL) != 0L) {
            val recordLive = viewModel?.selectedRecord
            // Registers slot 0 on the current LiveData and drops any earlier one, so onFieldChange
            // hears from this source; a null view model leaves the slot unregistered.
            updateLiveDataRegistration(0, recordLive)
            val record: BloodSugarEntity? = recordLive?.value
            // Without a record the card shows a placeholder in the "normal" colour.
            val status = if (record == null) 2 else ViewDataBinding.safeUnbox(record.status)
            val color = when (status) {
                1 -> "#34BBF5"
                2 -> "#3465F5"
                else -> "#F74747"
            }
            (layoutStatus.background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(Color.parseColor(color)))
            TextViewBindingAdapter.setText(tvTitle, if (record == null) "*****" else record.title)
            TextViewBindingAdapter.setText(tvDesc, if (record == null) "请立即添加一条血糖测量记录~" else record.desc)
            // Concatenation with an empty string turns the score into text, whatever its numeric
            // type.
            TextViewBindingAdapter.setText(tvXtScore, if (record == null) "0" else "" + record.xtScore)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x8 is in all three masks, so pending bits need not be
            // kept.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Slot 0 is the selectedRecord LiveData registered in executeBindings. Returning true lets
        // the base class schedule a pass, and bit 0x1 makes that pass redraw only the card.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setPage(page: BloodSugarFragment?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        // Tells observers of this binding that BR.page changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: BloodSugarViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare, so callers can tell the value was
     * ignored; a value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as BloodSugarFragment?)
            BR.viewModel -> setViewModel(variable as BloodSugarViewModel?)
            else -> return false
        }
        return true
    }

    /** Add: with a validated network, plays the tap animation, then opens the add page. */
    class AddBloodSugarClickListener : View.OnClickListener {
        private var value: BloodSugarFragment? = null

        override fun onClick(view: View) {
            // value!! holds because the view gets this listener only when setValue returned it,
            // which happens only after a fragment was stored.
            val page = value!!
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            if (hasValidatedNetwork(page.requireContext())) {
                val animation = AnimationUtils.loadAnimation(page.requireContext(), R.anim.anim_add_tap)
                // The next step is handed to the animation listener, so it runs from the
                // animation's callbacks instead of at tap time.
                animation.setAnimationListener(NavigateAfterAnimationListener(page))
                view.startAnimation(animation)
            } else {
                ToastUtil.show(page, "请链接网络，否则无法正常使用~")
            }
        }

        /**
         * Returns null for a null fragment, so the view's click listener is cleared instead of
         * pointing at an empty holder.
         */
        fun setValue(value: BloodSugarFragment?): AddBloodSugarClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /** Look data: with a validated network, opens the paged blood-sugar list. */
    class LookDataClickListener : View.OnClickListener {
        private var value: BloodSugarFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            if (hasValidatedNetwork(page.requireContext())) {
                ActivityLauncher(page).startFragment(BloodSugarListFragment::class.java)
            } else {
                ToastUtil.show(page, "请链接网络，否则无法正常使用~")
            }
        }

        fun setValue(value: BloodSugarFragment?): LookDataClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /** Free VIP: a non-VIP user is sent to the VIP page; for a VIP user the icon just goes away. */
    class FreeVipClickListener : View.OnClickListener {
        private var value: BloodSugarFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // The network is checked first, so an offline VIP user gets the toast instead of
            // having the icon hidden.
            if (!hasValidatedNetwork(page.requireContext())) {
                ToastUtil.show(page, "请链接网络，否则无法正常使用~")
            } else if (AppConfig.isVip(page.requireContext())) {
                view.visibility = View.GONE
            } else {
                ToastUtil.show(page, "会员无广告，畅享全部功能~")
                val launcher = ActivityLauncher(page)
                launcher.putExtra("intent_from_guide", false)
                launcher.startFragment(VipFragment::class.java)
            }
        }

        fun setValue(value: BloodSugarFragment?): FreeVipClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
