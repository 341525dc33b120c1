package app.topon.callback

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.galtalin.topon.TopOnGlobalCallBack.AdType

/** Hears the events of every ad the app shows. */
interface AdEventCallback {
    fun onAdLoaded(type: AdType, info: ATAdInfo?)
    fun onAdFailed(type: AdType, error: AdError?)
    fun onAdShow(type: AdType, info: ATAdInfo?)
    fun onAdClicked(type: AdType, info: ATAdInfo?)
    fun onAdClosed(type: AdType, info: ATAdInfo?)
    fun onAdVideoStart(type: AdType, info: ATAdInfo?)
    fun onAdVideoEnd(type: AdType, info: ATAdInfo?, completed: Boolean)
}

/** Where the ad listeners send their events; nothing is sent while it is null. */
object AdCallbackHolder {
    var callback: AdEventCallback? = null
}
