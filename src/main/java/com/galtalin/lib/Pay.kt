package com.galtalin.lib

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.PayOrderResp
import com.galtalin.lib.net.MainApi
import com.galtalin.wechatloginpay.WechatHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * Whether a pay order ended paid: the pay app reported it paid and the server's order is paid.
 * Main code never replaces it; a test may.
 */
internal var payCheck: (order: PayOrderResp, appPaid: Boolean) -> Boolean = { order, appPaid -> appPaid && order.paid }

/** Pays good [goodId] with WeChat: the server's order, then the WeChat app; [cb] gets (paid, code, error). */
suspend fun wxPay(cb: (Boolean, Int?, String?) -> Unit, app: AhzxApplication, goodId: Int, wxAppId: String, price: Double) =
    pay(cb) { api ->
        val order = api.wxPayOrder(PayOrderReq(goodId, wxAppId))
        order to suspendCancellableCoroutine { c ->
            WechatHelper.payCallback = { c.resume(it) }
            val req = PayReq().apply {
                appId = wxAppId; partnerId = order.partnerId; prepayId = order.prepayId; nonceStr = order.nonceStr
                timeStamp = order.timeStamp; packageValue = order.packageValue; sign = order.sign
            }
            if (!WechatHelper.register(app, wxAppId).sendReq(req)) {
                WechatHelper.payCallback = null
                c.resume(false)
            }
        }
    }

/** Pays good [goodId] with Alipay: the server's order, then the Alipay app (none installed: unpaid). */
suspend fun aliPay(price: Double, app: AhzxApplication, cb: (Boolean, Int?, String?) -> Unit, goodId: Int, aliAppId: String, activity: Activity) =
    pay(cb) { api ->
        val order = api.aliPayOrder(PayOrderReq(goodId, aliAppId))
        val installed = runCatching { app.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0) }.isSuccess
        order to (installed && withContext(Dispatchers.IO) { PayTask(activity).payV2(order.payInfo, true)["resultStatus"] == "9000" })
    }

private suspend fun pay(cb: (Boolean, Int?, String?) -> Unit, block: suspend (MainApi) -> Pair<PayOrderResp, Boolean>) {
    val result = runCatching { block(KoinJavaComponent.get(MainApi::class.java)).let { (order, appPaid) -> payCheck(order, appPaid) } }
    cb(result.getOrDefault(false), null, result.exceptionOrNull()?.message)
}
