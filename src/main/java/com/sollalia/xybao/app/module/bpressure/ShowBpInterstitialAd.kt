/*
 * Shows the blood pressure interstitial ad only when AdOptionUtil allows it, using the same
 * placement key for the check and the display, and passes a callback that does nothing.
 */
package com.sollalia.xybao.app.module.bpressure

import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.utils.AdUtils

class ShowBpInterstitialAd(private val fragment: BloodPressureFragment) : () -> Unit {
    override fun invoke() {
        if (AdOptionUtil.isAdOperationEnabled(
                TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_bpressure"
            )
        ) AdUtils.showInterstitialAd(
            fragment.requireActivity(),
            "inters_ad_bpressure",
            EmptyUnitCallback
        )
    }
}
