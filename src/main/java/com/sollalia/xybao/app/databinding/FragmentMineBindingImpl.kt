/*
 * Binds a layout to a MineFragment page and a MineViewModel. It turns the view model's user, blood
 * sugar count and blood pressure count LiveData into header texts, visibility flags and
 * setting-row details, and wires each row to a click listener that opens another screen. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose mask they
 * hit. The nine nested listener classes hold the page given through setValue, are cached per
 * binding and are reused when the page changes.
 */
package com.sollalia.xybao.app.databinding

import adapter.ViewBindingAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.bindBackgroundColor
import app.binding.bindDetail
import app.binding.bindGoneImage
import app.binding.bindGoneLine
import app.binding.bindGoneRight
import app.binding.bindIcon
import app.binding.bindLineColor
import app.binding.bindTitle
import app.binding.bindTitleColor
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.base.widget.QMUIRadiusImageView
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.mine.about.AboutUsFragment
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.mine.privacy.PrivacyListFragment
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.widget.SettingItem
import com.anythink.nativead.api.ATNativeAdView
import com.bumptech.glide.Glide
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.bpressure.BloodPressureListFragment
import com.sollalia.xybao.app.module.bsugar.BloodSugarListFragment
import com.sollalia.xybao.app.module.mine.MineFragment
import com.sollalia.xybao.app.module.mine.MineViewModel
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import com.sollalia.xybao.app.utils.StringUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.launch
import login.LoginCache
import shape.ShapeAdapter
import toast.ToastUtil

/**
 * Each view reference is assigned once in the constructor and fixed after it. The listener fields
 * start null and are filled by executeBindings the first time it sees a non-null page.
 */
