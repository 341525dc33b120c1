package com.sollalia.xybao.app.module.mine

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import log.LogUtils

/** The mine page's native ad load callback: NativeAdLoadListener hands load and failure on to it. */
class MineNativeAdCallback : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        LogUtils.log("mine onNativeAdLoaded")
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        LogUtils.log("mine onNativeAdLoadFail, error: ${error?.fullErrorInfo}")
    }
}
