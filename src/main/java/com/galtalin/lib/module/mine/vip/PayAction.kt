/*
 * Runs a purchase when invoked, so it can serve as a plain click callback. Members go straight
 * back with RESULT_OK. Others pay for the given or selected good through the chosen channel after
 * a login check, and one shared callback hides loading and then either finishes the page or shows
 * a failure toast.
 */
package com.galtalin.lib.module.mine.vip

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.AppConfig
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.aliPay
import com.galtalin.lib.wxPay
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.PayChannel
import toast.ToastUtil
import login.LoginCache
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PayAction(
    fragment: AhzxVipFragment<*, *>,
    private val goodInfo: GoodInfo?
) : () -> Unit {

    /**
     * Unchecked cast, so the fragment's vm() can be used as AhzxVipViewModel.
     */
    private val fragment = fragment as AhzxVipFragment<ViewBinding, AhzxVipViewModel>

    override fun invoke() {
        if (AppConfig.isVip(fragment.requireContext())) {
            fragment.finishWithResult()
        } else {
            // A good passed in takes priority over the selection; with neither, it returns before
            // loading is shown.
            val goodInfo = goodInfo ?: fragment.vm().selectedGood.value ?: return
            fragment.vm().showLoading()
            val activity = fragment.requireActivity()
            // The view model starts the channel as WEPAY, so it is non-null unless something sets
            // it to null.
            val payChannel = fragment.vm().selectedPayChannel.value!!
            // The good's id is what the payment coroutines receive. realPrice is passed
            // separately.
            val goodId = goodInfo.id
            val price = goodInfo.realPrice
            val wxAppId = fragment.vm().getWxAppId()
            val aliAppId = fragment.vm().getAliAppId()
            // Called on both success and failure; it always hides loading, and the code and
            // message are not used.
            val finalCallback: (success: Boolean, code: Int?, msg: String?) -> Unit =
                { success: Boolean, errorCode: Int?, errorMsg: String? ->
                    fragment.vm().hideLoading()
                    if (success) {
                        ToastUtil.show(fragment, "购买成功")
                        fragment.finishWithResult()
                    } else {
                        ToastUtil.show(
                            fragment,
                            "购买失败，请稍后再试"
                        )
                    }
                }
            when (payChannel) {
                PayChannel.WEPAY -> {
                    // Both channels get the Application from Koin and require a cached user;
                    // without one, the callback fails at once, before onPayStart runs.
                    val ahzxApplication =
                        KoinJavaComponent.inject(Application::class.java).value as AhzxApplication
                    if (LoginCache.getUser(ahzxApplication) == null) {
                        finalCallback.invoke(false, 10004, "please user login first!!!")
                    } else {
                        AppConfig.onPayStart()
                        // MainScope runs the suspend payment call on the main dispatcher.
                        MainScope().launch {
                            wxPay(
                                finalCallback,
                                ahzxApplication,
                                goodId,
                                wxAppId,
                                price
                            )
                        }
                    }
                }
                PayChannel.ALIPAY -> {
                    val ahzxApplication =
                        KoinJavaComponent.inject(Application::class.java).value as AhzxApplication
                    if (LoginCache.getUser(ahzxApplication) == null) {
                        finalCallback.invoke(false, 10004, "please login first!!!")
                    } else {
                        AppConfig.onPayStart()

                        MainScope().launch {
                            // Takes the same values as wxPay in a different argument order, plus
                            // the activity.
                            aliPay(
                                price,
                                ahzxApplication,
                                finalCallback,
                                goodId,
                                aliAppId,
                                activity
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