class FragmentMineBindingImpl : FragmentMineBinding {
    // 0x1 sugar count, 0x2 user, 0x4 pressure count, 0x8 page, 0x10 view model, 0x20 invalidate all
    private var mDirtyFlags: Long = -1
    /**
     * Cached listener, created on first use and then reused; a later page only replaces the value
     * held inside it, so no new listener objects are made.
     */
    private var mPageOnClickAboutUsAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBPressureListAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? =
        null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickBSugarListAndroidViewViewOnClickListener: OnClickListenerImpl7? =
        null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    /**
     * Views without ids are kept by their slot in the bindings array; the number in each name is
     * that slot index.
     */
    private val mboundView0: FrameLayout
    private val mboundView10: TextView
    private val mboundView11: LinearLayout
    private val mboundView12: SettingItem
    private val mboundView13: SettingItem
    private val mboundView14: LinearLayout
    private val mboundView15: SettingItem
    private val mboundView16: SettingItem
    private val mboundView17: SettingItem
    private val mboundView18: SettingItem
    private val mboundView19: SettingItem
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: AppCompatTextView
    private val mboundView5: FrameLayout
    private val mboundView6: LinearLayout
    private val mboundView7: QMUIRoundButton
    private val mboundView8: LinearLayout
    private val mboundView9: TextView
    /**
     * Collects the layout's 22 views into an array by slot, with no included layouts and with
     * sViewsWithIds naming the two views that carry ids, then hands the array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
    )

    /**
     * Passes 3 to the parent as the count of observed fields, matching the local ids 0 to 2 used
     * by updateLiveDataRegistration and onFieldChange. Slots 20, 1, 21 and 4 become the parent's
     * named views: ad container, user header, native ad view and tvDesc.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 3
        , bindings[20] as FrameLayout
        , bindings[1] as androidx.appcompat.widget.LinearLayoutCompat
        , bindings[21] as com.anythink.nativead.api.ATNativeAdView
        , bindings[4] as androidx.appcompat.widget.AppCompatTextView
        ) {
        // Tags are cleared on every bound view, including llUser and tvDesc, once the mapping has
        // found them; setRootTag then ties this binding to its root view.
        this.llUser.setTag(null)
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as android.widget.TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as android.widget.LinearLayout
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as com.galtalin.lib.widget.SettingItem
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as com.galtalin.lib.widget.SettingItem
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as android.widget.LinearLayout
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as com.galtalin.lib.widget.SettingItem
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as com.galtalin.lib.widget.SettingItem
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as com.galtalin.lib.widget.SettingItem
        this.mboundView17.setTag(null)
        this.mboundView18 = bindings[18] as com.galtalin.lib.widget.SettingItem
        this.mboundView18.setTag(null)
        this.mboundView19 = bindings[19] as com.galtalin.lib.widget.SettingItem
        this.mboundView19.setTag(null)
        this.mboundView2 = bindings[2] as com.galtalin.base.widget.QMUIRadiusImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView3.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.FrameLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as android.widget.LinearLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as android.widget.LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as android.widget.TextView
        this.mboundView9.setTag(null)
        this.tvDesc.setTag(null)
        setRootTag(root)
        // Schedules the first binding pass; without it nothing is bound until a setter or LiveData
        // change asks for a rebind.
        invalidateAll()
    }

    /**
     * Replaces the flags rather than ORing them. Every mask that tests stored bits contains 0x20,
     * so this single bit refreshes every view and reruns the static row setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * True while a recorded change has not yet been consumed by executeBindings, which zeroes the
     * field when it starts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes the two layout variables by their BR id. Any other id returns false, telling the
     * caller this binding does not declare it. A value of the wrong type for a known id fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as com.sollalia.xybao.app.module.mine.MineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as com.sollalia.xybao.app.module.mine.MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 is read only by the listener mask 0x28, so a new page rebuilds the click listeners
     * but leaves every text and visibility alone.
     */
    override fun setPage(Page: com.sollalia.xybao.app.module.mine.MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is part of masks 0x37, 0x31, 0x32 and 0x34. A new view model therefore re-registers
     * all three LiveData slots and recomputes every value derived from them, but leaves the
     * listeners untouched.
     */
    override fun setViewModel(ViewModel: com.sollalia.xybao.app.module.mine.MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that executeBindings gave
     * to updateLiveDataRegistration: 0 for sugar count, 1 for user, 2 for pressure count. True
     * means a bit was set and a rebind is due; unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelBloodSugarCount(`object` as MutableLiveData<Int?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<com.galtalin.lib.data.bean.LoginResp?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelBloodPressureCount(`object` as MutableLiveData<Int?>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, the whole-value change, sets bit 0x1; any other field id is ignored and
     * returns false.
     */
    private fun onChangeViewModelBloodSugarCount(viewModelBloodSugarCount: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Same rule for the user slot, setting bit 0x2.
     */
    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<com.galtalin.lib.data.bean.LoginResp?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Same rule for the pressure slot, setting bit 0x4.
     */
    private fun onChangeViewModelBloodPressureCount(viewModelBloodPressureCount: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Copies and zeroes the flags under the lock. A change arriving while views are being updated
     * then sets fresh bits and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Reads both variables once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        val page: com.sollalia.xybao.app.module.mine.MineFragment? = mPage
        val mViewModel: com.sollalia.xybao.app.module.mine.MineViewModel? = mViewModel
        var onClickAboutUs: OnClickListenerImpl? = null
        var onClickPrivacyList: OnClickListenerImpl1? = null
        var onClickBPressureList: OnClickListenerImpl2? = null
        var onClickVip: OnClickListenerImpl3? = null
        var onClickLogin: OnClickListenerImpl4? = null
        var onClickAccountSetting: OnClickListenerImpl5? = null
        var onClickFeedback: OnClickListenerImpl6? = null
        var onClickBSugarList: OnClickListenerImpl7? = null
        var onClickUpdate: OnClickListenerImpl8? = null
        // Listeners are refreshed only when the page bit or a full invalidation is dirty and a
        // page exists. With a null page every listener local stays null, and the click block below
        // detaches all nine.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            onClickAboutUs = (mPageOnClickAboutUsAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickAboutUsAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickPrivacyList = (mPageOnClickPrivacyListAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickPrivacyListAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickBPressureList = (mPageOnClickBPressureListAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickBPressureListAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickVip = (mPageOnClickVipAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickVipAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickLogin = (mPageOnClickLoginAndroidViewViewOnClickListener
                ?: OnClickListenerImpl4().also { mPageOnClickLoginAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickAccountSetting = (mPageOnClickAccountSettingAndroidViewViewOnClickListener
                ?: OnClickListenerImpl5().also { mPageOnClickAccountSettingAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickFeedback = (mPageOnClickFeedbackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl6().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickBSugarList = (mPageOnClickBSugarListAndroidViewViewOnClickListener
                ?: OnClickListenerImpl7().also { mPageOnClickBSugarListAndroidViewViewOnClickListener = it })
                .setValue(page)
            onClickUpdate = (mPageOnClickUpdateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl8().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        var sugarNumText: String? = null
        var ViewModelUser: LoginResp? = null
        var hasExpireTime = false
        var notLogin = false
        var isLogin = false
        var vipDesc: String? = null
        var memberText: String? = null
        var faceUrl: String? = null
        var notNormalMember = false
        var expireTime: String? = null
        var isVip = false
        var pressureNumText: String? = null
        var notVip = false
        // 0x37 is the union of the three per-LiveData masks. Each inner block also fires on 0x10
        // or 0x20; for example, setViewModel alone leaves dirty at 0x10, and all three blocks run.
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelBloodSugarCount = mViewModel?.bloodSugarCount
                // Registration moves the slot-0 observer to the current LiveData, or drops it when
                // there is none, so onFieldChange follows whichever view model is set.
                updateLiveDataRegistration(0, viewModelBloodSugarCount)
                // A count of 5 gives 5 followed by the unit suffix; a null view model or null
                // value interpolates as the text null.
                sugarNumText = "${viewModelBloodSugarCount?.value}条"
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val ViewModelOUser = mViewModel?.oUser
                updateLiveDataRegistration(1, ViewModelOUser)
                ViewModelUser = ViewModelOUser?.value
                notLogin = ViewModelUser == null
                isLogin = ViewModelUser != null
                // 0x200 and 0x100 mark logged-out and logged-in on the local copy, and 0x100 later
                // selects the nickname. 0x80/0x40 (super member), 0x800/0x400 (vip) and
                // 0x2000/0x1000 (expire time) work the same way below, but of those only 0x2000 is
                // read again.
                dirtyFlags = if (notLogin) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                var memberType: String? = null
                var mStatus: Boolean? = null
                // With no user every field stays null. memberType null gives superMember false and
                // notNormalMember true, safeUnbox turns the null status into false, and
                // hasExpireTime is false.
                if (ViewModelUser != null) {
                    faceUrl = ViewModelUser.faceUrl
                    memberType = ViewModelUser.memberType
                    mStatus = ViewModelUser.mStatus
                    expireTime = ViewModelUser.expireTime
                }
                // Example: memberType SUPER, mStatus true and a non-null expire time give
                // superMember true, isVip true, hasExpireTime true and notNormalMember true.
                // Memberships of type NORMAL give notNormalMember false, which hides mboundView10.
                val superMember = if (StringUtils.isEmpty(memberType)) false else memberType == "SUPER"
                notNormalMember = memberType != "NORMAL"
                isVip = ViewDataBinding.safeUnbox(mStatus)
                hasExpireTime = expireTime != null
                dirtyFlags = dirtyFlags or (if (superMember) 0x80L else 0x40L)
                dirtyFlags = dirtyFlags or (if (isVip) 0x800L else 0x400L)
                dirtyFlags = dirtyFlags or (if (hasExpireTime) 0x2000L else 0x1000L)
                // The member text picks one of two fixed strings by superMember, and vipDesc picks
                // one of two by isVip.
                memberText =
                    if (superMember) "\u60a8\u5df2\u5f00\u901a\u7ec8\u751f\u4f1a\u5458" else "\u60a8\u5df2\u5f00\u901a\u4f1a\u5458"
                vipDesc =
                    if (isVip) "\u5c0a\u8d35\u7684\u4f1a\u5458\u7528\u6237\u60a8\u597d\uff01" else "\u60a8\u8fd8\u4e0d\u662f\u4f1a\u5458\uff0c\u5c3d\u5feb\u5f00\u901a\u4eab\u53d7\u6743\u76ca\u5427~"
                notVip = ViewDataBinding.safeUnbox(!isVip)
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelBloodPressureCount = mViewModel?.bloodPressureCount
                updateLiveDataRegistration(2, viewModelBloodPressureCount)
                pressureNumText = "${viewModelBloodPressureCount?.value}条"
            }
        }
        var expireText: String? = null
        // Bit 0x2000 is set in the user block only when expireTime is non-null, so the expire text
        // is built only then, with the time wrapped in fixed text.
        if ((dirtyFlags and 0x2000L) != 0L) {
            expireText = "\uff08$expireTime \u5230\u671f\uff09"
        }
        // The nickname is taken only for a logged-in user, marked by bit 0x100.
        var nicknameText: String? =
            if ((dirtyFlags and 0x100L) != 0L && ViewModelUser != null) ViewModelUser.nickname else null
        // When the user block ran, a logged-out state puts a fixed login prompt in place of the
        // nickname and a missing expire time gives empty text. When it did not run, the cleared
        // values go unused, because the views that read them are touched only under the same 0x32
        // mask.
        if ((dirtyFlags and 0x32L) != 0L) {
            if (notLogin) {
                nicknameText = "立即登录"
            }
            if (!hasExpireTime) {
                expireText = ""
            }
        } else {
            expireText = null
            nicknameText = null
        }
        // Attached under the page mask: the user header opens login, rows 12 to 19 open their
        // screens, and mboundView7 opens the vip screen.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapter.setOnClick(llUser, onClickLogin)
            ViewBindingAdapter.setOnClick(mboundView12, onClickBPressureList)
            ViewBindingAdapter.setOnClick(mboundView13, onClickBSugarList)
            ViewBindingAdapter.setOnClick(mboundView15, onClickFeedback)
            ViewBindingAdapter.setOnClick(mboundView16, onClickPrivacyList)
            ViewBindingAdapter.setOnClick(mboundView17, onClickAboutUs)
            ViewBindingAdapter.setOnClick(mboundView18, onClickAccountSetting)
            ViewBindingAdapter.setOnClick(mboundView19, onClickUpdate)
            ViewBindingAdapter.setOnClick(mboundView7, onClickVip)
        }
        // Example for a logged-out user: mboundView10 gets empty text yet is set visible because
        // notNormalMember is true, the nickname view shows the login prompt, mboundView6 is shown,
        // and mboundView8 and tvDesc are hidden.
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, expireText)
            ViewBindingAdapter.setVisible(mboundView10, notNormalMember)
            // avatar: load the face url, or fall back to the default head drawable
            val drawable: Drawable? = AppCompatResources.getDrawable(mboundView2.context, R.drawable.ic_head_default)
            // Glide's into returns a target, so the drawable is set directly only when faceUrl is
            // null. While a real face loads, the same default drawable serves as placeholder, and
            // the image is cropped to a circle.
            val target = if (faceUrl != null) {
                Glide.with(mboundView2).asDrawable().load(faceUrl).placeholder(drawable).circleCrop().into(mboundView2)
            } else {
                null
            }
            if (target == null) {
                mboundView2.setImageDrawable(drawable)
            }
            TextViewBindingAdapter.setText(mboundView3, nicknameText)
            ViewBindingAdapter.setVisible(mboundView6, notVip)
            ViewBindingAdapter.setVisible(mboundView8, isVip)
            TextViewBindingAdapter.setText(mboundView9, memberText)
            TextViewBindingAdapter.setText(tvDesc, vipDesc)
            ViewBindingAdapter.setVisible(tvDesc, isLogin)
        }
        // Runs only on a full invalidation, since the row styling below depends on no variable.
        // The ad container's visibility is read from AdOptionUtil.isOnline() at that moment and is
        // not read again until invalidateAll runs.
        if ((dirtyFlags and 0x20L) != 0L) {
            ShapeAdapter.bindRadius(mboundView11, 10.0f)
            bindBackgroundColor(mboundView12, Color.parseColor("#FFFFFF"))
            bindGoneImage(mboundView12, true)
            bindGoneLine(mboundView12, true)
            bindGoneRight(mboundView12)
            bindIcon(mboundView12, R.drawable.icon_bp_record)
            bindLineColor(mboundView12, Color.parseColor("#F5FAFF"))
            bindTitle(mboundView12, "血压记录")
            bindTitleColor(mboundView12, Color.parseColor("#000000"))
            bindBackgroundColor(mboundView13, Color.parseColor("#FFFFFF"))
            bindGoneImage(mboundView13, true)
            bindGoneLine(mboundView13, true)
            bindGoneRight(mboundView13)
            bindIcon(mboundView13, R.drawable.icon_bs_record)
            bindLineColor(mboundView13, Color.parseColor("#F5FAFF"))
            bindTitle(mboundView13, "血糖记录")
            bindTitleColor(mboundView13, Color.parseColor("#000000"))
            ShapeAdapter.bindRadius(mboundView14, 10.0f)
            bindBackgroundColor(mboundView15, Color.parseColor("#FFFFFF"))
            bindGoneImage(mboundView15, true)
            bindGoneLine(mboundView15, true)
            bindGoneRight(mboundView15)
            bindIcon(mboundView15, R.drawable.ic_mine_feedback)
            bindTitle(mboundView15, "意见反馈")
            bindTitleColor(mboundView15, Color.parseColor("#000000"))
            bindLineColor(mboundView15, Color.parseColor("#F5FAFF"))
            bindBackgroundColor(mboundView16, Color.parseColor("#FFFFFF"))
            bindGoneImage(mboundView16, true)
            bindGoneLine(mboundView16, true)
            bindGoneRight(mboundView16)
            bindIcon(mboundView16, R.drawable.ic_mine_privacy)
            bindTitle(mboundView16, "隐私清单")
            bindTitleColor(mboundView16, Color.parseColor("#000000"))
            bindLineColor(mboundView16, Color.parseColor("#F5FAFF"))
            bindBackgroundColor(mboundView17, Color.parseColor("#FFFFFF"))
            bindGoneImage(mboundView17, true)
            bindGoneLine(mboundView17, true)
            bindGoneRight(mboundView17)
            bindIcon(mboundView17, R.drawable.ic_mine_about)
            bindTitle(mboundView17, "关于我们")
            bindTitleColor(mboundView17, Color.parseColor("#000000"))
            bindLineColor(mboundView17, Color.parseColor("#F5FAFF"))
            bindBackgroundColor(mboundView18, Color.parseColor("#FFFFFF"))
            bindGoneImage(mboundView18, true)
            bindGoneLine(mboundView18, true)
            bindGoneRight(mboundView18)
            bindIcon(mboundView18, R.drawable.ic_mine_account)
            bindTitle(mboundView18, "账号管理")
            bindTitleColor(mboundView18, Color.parseColor("#000000"))
            bindLineColor(mboundView18, Color.parseColor("#F5FAFF"))
            bindBackgroundColor(mboundView19, Color.parseColor("#FFFFFF"))
            bindDetail(mboundView19, "已是最新版本")
            bindGoneImage(mboundView19, true)
            // This last row passes false here, where every other row passes true.
            bindGoneLine(mboundView19, false)
            bindGoneRight(mboundView19)
            bindIcon(mboundView19, R.drawable.ic_mine_version)
            bindTitle(mboundView19, "当前版本")
            bindTitleColor(mboundView19, Color.parseColor("#000000"))
            // The detail text colour is set through the item's own inner binding rather than a
            // binding helper.
            mboundView19.binding.setDescColor(Color.parseColor("#666666"))
            ViewBindingAdapter.setVisible(mboundView5, AdOptionUtil.isOnline())
        }
        // Row details follow their own count: pressure under 0x34 and sugar under 0x31, each also
        // refreshed when the view model changes or everything is invalidated.
        if ((dirtyFlags and 0x34L) != 0L) {
            bindDetail(mboundView12, pressureNumText)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            bindDetail(mboundView13, sugarNumText)
        }
    }
// Listener Stub Implementations
    class OnClickListenerImpl() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        /**
         * Returns itself for a non-null page and null otherwise, so a missing page makes the
         * caller detach the listener.
         */
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * value is non-null here because the listener is attached only after setValue received a
         * page; the page opens the about screen through ActivityLauncher.
         */
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            ActivityLauncher(page).startFragment(AboutUsFragment::class.java)
        }
    }
    class OnClickListenerImpl1() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            ActivityLauncher(page).startFragment(PrivacyListFragment::class.java)
        }
    }
    class OnClickListenerImpl2() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Looks up the active network and requires NET_CAPABILITY_VALIDATED. No active network, or
         * no capabilities for it, counts as offline and shows a fixed toast instead of opening the
         * pressure list.
         */
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            val context: Context? = page.requireContext()
            // the list needs a validated network connection
            val hasCapability: Boolean
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = manager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                    hasCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
                } else {
                    hasCapability = false
                }
            } else {
                hasCapability = false
            }
            if (hasCapability) {
                ActivityLauncher(page).startFragment(BloodPressureListFragment::class.java)
            } else {
                ToastUtil.show(
                    page,
                    "\u8bf7\u94fe\u63a5\u7f51\u7edc\uff0c\u5426\u5219\u90e8\u5206\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528~"
                )
            }
        }
    }
    class OnClickListenerImpl3() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Opens the vip fragment with the extra intent_from_guide set to true.
         */
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            val launcher = ActivityLauncher(page)
            launcher.putExtra("intent_from_guide", true)
            launcher.startFragment(VipFragment::class.java)
        }
    }
    class OnClickListenerImpl4() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            val context = page.requireContext()
            // Login starts only when LoginCache holds nothing. A click while stored login data
            // exists does nothing.
            if (LoginCache.getUser(context) == null) {
                // The channels go as their enum names in an ArrayList extra under
                // login_channel_list, and request code 1102 is set before the login activity
                // starts.
                val list = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val launcher = ActivityLauncher(page)
                launcher.requestCode = 1102
                launcher.putExtra("login_channel_list", ArrayList(list.map { it.name }))
                launcher.startActivity(WeChatLoginActivity::class.java, null)
            }
        }
    }
    class OnClickListenerImpl5() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Requires a stored user: without one a fixed toast appears and the account settings
         * screen stays closed.
         */
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            val context = page.requireContext()
            if (LoginCache.getUser(context) == null) {
                ToastUtil.show(page, "\u672a\u767b\u5f55")
            } else {
                ActivityLauncher(page).startFragment(AccountSettingFragment::class.java)
            }
        }
    }
    class OnClickListenerImpl6() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            // Opens the feedback screen with no checks or extras.
            ActivityLauncher(page).startFragment(FeedbackFragment::class.java)
        }
    }
    class OnClickListenerImpl7() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Same network check as the pressure row, but on success it opens the sugar list.
         */
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            val context: Context? = page.requireContext()
            // the list needs a validated network connection
            val hasCapability: Boolean
            if (context != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = manager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                    hasCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
                } else {
                    hasCapability = false
                }
            } else {
                hasCapability = false
            }
            if (hasCapability) {
                ActivityLauncher(page).startFragment(BloodSugarListFragment::class.java)
            } else {
                ToastUtil.show(
                    page,
                    "\u8bf7\u94fe\u63a5\u7f51\u7edc\uff0c\u5426\u5219\u90e8\u5206\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528~"
                )
            }
        }
    }
    class OnClickListenerImpl8() : android.view.View.OnClickListener{
        private var value: com.sollalia.xybao.app.module.mine.MineFragment? = null
        fun setValue(value: com.sollalia.xybao.app.module.mine.MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Reads hasNewVersion from the page's view model. Only an exact true launches checkUpdate
         * in a coroutine on the page, which serves as the coroutine scope; false or null shows a
         * fixed toast.
         */
        override fun onClick(arg0: android.view.View) {
            val page = value!!
            if (page.mViewModel.hasNewVersion.value == true) {
                page.launch {
                    page.checkUpdate()
                }
            } else {
                ToastUtil.show(page, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
        }
    }
    companion object {
        /**
         * There are no included layouts. sViewsWithIds maps the ad container id to slot 20 and the
         * native ad view id to slot 21, the two slots the private constructor passes to the
         * parent.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init{
            sViewsWithIds.put(R.id.layout_at_native_ad, 20)
            sViewsWithIds.put(R.id.native_ad_view, 21)
        }
    }
}
