/*
 * Handles a native ad's close button: clears its view, destroys the ad, and removes it from the
 * helper's list so the page-destroy pass skips it. The close then goes to the global ad callback
 * when one is set.
 */
package app.topon.nativead

import app.topon.callback.AdCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.NativeAd
import com.galtalin.topon.TopOnGlobalCallBack.AdType

/** The user closed a template native ad: empty its view and release it. */
class NativeDislikeListener(private val helper: NativeAdHelper, private val nativeAd: NativeAd) :
    ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(p0: ATNativeAdView?, p1: ATAdInfo?) {
        p0?.removeAllViews()
        nativeAd.destroy()
        helper.ads.remove(nativeAd)
        AdCallbackHolder.callback?.onAdClosed(AdType.NATIVE, p1)
    }
}
