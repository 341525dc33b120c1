/*
 * Signs in through WeChat or QQ, showing only the channels the caller lists. WeChat hands an auth
 * code to WechatHelper.loginCallback, which trades it with the server through MainApi.login. QQ
 * gives user info straight to the qqLogin helper, and its answer reaches that helper through
 * onActivityResult. Both paths end in signedIn or failed.
 */
package com.galtalin.lib.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.login.QqLoginHelper
import app.login.QqLoginListener
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.databinding.ActivityWechatLoginBinding
import com.galtalin.lib.net.MainApi
import com.galtalin.wechatloginpay.WechatHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import kotlinx.coroutines.launch
import login.LoginCache
import org.koin.android.ext.android.inject
import toast.ToastUtil

/**
 * Sign-in page with a button for each channel named in the extra "login_channel_list". A sign-in
 * is kept in LoginCache and the page closes with RESULT_OK; a failed or cancelled one shows a toast
 * and closes without it.
 */
class WeChatLoginActivity : AhzxLoginActivity() {

    private val mainApi: MainApi by inject()
    /**
     * QQ sign-in makes no server call: the nickname and QQ picture URL become the LoginResp
     * directly.
     */
    private val qqLogin = QqLoginHelper(QQ_APP_ID) { success, info, _, _ ->
        if (success && info != null) signedIn(LoginResp(info.nickname, info.figureurl_qq)) else failed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWechatLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra counts as an empty list, which hides both buttons.
        val channels = intent.getStringArrayListExtra("login_channel_list").orEmpty()
        binding.btnWechat.visibility = if (LoginChannel.WECHAT.name in channels) View.VISIBLE else View.GONE
        binding.btnQq.visibility = if (LoginChannel.QQ.name in channels) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener { finish() }
        binding.btnWechat.setOnClickListener { wechatLogin() }
        binding.btnQq.setOnClickListener { Tencent.createInstance(QQ_APP_ID, applicationContext).login(this, "all", QqLoginListener(qqLogin)) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ's result comes back here, and a new QqLoginListener forwards it to the same qqLogin
        // helper.
        Tencent.onActivityResultData(requestCode, resultCode, data, QqLoginListener(qqLogin))
    }

    /** WeChat gives an auth code; the server signs in with it. */
    private fun wechatLogin() {
        // Set before sendReq so the answer never arrives with no callback; a null code counts as
        // failure.
        WechatHelper.loginCallback = { code ->
            if (code == null) failed() else lifecycleScope.launch {
                // Any exception from the server call, not only a rejected code, leads to failed.
                runCatching { mainApi.login(LoginReq(LoginChannel.WECHAT, code)) }.onSuccess { signedIn(it) }.onFailure { failed() }
            }
        }
        val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" }
        if (!WechatHelper.register(this, WX_APP_ID).sendReq(req)) {
            // The callback set above is dropped, since no auth answer is expected when the request
            // was not sent.
            WechatHelper.loginCallback = null
            failed()
        }
    }

    private fun signedIn(user: LoginResp) {
        LoginCache.save(this, user)
        setResult(RESULT_OK)
        finish()
    }

    private fun failed() {
        ToastUtil.show(this, "登录失败，请稍后再试")
        // No setResult here, so the caller gets the default RESULT_CANCELED, and a caller using
        // AhzxLoginActivity's observer gets its fail callback.
        finish()
    }

    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }
}
