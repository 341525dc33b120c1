/*
 * Shows MainActivity's interstitial with the stored id. The cast throws if the activity is any
 * other type.
 */
package app.lifecycle

import android.app.Activity
import ads.AdIdHolder
import com.sollalia.xybao.app.module.main.MainActivity

class InterstitialShowTask(private val activity: Activity): Runnable {
    override fun run() {
        (activity as MainActivity).interstitialLoader.value.show(AdIdHolder.interstitialId, null, null)
    }
}
