package app.lifecycle

import android.app.Activity
import ads.AdIdHolder
import com.galtalin.topon.module.interstitial.InterstitialAdLoader
import com.sollalia.xybao.app.module.main.MainActivity

/**
 * The activity must be a MainActivity; any other type throws ClassCastException when run.
 */
class InterstitialShowTask(private val activity: Activity): Runnable {
    override fun run() {
        (activity as MainActivity).interstitialLoader.value.let {
            val adLoader = it as InterstitialAdLoader
            adLoader.show(AdIdHolder.interstitialId, null, null)
        }
    }
}
