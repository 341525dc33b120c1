package app.topon.banner

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import log.LogUtils

/** Logs how each ad source of a banner request fares. */
class BannerAdSourceListener : ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) = LogUtils.log("banner bidding attempt: $p0")
    override fun onAdSourceBiddingFilled(p0: ATAdInfo?) = LogUtils.log("banner bidding filled: $p0")
    override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) = LogUtils.log("banner bidding fail: ${p1?.fullErrorInfo}")
    override fun onAdSourceAttempt(p0: ATAdInfo?) = LogUtils.log("banner source attempt: $p0")
    override fun onAdSourceLoadFilled(p0: ATAdInfo?) = LogUtils.log("banner source filled: $p0")
    override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) = LogUtils.log("banner source fail: ${p1?.fullErrorInfo}")
}
