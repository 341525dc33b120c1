/*
 * Drives the app from the launcher to its pages while a local server serves ad_config.json from a
 * temp directory; ads are observed through Robolectric's dialog shadow and the global
 * AdCallbackHolder. A test that wants ads calls startOnline first, so the lazy application's start
 * sync sees a validated network; other tests fetch nothing. Between tests the app waits for any
 * start sync to settle, then resets the shared state. serve flips one switch in the file and
 * forces a resync.
 */
package com.sollalia.xybao.app

import ads.AdIdHolder
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.topon.callback.AdCallbackHolder
import app.topon.callback.AdEventCallback
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.xybao.app.module.bpressure.AddBloodPressureFragment
import com.sollalia.xybao.app.module.bpressure.BloodPressureFragment
import com.sollalia.xybao.app.module.main.MainActivity
import com.sollalia.xybao.app.module.splash.SplashActivity
import com.sollalia.xybao.app.utils.AdUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Server
import sun.misc.Unsafe

/** Ads: the start's config sync, interstitials, banners and the mine tab's native ad. The app starts when a test first asks for it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdsTest {
    private val events = mutableListOf<String>()
    /**
     * This is the file the server reads; startOnline restores it and serve edits it.
     */
    private val config = File(data, "ad_config.json")

    companion object {
        private val data = Files.createTempDirectory("ads-data").toFile()
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestHost.startServer(data, "ads")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = TestHost.stopServer(server)
    }

    /** As in a new process: forget a configuration synced by an earlier test class (once an app has set AdOptionUtil up). */
    @Before
    fun freshProcess() {
        // theUnsafe is the JDK's private singleton; shouldBeInitialized reports whether
        // AdOptionUtil's class initializer has yet to run.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // Touching AdOptionUtil's fields would run that initializer, so reset runs only once some
        // app has already loaded the class.
        if (!unsafe.shouldBeInitialized(AdOptionUtil::class.java)) reset()
    }

    @After
    fun tearDown() {
        // Creates the lazy application if the test never did, so that its start sync has begun
        // before the wait below.
        RuntimeEnvironment.getApplication()
        // Waits up to 100 × 50 ms = 5 s for configSynced to match what the test's network allows,
        // so that a late start sync cannot land after reset and leak into the next test.
        for (i in 0 until 100) if (AdOptionUtil.configSynced != validated) Thread.sleep(50)
        reset()
        stopKoin()
    }

    private fun reset() {
        AdOptionUtil.configSynced = false
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        AdIdHolder.run { splashId1 = ""; splashId2 = ""; interstitialId = ""; rewardId = ""; bannerId = ""; nativeId = "" }
        AdCallbackHolder.callback = null
        // This field is static and outlives the activity; 0 puts the next MainActivity back on tab
        // 0.
        MainActivity.currentIndex = 0
    }

    /**
     * Tells tearDown whether configSynced should become true or stay false.
     */
    private var validated = false

    /** The host's network validated before the app starts (the state is the shadow's, not the app's). */
    private fun startOnline() {
        // Restores ad_config.json, undoing any edits serve made in an earlier test.
        File("stubs/server/data").copyRecursively(data, overwrite = true)
        validated = true
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Marks networks 0 and 1 as validated before the application exists, since its start sync
        // checks the network as the app starts.
        listOf(0, 1).forEach { ShadowConnectivityManager().setNetworkCapabilities(ShadowNetwork.newInstance(it), caps) }
        RuntimeEnvironment.getApplication()
        // Allows up to 5 s for the start sync, which runs off the test thread.
        for (i in 0 until 100) if (!AdOptionUtil.configSynced) Thread.sleep(50)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when no dialog was shown or the latest one is already closed.
     */
    private fun interstitial() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Collects every TextView's text depth-first; buttons are included because Button extends
     * TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun listen() {
        AdCallbackHolder.callback = object : AdEventCallback {
            override fun onAdLoaded(type: AdType, info: ATAdInfo?) { events += "loaded $type" }
            override fun onAdFailed(type: AdType, error: AdError?) { events += "failed $type" }
            override fun onAdShow(type: AdType, info: ATAdInfo?) { events += "show $type" }
            override fun onAdClicked(type: AdType, info: ATAdInfo?) { events += "clicked $type" }
            override fun onAdClosed(type: AdType, info: ATAdInfo?) { events += "closed $type" }
            override fun onAdVideoStart(type: AdType, info: ATAdInfo?) {}
            override fun onAdVideoEnd(type: AdType, info: ATAdInfo?, completed: Boolean) {}
        }
    }

    /** Changes one switch in the server's file and has the app sync again. */
    private fun serve(operation: String, online: Boolean, numValue: Int = 0) = runBlocking {
        // The [^}]* part stays inside the operation's own JSON object, and the replacement swaps
        // only the onlineStatus and numValue values, keeping memberStatus. For example,
        // serve("inters_ad_random", true, 50) turns "onlineStatus": true, "memberStatus": false,
        // "numValue": 0 into the same text ending in 50. If the three fields lose this order,
        // nothing changes.
        config.writeText(config.readText().replace(Regex("(\"$operation\"[^}]*\"onlineStatus\": )\\w+(, \"memberStatus\": \\w+, \"numValue\": )\\d+"),
            "$1$online$2$numValue"))
        AdOptionUtil.syncAdConfig(true)
    }

    private fun startFromLauncher(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Advances the main looper's clock by the splash duration so the splash starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        // MainActivity is built from the intent the splash started, so it sees a launch that came
        // through the splash.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        return main
    }

    @Test
    fun withoutNetworkTheStartFetchesNothingAndShowsNoAd() {
        startFromLauncher()
        assertFalse(AdOptionUtil.configSynced)
        assertEquals("", AdIdHolder.interstitialId)
        assertNull(interstitial())
    }

    @Test
    fun theStartSyncsAndTheFirstMainResumeAfterTheSplashShowsAnInterstitial() {
        startOnline()
        assertEquals(listOf("b_splash_001", "b_splash_002", "b_inters_001", "b_reward_001", "b_banner_001", "b_native_001"),
            AdIdHolder.run { listOf(splashId1, splashId2, interstitialId, rewardId, bannerId, nativeId) })
        assertTrue(AdOptionUtil.isOnline())
        startFromLauncher()
        val ad = interstitial()!!
        // The dialog is recognised by its 广告 label and closed through the clickable view whose
        // text contains ×.
        assertTrue(texts(ad.window!!.decorView).contains("广告"))
        ad.window!!.decorView.findViewWithTextAndClick("×")
        assertFalse(ad.isShowing)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertNull("one splash, one interstitial", interstitial())
    }

    private fun View.findViewWithTextAndClick(text: String) {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; only a
        // view with a click listener is taken, and first throws if there is none.
        found.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    @Test
    fun interstitialsFollowTheRandomRollAndThePagesSwitch() {
        startOnline()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var actions = 0
        fun shows(times: Int = 1): Int {
            val before = ShadowDialog.getShownDialogs().size
            // Each call checks the page switch inters_ad_history and the inters_ad_random roll;
            // idle lets a shown dialog register before the next call.
            repeat(times) { AdUtils.showInterstitialAd(main, "inters_ad_history") { actions++ }; idle() }
            return ShadowDialog.getShownDialogs().size - before
        }
        assertEquals("0: the switch decides", 1, shows())
        serve("inters_ad_history", online = false)
        actions = 0
        assertEquals("the page's switch off", 0, shows())
        assertEquals("no ad: the action runs at once", 1, actions)
        serve("inters_ad_history", online = true)
        serve("inters_ad_random", online = true, numValue = 100)
        assertEquals("100 or more: the switch decides", 1, shows())
        serve("inters_ad_random", online = true, numValue = 50)
        val shown = shows(40)
        // Forty rolls at one half average 20 with a spread of about 3.2, so 5 to 35 allows roughly
        // four and a half spreads either way.
        assertTrue("50: about half of 40, got $shown", shown in 5..35)
    }

    @Test
    fun bannersInThePageAndItsDialogAndTheMineTabsNativeAdReachTheCallback() {
        startOnline()
        listen()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabMine.performClick()
        idle()
        val nativeAdView = main.findViewById<View>(R.id.native_ad_view)
        assertEquals(View.VISIBLE, nativeAdView.visibility)
        assertTrue(texts(nativeAdView).contains("广告"))
        assertEquals(listOf("loaded NATIVE", "show NATIVE"), events)

        val add = openAddBloodPressure(main)
        assertTrue(add.mViewBinding.adContainer.getChildAt(0) is ATBannerView)
        // Clicking the view that shows the page's current state text opens the dialog.
        add.requireView().findViewWithTextAndClick(add.vm().stateLive.value!!)
        // The dialog fragment is searched for in both the page's child manager and its parent's
        // manager.
        val dialog = add.childFragmentManager.fragments.plus(add.parentFragmentManager.fragments).filterIsInstance<DialogFragment>().first()
        assertTrue(dialog.requireView().findViewById<ViewGroup>(R.id.ad_container).getChildAt(0) is ATBannerView)
        assertEquals(listOf("loaded NATIVE", "show NATIVE", "show BANNER", "show BANNER"), events)

        // This one switch also removes the banner from the page's own container.
        serve("banner_ad_is_dialog", online = false)
        assertEquals("switch off: no banner", 0, openAddBloodPressure(main).mViewBinding.adContainer.childCount)
    }

    private fun openAddBloodPressure(main: MainActivity): AddBloodPressureFragment {
        main.mViewBinding.tabBloodPressure.performClick()
        idle()
        (main.supportFragmentManager.findFragmentByTag("tab0") as BloodPressureFragment).mViewBinding.ivAddBsugar.performClick()
        // Runs main-looper work queued within one second of the click before the add page's intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        // The add page is FragmentContainActivity's first fragment.
        return page.supportFragmentManager.fragments[0] as AddBloodPressureFragment
    }
}
