/*
 * Handles the outcome of a native ad load, telling the optional delegate listener first and then
 * the global AdCallbackHolder callback. On success it renders the ad into the given
 * ATNativeAdView, either as an express template or with the caller's own view. It then prepares
 * the ad, attaches NativeEventListener for impressions, clicks and video events, and records it in
 * NativeAdHelper.ads.
 */
package app.topon.nativead

import android.view.View
import app.topon.callback.AdCallbackHolder
import log.LogUtils
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import kotlin.jvm.internal.Ref

class NativeAdLoadListener(
    val delegateListener: ATNativeNetworkListener?,
    val nativeRef: Ref.ObjectRef<ATNative>,
    val adView: ATNativeAdView,
    val fallbackView: View?,
    val helper: NativeAdHelper,
) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        LogUtils.log("onNativeAdLoaded")

        delegateListener?.onNativeAdLoaded()

        // 6️⃣ 获取广告实例
        val ad = nativeRef.element?.nativeAd

        // Reported even when no ad is available, with null info.
        AdCallbackHolder.callback?.onAdLoaded(AdType.NATIVE, ad?.adInfo)

        // With no ad, nothing is rendered or stored. For a self-rendered ad with no fallback view,
        // rendering is skipped but prepare still runs.
        ad?.let { nativeAd ->

            // 7a️⃣ 处理模板广告
            if (nativeAd.isNativeExpress) {
                nativeAd.setDislikeCallbackListener(NativeDislikeListener(helper, nativeAd))
                nativeAd.renderAdContainer(adView, null)
            } else {
                // 7b️⃣ 处理自渲染广告（使用传入的视图渲染）
                fallbackView?.let { nativeAd.renderAdContainer(adView, it) }
            }

            // 8️⃣ 准备广告，绑定 ATNativeAdView
            nativeAd.prepare(adView, ATNativePrepareExInfo())

            // 9️⃣ 设置广告展示/点击监听
            nativeAd.setNativeEventListener(NativeEventListener(nativeAd))

            helper.ads.add(nativeAd)
        }
    }

    override fun onNativeAdLoadFail(p0: AdError?) {
        LogUtils.log("onNativeAdLoadFail, p0: ${p0?.fullErrorInfo}")
        delegateListener?.onNativeAdLoadFail(p0)
        AdCallbackHolder.callback?.onAdFailed(AdType.NATIVE, p0)
    }

    class NativeEventListener(private val nativeAd: NativeAd): ATNativeEventListener {
        override fun onAdImpressed(p0: ATNativeAdView?, p1: ATAdInfo?) {
            AdCallbackHolder.callback?.onAdShow(AdType.NATIVE, p1)
        }

        override fun onAdClicked(p0: ATNativeAdView?, p1: ATAdInfo?) {
            AdCallbackHolder.callback?.onAdClicked(AdType.NATIVE, p1)
        }

        override fun onAdVideoStart(p0: ATNativeAdView?) {
            // Video events carry no ATAdInfo, so the ad's own info is sent.
            AdCallbackHolder.callback?.onAdVideoStart(AdType.NATIVE, nativeAd.adInfo)
        }

        override fun onAdVideoEnd(p0: ATNativeAdView?) {
            AdCallbackHolder.callback?.onAdVideoEnd(AdType.NATIVE, nativeAd.adInfo, true)
        }

        override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) = Unit
    }
}
