/*
 * Relays a banner's SDK events to the app-wide AdCallbackHolder callback, tagged as BANNER, and
 * logs each one. A close also detaches the view from its container and drops it from the helper's
 * list, while auto-refresh events are only logged.
 */
package app.topon.banner

import android.widget.FrameLayout
import app.topon.callback.AdCallbackHolder
import log.LogUtils
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class BannerViewListener(
    val bannerView: ATBannerView,
    val container: FrameLayout,
    val helper: BannerAdHelper,
) : ATBannerListener {
    override fun onBannerLoaded() {
        LogUtils.log("onBannerLoaded")
    }

    override fun onBannerFailed(p0: AdError?) {
        LogUtils.log("onBannerFailed, p0: ${p0?.fullErrorInfo}")
        // When no global callback is registered, the event is only logged.
        AdCallbackHolder.callback?.onAdFailed(AdType.BANNER, p0)
    }

    override fun onBannerShow(p0: ATAdInfo?) {
        LogUtils.log("onBannerShow, p0: ${p0}")
        AdCallbackHolder.callback?.onAdShow(AdType.BANNER, p0)
    }

    override fun onBannerClicked(p0: ATAdInfo?) {
        LogUtils.log("onBannerClicked, p0: ${p0}")
        AdCallbackHolder.callback?.onAdClicked(AdType.BANNER, p0)
    }

    override fun onBannerClose(p0: ATAdInfo?) {
        LogUtils.log("onBannerClose, p0: ${p0}")
        // Removing both the view and the list entry keeps BannerAdHelper.banners in step with the
        // container.
        container.removeView(bannerView)
        helper.banners.remove(bannerView)
        AdCallbackHolder.callback?.onAdClosed(AdType.BANNER, p0)
    }

    override fun onBannerAutoRefreshFail(p0: AdError?) {
        // Not forwarded to the global callback.
        LogUtils.log("onBannerAutoRefreshFail, p0: ${p0?.fullErrorInfo}")
    }

    override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
        LogUtils.log("onBannerAutoRefreshed, p0: ${p0}")
    }
}
