// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.nativead.api

import android.content.Context
import android.os.Handler
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * makeAdRequest answers on the main looper: onNativeAdLoaded with one ad ready in nativeAd, or
 * onNativeAdLoadFail when there is no placement id.
 */
class ATNative(context: Context, private val placementId: String, private val listener: ATNativeNetworkListener?) {
    private val handler = Handler(context.mainLooper)
    private var extra: Map<String, Any?> = emptyMap()
    private var ready: NativeAd? = null

    /** The loaded ad, handed out once. */
    val nativeAd: NativeAd?
        get() = ready.also { ready = null }

    fun setLocalExtra(extra: Map<String, Any?>) {
        this.extra = extra
    }

    fun makeAdRequest() {
        handler.post {
            if (placementId.isEmpty()) {
                listener?.onNativeAdLoadFail(AdError("-1", "placement id is empty"))
            } else {
                ready = NativeAd(ATAdInfo(placementId), extra)
                listener?.onNativeAdLoaded()
            }
        }
    }
}
