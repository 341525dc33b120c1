package app.login

import com.galtalin.lib.data.bean.QqLoginInfoBean
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * A QQ sign-in: [callback] gets (success, login info, code, error); on success [loginInfo] holds
 * the nickname, the avatar and [appId].
 */
class QqLoginHelper(val appId: String, val callback: ((Boolean, QqLoginInfoBean?, Int, Throwable?) -> Unit)?) {
    val loginInfo = lazy { QqLoginInfoBean() }

    /** A QQ answer listener that does nothing unless overridden. */
    open class BaseUiListener : IUiListener {
        override fun onComplete(response: Any?) {}

        override fun onError(e: UiError?) {}

        override fun onCancel() {}
    }
}
