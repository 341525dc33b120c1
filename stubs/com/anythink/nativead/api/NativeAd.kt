// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.nativead.api

import android.os.Handler
import android.os.Looper
import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.adLayoutParams
import com.anythink.core.api.adPlaceholder

/**
 * A template (express) ad: renderAdContainer puts the placeholder ad (or the given view) in the
 * ad view; prepare binds it, then onAdImpressed follows on the main looper. A tap is onAdClicked;
 * the placeholder's "×" goes to the dislike listener.
 */
class NativeAd internal constructor(val adInfo: ATAdInfo, private val extra: Map<String, Any?>) {
    private val handler = Handler(Looper.getMainLooper())
    private var eventListener: ATNativeEventListener? = null
    private var dislikeListener: ATNativeDislikeListener? = null
    val isNativeExpress = true

    fun setDislikeCallbackListener(listener: ATNativeDislikeListener?) {
        dislikeListener = listener
    }

    fun setNativeEventListener(listener: ATNativeEventListener?) {
        eventListener = listener
    }

    fun renderAdContainer(view: ATNativeAdView, selfRenderView: View?) {
        view.removeAllViews()
        val ad = selfRenderView ?: adPlaceholder(view.context) { dislikeListener?.onAdCloseButtonClick(view, adInfo) }
        view.addView(ad, adLayoutParams(extra))
    }

    fun prepare(view: ATNativeAdView, info: ATNativePrepareExInfo?) {
        view.setOnClickListener { eventListener?.onAdClicked(view, adInfo) }
        handler.post { eventListener?.onAdImpressed(view, adInfo) }
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        eventListener = null
        dislikeListener = null
    }
}
