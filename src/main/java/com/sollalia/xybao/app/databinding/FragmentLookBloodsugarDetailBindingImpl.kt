/*
 * Fills the blood-sugar detail views from the page fragment and its view model, and wires the two
 * buttons. The view model's typeIndex, typeName and advice LiveData are observed as local fields 0
 * to 2, so their changes arrive through onFieldChange as dirty bits, while setPage and
 * setViewModel set their own bits and request a rebind. executeBindings takes and clears all bits
 * under the lock and updates only the views whose mask it hits. The two nested listeners carry the
 * fragment and run the delete and save actions when clicked.
 */
package com.sollalia.xybao.app.databinding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.lifecycleScope
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.AppConfig
import com.galtalin.lib.utils.AdOptionUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bsugar.DeleteConfirmDialogConfigurator
import com.sollalia.xybao.app.module.bsugar.LookBloodSugarDetailFragment
import com.sollalia.xybao.app.module.bsugar.LookBloodSugarDetailViewModel
import com.sollalia.xybao.app.module.bsugar.SaveScreenshotAction
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import com.sollalia.xybao.app.widget.ActionBar
import dialog.DialogFactory
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Binds the blood-sugar detail page: value, level icon, name and advice from the view model, the
 * action bar, and the delete and save-as-image buttons.
 */
class FragmentLookBloodsugarDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentLookBloodsugarDetailBinding(
    component, view, 3,
    bindings[1] as ActionBar, bindings[11] as FrameLayout, bindings[2] as TextView, bindings[10] as LinearLayout
) {
    // bits: 0x1 typeIndex, 0x2 typeName, 0x4 advice, 0x8 page, 0x10 view model, 0x20 full rebind
    private var mDirtyFlags: Long = -1L
    /**
     * Slot 0 is the root; slots 3 to 9 are found through binding tags, while only slots 10 and 11
     * come from the id map below.
     */
    private val rootLayout: LinearLayout = bindings[0] as LinearLayout
    private val levelIcon1: ImageView = bindings[3] as ImageView
    private val levelIcon2: ImageView = bindings[4] as ImageView
    private val levelIcon3: ImageView = bindings[5] as ImageView
    private val typeNameText: TextView = bindings[6] as TextView
    private val adviceText: TextView = bindings[7] as TextView
    private val deleteButton: QMUIRoundButton = bindings[8] as QMUIRoundButton
    private val saveImageButton: QMUIRoundButton = bindings[9] as QMUIRoundButton
    /**
     * Created by the first rebind that needs them and reused after that; only the fragment held
     * inside changes.
     */
    private var deleteListener: DeleteClickListener? = null
    private var saveImageListener: SaveImageClickListener? = null

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These slot numbers must agree with the indexes cast in the superclass call: 10 for the
         * view layout and 11 for the ad container.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_layout, 10)
            put(R.id.ad_container, 11)
        }
    }

    init {
        // Clears the binding tags that mapBindings matched on, so the views carry no leftover tag.
        actionBar.tag = null
        npvSugar.tag = null
        rootLayout.tag = null
        levelIcon1.tag = null
        levelIcon2.tag = null
        levelIcon3.tag = null
        typeNameText.tag = null
        adviceText.tag = null
        deleteButton.tag = null
        saveImageButton.tag = null
        setRootTag(view)
        // Sets only the full-rebind bit 0x20, so the first executeBindings runs every block,
        // including the fixed action-bar values.
        invalidateAll()
    }

    /**
     * The public entry point: mapBindings fills twelve slots, indexes 0 to 11, which the private
     * constructor and the superclass call read.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds),
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /** Local fields 0, 1 and 2 are typeIndex, typeName and advice. */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        // Only whole-object changes (fieldId 0) on local fields 0 to 2 count. For example, a
        // change on local field 2, advice, sets bit 1 shl 2 = 0x4, so the next pass redraws only
        // the advice text.
        if (fieldId != 0 || localFieldId !in 0..2) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun setPage(page: LookBloodSugarDetailFragment?) {
        mPage = page
        synchronized(this) {
            // Bit 0x8 appears only in the listener mask 0x28, so a new page rewires the buttons
            // without touching the value views.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(vm: LookBloodSugarDetailViewModel?) {
        mViewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row share one pass.
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as LookBloodSugarDetailFragment?)
            // A value of another type fails the cast with a ClassCastException, and null is
            // accepted for both.
            BR.viewModel -> setViewModel(value as LookBloodSugarDetailViewModel?)
            else -> return false
        }
        return true
    }

    public override fun executeBindings() {
        // Copies and clears under the lock, so a bit set by onFieldChange during this pass stays
        // for the next one.
        val dirty = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel

        if ((dirty and 0x20L) != 0L) {
            // These values depend on no variable, so they are set only when the full-rebind bit is
            // on.
            actionBar.binding.icon = R.drawable.icon_back
            actionBar.binding.rightIcon = R.drawable.ic_info
            actionBar.binding.showRightIcon = true
            actionBar.binding.title = "查看血糖数据"
        }
        // The value is a plain field of the record, so it follows only the view model.
        if ((dirty and 0x30L) != 0L) {
            TextViewBindingAdapter.setText(npvSugar, viewModel?.bean?.xtScore)
        }
        // Example: after setViewModel the flags are 0x10. That hits masks 0x30, 0x31, 0x32 and
        // 0x34 but not 0x28, so every value view and each LiveData registration is refreshed while
        // the click listeners stay as they were.
        if ((dirty and 0x31L) != 0L) {
            val typeIndex = viewModel?.typeIndex
            // Points local field 0 at the current view model's LiveData, or drops the observation
            // when there is none, so later changes reach onFieldChange.
            updateLiveDataRegistration(0, typeIndex)
            // A null index or one outside 1..3 hides all three icons.
            val level = ViewDataBinding.safeUnbox(typeIndex?.value)
            levelIcon1.visibility = if (level == 1) View.VISIBLE else View.GONE
            levelIcon2.visibility = if (level == 2) View.VISIBLE else View.GONE
            levelIcon3.visibility = if (level == 3) View.VISIBLE else View.GONE
        }
        if ((dirty and 0x32L) != 0L) {
            val typeName = viewModel?.typeName
            updateLiveDataRegistration(1, typeName)
            // A null view model, LiveData or value leaves the text view empty.
            TextViewBindingAdapter.setText(typeNameText, typeName?.value)
        }
        if ((dirty and 0x34L) != 0L) {
            val advice = viewModel?.advice
            updateLiveDataRegistration(2, advice)
            TextViewBindingAdapter.setText(adviceText, advice?.value)
        }
        if ((dirty and 0x28L) != 0L) {
            // setValue returns null when the page is null, so the buttons lose their click
            // listeners instead of keeping an old fragment; the !! in each onClick relies on this.
            val delete = (deleteListener ?: DeleteClickListener().also { deleteListener = it }).setValue(page)
            val save = (saveImageListener ?: SaveImageClickListener().also { saveImageListener = it }).setValue(page)
            deleteButton.setOnClickListener(delete)
            saveImageButton.setOnClickListener(save)
        }
    }

    /** Delete: asks in the two-button dialog; its sure button deletes the record. */
    class DeleteClickListener : View.OnClickListener {
        private var value: LookBloodSugarDetailFragment? = null

        fun setValue(value: LookBloodSugarDetailFragment?): DeleteClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            // A click arrives here only while a page is set, because executeBindings installs this
            // listener only for a non-null page.
            val fragment = value!!
            // The configurator is built from the fragment, and the dialog is shown on that same
            // fragment.
            DialogFactory.create(DeleteConfirmDialogConfigurator(fragment)).show(fragment)
        }
    }

    /**
     * Save as image, gated like the blood-pressure detail: no validated network only toasts; when
     * ads are off or the user is VIP the view layout is saved; otherwise the VIP page opens.
     */
    class SaveImageClickListener : View.OnClickListener {
        private var value: LookBloodSugarDetailFragment? = null

        fun setValue(value: LookBloodSugarDetailFragment?): SaveImageClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View?) {
            val fragment = value!!
            val context = fragment.requireContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, no capabilities, or a network that is not validated all count as
            // unavailable.
            val available = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            if (!available) {
                // A missing network is checked first, so the ad state and VIP status are not
                // looked at in that case.
                ToastUtil.show(fragment, "请链接网络，否则部分功能无法正常使用~")
            } else if (!AdOptionUtil.isOnline() || AppConfig.isVip(context)) {
                // One save at a time; a finished or failed save no longer blocks the next one.
                if (fragment.job?.isActive == true) {
                    ToastUtil.show(fragment, "正在保存，请稍等...")
                } else {
                    // The job is stored on the fragment so the isActive check above sees it on the
                    // next click; running in lifecycleScope cancels the save when the fragment's
                    // lifecycle is destroyed.
                    fragment.job = fragment.lifecycleScope.launch { SaveScreenshotAction(fragment)() }
                }
            } else {
                val launcher = ActivityLauncher(fragment)
                launcher.putExtra("intent_from_guide", false)
                launcher.startFragment(VipFragment::class.java)
                ToastUtil.show(fragment, "会员无广告，畅享全部功能~")
            }
        }
    }
}
