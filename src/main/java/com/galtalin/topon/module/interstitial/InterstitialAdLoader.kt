package com.galtalin.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.galtalin.lib.topon.InterstitialAdListener
import com.galtalin.lib.topon.InterstitialAdRequest

/** Loads and shows TopOn interstitials on one activity, one ad object per placement. */
class InterstitialAdLoader(private val activity: FragmentActivity) {
    private val ads = HashMap<String, ATInterstitial>()

    private fun ad(placementId: String) = ads.getOrPut(placementId) { ATInterstitial(activity, placementId) }

    fun load(placementId: String, localExtra: Map<String, Any>?, listener: ATInterstitialListener?) {
        val ad = ad(placementId)
        localExtra?.let { ad.setLocalExtra(it) }
        ad.setAdListener(listener)
        ad.load()
    }

    /** Shows the placement's ad; one not ready yet is loaded first and shown when it arrives. */
    fun show(placementId: String, scenario: String?, listener: ATInterstitialListener?) {
        val ad = ad(placementId)
        if (ad.isAdReady) {
            ad.setAdListener(listener)
            ad.show(activity, scenario)
        } else {
            load(placementId, null, InterstitialAdListener(false, InterstitialAdRequest(activity, placementId, null, this), listener))
        }
    }
}
