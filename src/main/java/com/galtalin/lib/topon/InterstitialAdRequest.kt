package com.galtalin.lib.topon

import androidx.fragment.app.FragmentActivity
import com.galtalin.topon.module.interstitial.InterstitialAdLoader

/** One interstitial to show; successAction runs once the ad is over. */
class InterstitialAdRequest(
    val activity: FragmentActivity,
    val placementId: String,
    val actionSwitcher: String?,
    val adLoader: InterstitialAdLoader = InterstitialAdLoader(activity),
) {
    var successAction: (() -> Unit)? = null
}
