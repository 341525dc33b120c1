package com.galtalin.wechatloginpay

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat open SDK's entry point. The wxapi activities hand it WeChat's answers; it passes a
 * sign-in answer (the auth code, null when failed or cancelled) or a pay answer (true when WeChat
 * reports it paid) to the one waiting for it.
 */
object WechatHelper : IWXAPIEventHandler {
    var api: IWXAPI? = null
    var loginCallback: ((code: String?) -> Unit)? = null
    var payCallback: ((paid: Boolean) -> Unit)? = null

    /** The api, created and registered for [appId] on first use. */
    fun register(context: Context, appId: String): IWXAPI =
        api ?: WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also {
            it.registerApp(appId)
            api = it
        }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        val ok = resp?.errCode == BaseResp.ErrCode.ERR_OK
        when (resp) {
            is SendAuth.Resp -> loginCallback?.also { loginCallback = null }?.invoke(if (ok) resp.code else null)
            is PayResp -> payCallback?.also { payCallback = null }?.invoke(ok)
        }
    }
}
