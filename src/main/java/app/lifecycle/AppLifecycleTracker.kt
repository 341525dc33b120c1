/*
 * Decides whether to show an interstitial when MainActivity resumes after SplashActivity was
 * created. Two flags are set in onActivityCreated and checked, then cleared, in onActivityResumed.
 * Only the creation of those two activities matters; the other lifecycle callbacks do nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.module.main.MainActivity
import com.sollalia.xybao.app.module.splash.SplashActivity

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var splashShown: Boolean = false
    private var mainShown: Boolean = false
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is SplashActivity) {
            splashShown = true
        }

        if (activity is MainActivity) {
            mainShown = true
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // If MainActivity was also created since the last reset, the "inters_ad_bpressure" option
        // is checked. Otherwise the "inters_ad_bg_bpressure" option is checked.
        if (splashShown) {
            if (activity is MainActivity) {
                if (AdOptionUtil.isAdOperationEnabled(
                        TopOnGlobalCallBack.AdType.INTERSTITIAL,
                        if (mainShown) "inters_ad_bpressure" else "inters_ad_bg_bpressure"
                    )
                ) {
                    // The show runs later, on the content view's message queue. If that view is
                    // null, nothing is posted.
                    activity.findViewById<View>(android.R.id.content)
                        ?.post(InterstitialShowTask(activity))
                }
                // Both flags reset whether or not an ad was posted, so a later resume without a
                // new splash shows nothing.
                splashShown = false
                mainShown = false
            }
        }
    }
}
