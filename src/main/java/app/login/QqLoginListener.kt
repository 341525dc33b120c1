/*
 * Reports QQ login results through the owner's callback as (success, info, code, error). Cancel
 * gives code 10003. On completion it fills the owner's loginInfo from the nickname and
 * figureurl_qq fields and owner.appId, then reports 10000. An error passes on the SDK's code, or
 * 10000 when the error is null.
 */
package app.login

import app.login.QqLoginHelper.BaseUiListener
import com.galtalin.lib.data.bean.QqLoginInfoBean
import com.tencent.tauth.UiError
import org.json.JSONObject

class QqLoginListener(private val owner: QqLoginHelper) : BaseUiListener() {
    override fun onCancel() {
        super.onCancel()
        owner.callback?.invoke(false, null, 10003, Throwable("user cancel"))
    }

    override fun onComplete(response: Any?) {
        super.onComplete(response)
        try {
            // A non-JSONObject response or a missing field throws, and the catch reports a failure
            // that still carries code 10000.
            val jsonObject = response as JSONObject
            owner.loginInfo.value.run {
                nickname = jsonObject.getString("nickname")
                this.figureurl_qq = jsonObject.getString("figureurl_qq")
                appId = owner.appId
            }
            owner.callback?.invoke(true, owner.loginInfo.value, 10000, null)
        } catch (e: Exception) {
            owner.callback?.invoke(false, null, 10000, e)
        }
    }

    override fun onError(e: UiError?) {
        super.onError(e)
        owner.callback?.invoke(
            false,
            null,
            e?.errorCode ?: 10000,
            Throwable(e?.errorMessage)
        )
    }
}
