package com.sollalia.xybao.app.utils

import ads.AdIdHolder
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.topon.InterstitialAdListener
import com.galtalin.lib.topon.InterstitialAdRequest
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import kotlin.random.Random
import log.LogUtils

/**
 * Ad utility class for managing ad display logic
 */
object AdUtils {

    /**
     *  查询广告运营数值
     */
    fun shouldShowAd(adType: TopOnGlobalCallBack.AdType, actionSwitcher: String): Boolean {
        // A missing value counts as 0, so only the switch decides.
        val adOperationNumValue = AdOptionUtil.getAdOperationNumValue(adType, actionSwitcher) ?: 0
        LogUtils.debug("当前广告开关的标识值为：$adOperationNumValue")
        // At 0 or below, and at 100 or above, the switch alone decides. Between those, the value is
        // a percentage: for example, 30 passes when the roll is 0..29, about 30% of calls, and the
        // switch must still be enabled.
        return if (adOperationNumValue <= 0) {
            AdOptionUtil.isAdOperationEnabled(adType, actionSwitcher)
        } else if (adOperationNumValue >= 100) {
            AdOptionUtil.isAdOperationEnabled(adType, actionSwitcher)
        } else {
            val target = Random.nextInt(100)
            if (0 <= target && target < adOperationNumValue) {
                AdOptionUtil.isAdOperationEnabled(adType, actionSwitcher)
            } else {
                false
            }
        }
    }

    fun showInterstitialAd(
        activity: FragmentActivity,
        actionSwitcher: String,
        action: () -> Unit
    ) {
        // Both the shared "inters_ad_random" check and the per-action check must pass. Each makes
        // its own random roll. When either fails, no ad shows and the action runs right away.
        if(shouldShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_random").not()){
            action()
            return
        }
        if(shouldShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, actionSwitcher = actionSwitcher).not()){
            action()
            return
        }
        val request = InterstitialAdRequest(activity, AdIdHolder.interstitialId, actionSwitcher)
        // From here the action runs through successAction.
        request.successAction = { action() }
        // A disabled switcher skips the ad and runs the action right away
        val switcher = request.actionSwitcher
        if (switcher != null && !AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.INTERSTITIAL, switcher)) {
            request.successAction?.invoke()
            request.successAction = null
            return
        }
        request.adLoader.load(request.placementId, null, InterstitialAdListener(false, request, null))
    }
}
