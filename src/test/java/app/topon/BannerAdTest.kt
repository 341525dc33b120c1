/*
 * Loads a banner twice through BannerAdHelper, first with an empty id and then with a real one. It
 * follows the global AdCallbackHolder as the banner shows, is tapped and is closed. helper.banners
 * tracks the live banners: a close removes one, and the activity's destroy empties it.
 */
package app.topon

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.topon.banner.BannerAdHelper
import app.topon.callback.AdCallbackHolder
import app.topon.callback.AdEventCallback
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A banner loaded by BannerAdHelper into its container, its events reaching AdCallbackHolder. */
@RunWith(RobolectricTestRunner::class)
class BannerAdTest {
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        // The callback lives in a process-wide holder, so leaving it set would feed a later test's
        // events into this list.
        AdCallbackHolder.callback = null
        // Stops any Koin context so that the next test's application can start one again.
        stopKoin()
    }

    @Test
    fun bannerLoadsShowsAndReportsItsEvents() {
        AdCallbackHolder.callback = object : AdEventCallback {
            override fun onAdLoaded(type: AdType, info: ATAdInfo?) { events += "loaded $type" }
            override fun onAdFailed(type: AdType, error: AdError?) { events += "failed $type" }
            override fun onAdShow(type: AdType, info: ATAdInfo?) { events += "show $type" }
            override fun onAdClicked(type: AdType, info: ATAdInfo?) { events += "clicked $type" }
            override fun onAdClosed(type: AdType, info: ATAdInfo?) { events += "closed $type" }
            override fun onAdVideoStart(type: AdType, info: ATAdInfo?) {}
            override fun onAdVideoEnd(type: AdType, info: ATAdInfo?, completed: Boolean) {}
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val helper = BannerAdHelper(activity)

        BannerAdHelper.loadBanner(helper, container, "", 600)
        // The load reports through the main looper, so events stay empty until the looper is
        // drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed BANNER"), events)

        BannerAdHelper.loadBanner(helper, container, "b_banner_001", 600)
        shadowOf(Looper.getMainLooper()).idle()
        // There is no "loaded BANNER" entry, so a successful banner load reaches the callback only
        // as a show.
        assertEquals(listOf("failed BANNER", "show BANNER"), events)
        // Index 1 means the banner is expected as the container's second child.
        val banner = container.getChildAt(1) as ATBannerView
        assertEquals(600, banner.getChildAt(0).layoutParams.width)
        // At the requested width of 600, a height of 120 is a five-to-one shape.
        assertEquals(120, banner.getChildAt(0).layoutParams.height)

        banner.performClick()
        assertEquals("clicked BANNER", events.last())
        assertTrue("a tap keeps the banner", banner.parent == container && banner in helper.banners)
        (banner.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals("closed BANNER", events.last())
        assertTrue("closing removes it", banner.parent == null && banner !in helper.banners)

        controller.destroy()
        assertTrue(helper.banners.isEmpty())
    }
}
