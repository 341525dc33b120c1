package app.topon.banner

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import log.LogUtils

/** Logs each ad source a banner request tries and fills from. */
class BannerAdSourceListener : ATAdSourceStatusListener {
    override fun onAdSourceAttempt(p0: ATAdInfo?) = LogUtils.log("banner ad source attempt: $p0")
    override fun onAdSourceLoadFilled(p0: ATAdInfo?) = LogUtils.log("banner ad source filled: $p0")
}
