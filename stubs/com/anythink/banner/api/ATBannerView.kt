// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.banner.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.core.api.adLayoutParams
import com.anythink.core.api.adPlaceholder

/**
 * loadAd answers on the main looper as the SDK does: source attempt and fill, onBannerLoaded with
 * the placeholder ad in view, then onBannerShow. A tap is onBannerClicked; its "×", onBannerClose.
 * No placement id: onBannerFailed.
 */
class ATBannerView(context: Context) : FrameLayout(context) {
    private val handler = Handler(Looper.getMainLooper())
    private var placementId = ""
    private var extra: Map<String, Any?> = emptyMap()
    private var sourceListener: ATAdSourceStatusListener? = null
    private var listener: ATBannerListener? = null

    fun setLocalExtra(extra: Map<String, Any?>) {
        this.extra = extra
    }

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setAdSourceStatusListener(listener: ATAdSourceStatusListener?) {
        sourceListener = listener
    }

    fun setBannerAdListener(listener: ATBannerListener?) {
        this.listener = listener
    }

    fun loadAd() {
        val info = ATAdInfo(placementId)
        handler.post {
            if (placementId.isEmpty()) {
                listener?.onBannerFailed(AdError("-1", "placement id is empty"))
                return@post
            }
            sourceListener?.onAdSourceAttempt(info)
            sourceListener?.onAdSourceLoadFilled(info)
            removeAllViews()
            addView(adPlaceholder(context) { removeAllViews(); listener?.onBannerClose(info) }, adLayoutParams(extra))
            setOnClickListener { listener?.onBannerClicked(info) }
            listener?.onBannerLoaded()
            handler.post { listener?.onBannerShow(info) }
        }
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        removeAllViews()
    }
}
