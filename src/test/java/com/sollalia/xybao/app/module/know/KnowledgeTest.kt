/*
 * Covers two pages reached from MainActivity. The first is the heart-rate page, opened from the
 * blood-pressure tab's info icon and fed by a shadow heart-rate sensor. The second is the
 * knowledge tab's article list, whose taps are gated first on a validated network and then on the
 * ad option's online flag before an article opens in a WebView. A separate test checks that every
 * article bean's HTML asset contains its title and description. setUp and tearDown reset the ad
 * option and the start tab so that each MainActivity opens on the first tab. tearDown also clears
 * the database singleton and stops Koin. The heart-rate test relies on that first tab being blood
 * pressure.
 */
package com.sollalia.xybao.app.module.know

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.utils.AdOptionUtil
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.TestHost
import com.sollalia.xybao.app.databinding.FragmentBloodPressureBindingImpl
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.heartrate.HeartrateFragment
import com.sollalia.xybao.app.module.main.MainActivity
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** The heart-rate page from the blood-pressure tab, the knowledge tab and its articles. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    /**
     * A getter, so the application is fetched fresh on each use rather than captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        // currentIndex is static and decides which tab a new MainActivity shows. The heart-rate
        // test needs fragments[0] to be the blood-pressure tab.
        MainActivity.currentIndex = 0
    }

    @After
    fun tearDown() {
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        BloodPressureDataBase.instance?.close()
        BloodPressureDataBase.instance = null
        stopKoin()
    }

    /**
     * Twenty rounds of idling, with 10 ms sleeps between them, about 200 ms in all. This gives
     * work that finishes on other threads time to post back to the main looper.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun validatedNetwork() = TestHost.network()

    /** Follows the page the last click started and returns its fragment. */
    private fun follow(from: android.app.Activity): Pair<FragmentContainActivity, Fragment> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle()
        return page to page.supportFragmentManager.fragments[0]
    }

    private fun knowledgeRows(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabKnowledge.performClick()
        idle()
        val list = main.supportFragmentManager.fragments.first { it is KnowledgeFragment }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A 20000 px tall layout makes all eleven rows real children, so getChildAt can reach each
        // one.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return main to list
    }

    /**
     * Collects TextView texts depth first, in layout order.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else (0 until (v as ViewGroup).childCount).flatMap { texts(v.getChildAt(it)) }

    @Test
    fun heartRateFromTheBloodPressureInfoShowsEachReading() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // getBinding is looked up from the fragment's root view. ivBpInfo is a private field of
        // the generated binding, so it is read by reflection.
        val binding = DataBindingUtil.getBinding<FragmentBloodPressureBindingImpl>(main.supportFragmentManager.fragments[0].requireView())!!
        val info = FragmentBloodPressureBindingImpl::class.java.getDeclaredField("ivBpInfo").apply { isAccessible = true }.get(binding) as View
        var page: Fragment? = null
        // Each call taps the info icon, follows the started page, checks that it is the heart-rate
        // page and returns its reading view.
        fun open(): TextView {
            info.performClick()
            page = follow(main).second
            assertTrue(page is HeartrateFragment)
            return page!!.requireView().findViewById(R.id.heart_rate_text)
        }
        // no heart-rate sensor: the page opens and shows nothing more
        assertEquals("心率: -- bpm", open().text.toString())
        // The sensor is added before the second open, so only that page finds one and registers
        // for it.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE)
        shadowOf(sensors).addSensor(sensor)
        val text = open()
        for (bpm in listOf(72f, 88f)) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(bpm)).build())
            // The float prints with a decimal, so 72f appears as 72.0.
            assertEquals("心率: $bpm bpm", text.text.toString())
        }
        // Removing the fragment must unregister it. The later 99 bpm event must leave 88.0 on
        // screen.
        page!!.parentFragmentManager.beginTransaction().remove(page!!).commitNow()
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(99f)).build())
        assertEquals("the page left listens no more", "心率: 88.0 bpm", text.text.toString())
    }

    @Test
    fun everyArticleHasItsAssetWithTitleAndDescription() {
        // Each bean's name maps to the asset web/<name>.html.
        for (bean in runBlocking { KnowledgeViewModel(app).loadRecords() }) {
            val html = app.assets.open("web/${bean.name}.html").reader().readText()
            assertTrue(bean.name, html.contains(bean.title) && html.contains(bean.desc))
        }
    }

    @Test
    fun knowledgeTabListsElevenArticlesAndGatesThem() {
        val (main, list) = knowledgeRows()
        // Each row's first text is its two-digit index, 01 through 11.
        assertEquals((1..11).map { "%02d".format(it) }, (0 until list.childCount).map { texts(list.getChildAt(it))[0] })
        assertEquals(listOf("01", "什么是血压"), texts(list.getChildAt(0)).take(2))
        assertTrue(texts(list.getChildAt(0))[2].startsWith("在不同血管内"))
        // no validated network: the toast
        list.getChildAt(0).performClick()
        assertEquals("请链接网络，否则无法正常使用~", ShadowToast.getTextOfLatestToast())
        // Only a toast appears and no page is started.
        assertNull(shadowOf(main).nextStartedActivity)
        validatedNetwork()
        // online, not VIP: a VIP article opens the VIP page
        AdOptionUtil.adOptionInfo = AdOptionInfo("ONLINE")
        // Row index 2 is gated as VIP. With the online flag set and no VIP, it toasts and starts
        // VipFragment instead.
        list.getChildAt(2).performClick()
        assertEquals("会员无广告，畅享全部功能~", ShadowToast.getTextOfLatestToast())
        assertEquals(VipFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
        // not online: the VIP article opens
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        list.getChildAt(2).performClick()
        // With the default ad option the same row opens and passes three as its HTML name.
        assertEquals("three", follow(main).second.requireArguments().getString("intent_knowledge_html_name"))
        // a free article opens
        AdOptionUtil.adOptionInfo = AdOptionInfo("ONLINE")
        list.getChildAt(1).performClick()
        val (detail, page) = follow(main)
        assertTrue(page is KnowledgeDetailFragment)
        val web = page.requireView().findViewById<WebView>(R.id.web_view)
        // The free row at index 1 loads its file from the app's assets.
        assertEquals("file:///android_asset/web/two.html", shadowOf(web).lastLoadedUrl)
        // The action bar's back icon finishes the detail host.
        page.requireView().findViewById<View>(R.id.view_action_bar_left_img).performClick()
        assertTrue(detail.isFinishing)
    }
}
