package com.galtalin.lib.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * Follows one request's interstitial: unless it is a preload, the ad is shown once loaded; when it
 * closes or fails to load, the request's successAction runs once. Every call goes on to delegate.
 */
class InterstitialAdListener(
    private val preload: Boolean,
    private val request: InterstitialAdRequest,
    private val delegate: ATInterstitialListener?,
) : ATInterstitialListener {
    private fun finish() {
        request.successAction?.invoke()
        request.successAction = null
    }

    override fun onInterstitialAdLoaded() {
        delegate?.onInterstitialAdLoaded()
        if (!preload) request.adLoader.show(request.placementId, null, this)
    }

    override fun onInterstitialAdLoadFail(p0: AdError?) {
        delegate?.onInterstitialAdLoadFail(p0)
        finish()
    }

    override fun onInterstitialAdClose(p0: ATAdInfo?) {
        delegate?.onInterstitialAdClose(p0)
        finish()
    }

    override fun onInterstitialAdShow(p0: ATAdInfo?) { delegate?.onInterstitialAdShow(p0) }
    override fun onInterstitialAdClicked(p0: ATAdInfo?) { delegate?.onInterstitialAdClicked(p0) }
}
