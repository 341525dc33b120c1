/*
 * Binds the VIP screen layout to a VipFragment page and a VipViewModel, driving the two pay-option
 * rows, their selection icons, the pay button and a fixed action bar. Setters and LiveData changes
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * updates just the views they cover: 0x1 for selectedPayChannel, 0x2 for the page, 0x4 for the
 * view model, 0x8 for a full refresh. Row clicks return through _internalCallbackOnClick to choose
 * a channel. The pay button runs OnClickListenerImpl, which sends a logged-out user to login
 * before paying.
 */
package com.sollalia.xybao.app.databinding

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickListener
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.mine.vip.PayAction
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import com.sollalia.xybao.app.module.mine.vip.VipViewModel
import com.sollalia.xybao.app.widget.ActionBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.to.aboomy.pager2banner.Banner
import adapter.ViewBindingAdapter
import actionbar.ActionBarBinder
import login.LoginCache
import log.LogUtils

class FragmentVipBindingImpl : FragmentVipBinding,
  OnClickListener.Listener {

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8; every read
   * and write is inside synchronized(this) because both the setters and executeBindings change it.
   */
  private var mDirtyFlags: Long = -1

  @NonNull
  private val mboundView0: FrameLayout
  @NonNull
  private val mboundView2: QMUIRoundLinearLayout
  @NonNull
  private val mboundView3: ImageView
  @NonNull
  private val mboundView4: QMUIRoundLinearLayout
  @NonNull
  private val mboundView5: ImageView

  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)) {
  }
  /**
   * The 1 passed up is the number of observed field slots, here only slot 0 for
   * selectedPayChannel; array slots 1, 6, 7, 8 and 9 become the views held by the base binding.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
      : super(bindingComponent, root, 1
      , bindings[1] as ActionBar
      , bindings[8] as RecyclerView
      , bindings[6] as TextView
      , bindings[9] as TextView
      , bindings[7] as Banner
      ) {
    this.actionBar.setTag(null)
    this.mboundView0 = bindings[0] as FrameLayout
    this.mboundView0.setTag(null)
    this.mboundView2 = bindings[2] as QMUIRoundLinearLayout
    this.mboundView2.setTag(null)
    this.mboundView3 = bindings[3] as ImageView
    this.mboundView3.setTag(null)
    this.mboundView4 = bindings[4] as QMUIRoundLinearLayout
    this.mboundView4.setTag(null)
    this.mboundView5 = bindings[5] as ImageView
    this.mboundView5.setTag(null)
    this.tvBtnPay.setTag(null)
    setRootTag(root)
    // listeners
    mCallback2 = OnClickListener(this, 2)
    // Ids 2 and 1 are the sourceId values _internalCallbackOnClick switches on: 1 selects WEPAY, 2
    // selects ALIPAY.
    mCallback1 = OnClickListener(this, 1)
    // Sets 0x8 so the first executeBindings applies the action bar setup and row click listeners
    // along with any variable-driven values.
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Plain assignment drops earlier pending bits, which loses nothing because 0x8 alone passes
      // every mask executeBindings checks (0xa, 0xd and 0x8).
      mDirtyFlags = 0x8L
    }
    requestRebind();
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * Any id other than 12 or 17 returns false so the caller knows this layout has no such variable;
   * a value of the wrong type fails its cast with an exception.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
      12 -> {
        setPage(variable as VipFragment?)
      }
      17 -> {
        setViewModel(variable as VipViewModel?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  /**
   * Bit 0x2 only falls in mask 0xa, so a new page rebuilds the pay-button listener but leaves the
   * pay-option icons alone.
   */
  override fun setPage(Page: VipFragment?) {
    this.mPage = Page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(BR.page)
    super.requestRebind()
  }
  /**
   * Bit 0x4 falls in mask 0xd, so a new view model re-registers the selectedPayChannel observer
   * and recomputes both icons.
   */
  override fun setViewModel(ViewModel: VipViewModel?) {
    this.mViewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  /**
   * Slot 0 is the selectedPayChannel LiveData registered in executeBindings; returning true asks
   * the base class for a rebind, and any other slot returns false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelSelectedPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
      }
    }
    return false
  }
  /**
   * Only BR._all counts as a change; it sets 0x1 so the next pass recomputes the icons.
   */
  private fun onChangeViewModelSelectedPayChannel(viewModelSelectedPayChannel: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  /**
   * Copying and clearing the flags in one locked step means changes arriving during this pass set
   * fresh bits and cause another pass instead of being lost. Example: after only setViewModel,
   * dirtyFlags is 0x4; 0x4 and 0xa is 0 so the pay listener is untouched, 0x4 and 0xd is non-zero
   * so the icons update, and 0x4 and 0x8 is 0 so the action bar is not reapplied.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var alipayIcon: Drawable? = null
    var wepayIcon: Drawable? = null
    val Page = mPage
    val pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl?
    val ViewModel = mViewModel

    if ((dirtyFlags and 0xaL) != 0L) {

      // The cached OnClickListenerImpl is reused on every pass and only pointed at the current
      // page; a null page yields a null listener, which leaves the pay button with no click
      // handler.
      if (Page != null) {
        // read Page::onClickPay
        pageOnClickPayAndroidViewViewOnClickListener = (if ((mPageOnClickPayAndroidViewViewOnClickListener == null)) { (OnClickListenerImpl().also { mPageOnClickPayAndroidViewViewOnClickListener = it }) } else { mPageOnClickPayAndroidViewViewOnClickListener!! }).setValue(Page)
      }
      else {
        pageOnClickPayAndroidViewViewOnClickListener = null
      }
    }
    else {
      pageOnClickPayAndroidViewViewOnClickListener = null
    }

    // A null view model, null LiveData or unset value makes both identity checks false, so both
    // rows get ic_pay_off; each row gets ic_pay_on only when the value is its own constant.
    if ((dirtyFlags and 0xdL) != 0L) {

      // read ViewModel.selectedPayChannel
      val viewModelSelectedPayChannel: LiveData<PayChannel>? = ViewModel?.selectedPayChannel
      // Re-registering slot 0 moves observation from any earlier LiveData to the current one, or
      // drops it when there is none.
      updateLiveDataRegistration(0, viewModelSelectedPayChannel)
      // read ViewModel.selectedPayChannel.getValue()
      val viewModelSelectedPayChannelValue = viewModelSelectedPayChannel?.getValue()
      // read ViewModel.selectedPayChannel.getValue() == com.galtalin.lib.data.bean.PayChannel.ALIPAY

      val alipaySelected =
          ((viewModelSelectedPayChannelValue) === (PayChannel.ALIPAY))
      // read ViewModel.selectedPayChannel.getValue() == com.galtalin.lib.data.bean.PayChannel.WEPAY

      val wepaySelected =
          ((viewModelSelectedPayChannelValue) === (PayChannel.WEPAY))
      if((dirtyFlags and 0xdL) != 0L) {
        if(alipaySelected) {
          dirtyFlags = dirtyFlags or 0x80L
        }
        else {
          dirtyFlags = dirtyFlags or 0x40L
        }
      }
      if((dirtyFlags and 0xdL) != 0L) {
        if(wepaySelected) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        else {
          dirtyFlags = dirtyFlags or 0x10L
        }
      }


        // icon of the Alipay option
        alipayIcon = if(alipaySelected) AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_pay_on) else AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_pay_off)



        // icon of the WeChat Pay option
        wepayIcon = if(wepaySelected) AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_pay_on) else AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_pay_off)


    }
    // Runs only on a full refresh, because the action bar settings are constants and the row
    // listeners read mViewModel at click time rather than at bind time.
    if ((dirtyFlags and 0x8L) != 0L) {

      ActionBarBinder.setLeftIcon(this.actionBar, R.drawable.icon_back_vip)
      ActionBarBinder.setLineVisible(this.actionBar, true)
      ActionBarBinder.setRightVisible(this.actionBar, false)
      ActionBarBinder.setTitle(this.actionBar, "会员中心")
      ViewBindingAdapter.setOnClick(this.mboundView2, mCallback1)
      ViewBindingAdapter.setOnClick(this.mboundView4, mCallback2)
    }
    if ((dirtyFlags and 0xdL) != 0L) {

      // mboundView3 takes the WEPAY icon and mboundView5 the ALIPAY icon, while clicks on
      // mboundView2 and mboundView4 select WEPAY and ALIPAY respectively.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, wepayIcon)
      ImageViewBindingAdapter.setImageDrawable(this.mboundView5, alipayIcon)
    }
    if ((dirtyFlags and 0xaL) != 0L) {

      ViewBindingAdapter.setOnClick(this.tvBtnPay, pageOnClickPayAndroidViewViewOnClickListener)
    }
  }
  // callback impls
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
    // localize variables for thread safety
    // ViewModel
    val ViewModel = mViewModel
    // ViewModel != null
    var ViewModelJavaLangObjectNull = false
    // With no view model the click is ignored; otherwise the channel goes to selectPayChannel, and
    // any change that makes to selectedPayChannel reaches the icons through slot 0.
    when(sourceId) {
      1 -> {
        // ViewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null)
        if (ViewModelJavaLangObjectNull) {
          // ViewModel :: selectPayChannel(com.galtalin.lib.data.bean.PayChannel.WEPAY)
          val ViewModelSelectPayChannelWEPAY = com.galtalin.lib.data.bean.PayChannel.WEPAY
          ViewModel!!.selectPayChannel(ViewModelSelectPayChannelWEPAY)
        }
      }
      2 -> {
        // ViewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null)
        if (ViewModelJavaLangObjectNull) {
          // ViewModel :: selectPayChannel(com.galtalin.lib.data.bean.PayChannel.ALIPAY)
          val ViewModelSelectPayChannelALIPAY = com.galtalin.lib.data.bean.PayChannel.ALIPAY
          ViewModel!!.selectPayChannel(ViewModelSelectPayChannelALIPAY)
        }
      }
    }
  }
  // Listener Stub Implementations
  public class OnClickListenerImpl : View.OnClickListener{
    /**
     * Replaced by setValue on each bind pass that touches the page; onClick asserts it is
     * non-null.
     */
    private var value: VipFragment? = null
    override fun onClick(arg0: View): Unit {
      val page = value!!
      val observer: AhzxLoginActivity.LoginResultLauncherLifecycleObserver = page.loginObserverLazy.value
      val context: Context = page.requireContext()
      val successCallback = PayAction(page, null)
      // not logged in: open the login screen and pay once the login succeeds
      if (LoginCache.getUser(context) == null) {
        val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        if (loginTypeList.isEmpty()) {
          throw Exception("loginTypeList must not empty")
        }
        // A stored success callback means an earlier login has not yet reported back, so this tap
        // only logs instead of launching a second login screen.
        if (observer.mSuccessCallback != null) {
          LogUtils.log("please wait for the login result")
        } else {
          // PayAction is parked on the shared observer so payment runs once login succeeds;
          // clearing the fail callback keeps an earlier handler from firing.
          observer.mSuccessCallback = successCallback
          observer.mFailCallback = null
          val launcher: ActivityResultLauncher<Intent> = observer.mGetResultLauncher
          val intent = Intent(context, WeChatLoginActivity::class.java)
          // The channel names, WECHAT then QQ, travel to the login activity as a string list extra
          // under login_channel_list.
          val channelNames = ArrayList<String>(loginTypeList.size)
          for (channel in loginTypeList) {
            channelNames.add(channel.name)
          }
          intent.putStringArrayListExtra("login_channel_list", channelNames)
          launcher.launch(intent)
        }
      } else {
        // A cached user means payment starts at once with no login step.
        successCallback.invoke()
      }
    }
    /**
     * Returning null for a null page lets executeBindings install no listener instead of one that
     * would fail its assertion in onClick.
     */
    public fun setValue(value: VipFragment?): OnClickListenerImpl? {
      this.value = value
      return if (value == null) null else this
    }
  }
  companion object {
    // Included Layouts
    @Nullable
    private val sIncludes: ViewDataBinding.IncludedLayouts?
    // Views
    @Nullable
    private val sViewsWithIds: SparseIntArray?
    init {
      sIncludes = null
      // Views with ids but no binding expressions: vip_banner, rvVipBuy and tvWelFare land in
      // slots 7, 8 and 9 of the ten-slot array mapBindings fills.
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.vip_banner, 7)
      sViewsWithIds.put(R.id.rvVipBuy, 8)
      sViewsWithIds.put(R.id.tvWelFare, 9)
    }
  }
  // Members Definitions
  private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
  private val mCallback2: View.OnClickListener?
  private val mCallback1: View.OnClickListener?
}
