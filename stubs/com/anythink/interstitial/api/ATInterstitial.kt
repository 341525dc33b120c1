// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.interstitial.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.adPlaceholder

/**
 * load answers on the main looper: onInterstitialAdLoaded (or onInterstitialAdLoadFail with no
 * placement id). show puts the placeholder ad in a full-screen dialog: onInterstitialAdShow; a tap
 * is onInterstitialAdClicked, its "×" closes it: onInterstitialAdClose.
 */
class ATInterstitial(private val context: Context, private val placementId: String) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: ATInterstitialListener? = null
    var isAdReady = false
        private set

    fun setLocalExtra(extra: Map<String, Any>) {}

    fun setAdListener(listener: ATInterstitialListener?) {
        this.listener = listener
    }

    fun load() {
        handler.post {
            if (placementId.isEmpty()) {
                listener?.onInterstitialAdLoadFail(AdError("-1", "placement id is empty"))
            } else {
                isAdReady = true
                listener?.onInterstitialAdLoaded()
            }
        }
    }

    fun show(activity: Activity, scenario: String?) {
        if (!isAdReady) return
        isAdReady = false
        val info = ATAdInfo(placementId)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val ad = adPlaceholder(activity) {
            dialog.dismiss()
            listener?.onInterstitialAdClose(info)
        }
        ad.setOnClickListener { listener?.onInterstitialAdClicked(info) }
        dialog.setContentView(ad)
        dialog.setCancelable(false)
        dialog.show()
        listener?.onInterstitialAdShow(info)
    }
}
