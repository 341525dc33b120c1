/*
 * Base fragment for membership purchase pages. On activity creation it registers a login-result
 * observer, builds the agreement line, sets up a goods grid from views the subclass supplies, and
 * asks the view model to load goods. The load result comes back through the view model's
 * onGoodListLoaded callback, which either fills the adapter or shows a toast and closes the page.
 * Item clicks reach GoodSelectListener, which records the choice in the shared view model. The
 * nested observer wraps an activity-result launcher whose callbacks fire once per result.
 */
package com.galtalin.lib.module.mine.vip

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.list.ListHelper
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import toast.ToastUtil
import util.DisplayUtils
import span.LinkSpans
import log.LogUtils
import org.koin.java.KoinJavaComponent

abstract class AhzxVipFragment<VB : ViewBinding, VM : AhzxVipViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Exposed as a Lazy, so its isInitialized can be checked; the value calls requireActivity(),
     * so it is first read in onActivityCreated, when the activity exists.
     */
    val loginObserverLazy = lazy {
        AhzxLoginActivity.LoginResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry
        )
    }
    private val loginResultObserver by loginObserverLazy

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycle.addObserver(loginResultObserver)

        // initAgreement runs first, then the text is cleared and rebuilt as a prefix plus a link
        // span; LinkMovementMethod is what makes the span react to taps.
        getAgreementView()?.apply {
            initAgreement()

            this.movementMethod = LinkMovementMethod.getInstance()
            this.text = ""
            this.append("支付即同意")
            this.append(
                LinkSpans.createLink(
                    requireContext(),
                    "《服务协议》",
                    "https://api.provider.example/links/15/member/56.html",
                    getAgreementColor(),
                )
            )
        }

        getGoodRecyclerView()?.apply {
            // If either the span count or the item layout is null, the whole list setup is
            // skipped, and no decoration, layout manager or adapter is set.
            val spanCount = getSpanCount() ?: return@apply
            val layoutRes = getLayoutRes() ?: return@apply
            setupGoodList(this)
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = object : CommonAdapter<GoodInfo>(
                ListHelper.getSimpleItemCallback<GoodInfo>(),
                getGoodVariableId(),
                GoodSelectListener(
                    this@AhzxVipFragment as AhzxVipFragment<ViewBinding, AhzxVipViewModel>,
                    this@apply
                ),
                220
            ) {
                override fun getLayoutId(): Int = layoutRes
            }
        }

        vm().apply {
            onRetry = {
                this@AhzxVipFragment.finishPage()
            }
            launch { mainApi.getGoods() }.onSuccess { goodList = it; onGoodListLoaded?.invoke(true) }.onError { onGoodListLoaded?.invoke(false) }
            // Both branches sit inside getGoodRecyclerView()?.apply, so with no list view neither
            // the submit nor the failure toast and page close happen; the cast relies on the
            // adapter set above.
            onGoodListLoaded = { loaded ->
                getGoodRecyclerView()?.apply {
                    if (loaded) {
                        (adapter as CommonAdapter<GoodInfo>).submitList(vm().goodList)
                    } else {
                        ToastUtil.show(this@AhzxVipFragment, "加载商品信息失败，请稍后再试")
                        this@AhzxVipFragment.finishPage()
                    }
                }
            }
        }
    }

    @ColorInt
    open fun getAgreementColor(): Int {
        return requireContext().getColor(R.color.colorAccent)
    }

    final override fun onResume() {
        super.onResume()
    }

    /**
     * Adds 25 dp of spacing between grid cells by default; it is called before the layout manager
     * and adapter are set.
     */
    open fun setupGoodList(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dp2px(
                    requireContext(),
                    25
                )
            )
        )
    }

    /**
     * PayAction calls this after a successful purchase or when the user is already a member; it
     * only logs when the activity is gone or already finishing.
     */
    fun finishWithResult() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            LogUtils.log("IntentUtils activity is null or is finishing")
        }
    }

    abstract fun getAgreementView(): TextView?
    abstract fun initAgreement()
    abstract fun getGoodRecyclerView(): RecyclerView?
    abstract fun getSpanCount(): Int?
    abstract fun getGoodVariableId(): Int

    @LayoutRes
    abstract fun getLayoutRes(): Int?

    class VipResultLauncherLifecycleObserver constructor(private val mActivityResultRegistry: ActivityResultRegistry
    ) : DefaultLifecycleObserver {
        // Assigned in onCreate, so it can't be used before the owner reaches CREATED.
        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        var successCallback: (() -> Unit)? = null
        var failCallback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            // Registering with the owner in onCreate, before it starts, lets the registry drop the
            // entry when the owner is destroyed; the key includes the owner's toString, so each
            // owner gets its own entry.
            mGetResultLauncher = mActivityResultRegistry.register(
                "AhzxVipFragment$owner",
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                // Cleared before running, so the next launch can set them again.
                val onSuccess = successCallback
                val onFailure = failCallback
                successCallback = null
                failCallback = null
                // Only RESULT_OK counts as success; a cancel or any other code goes to the failure
                // callback.
                if (result.resultCode == Activity.RESULT_OK) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
            }
        }
    }
}
