/*
 * Drives the Mine tab of MainActivity under Robolectric and checks what it shows and what it
 * opens. openMine builds the activity, clicks the tab and returns the view of the single
 * MineFragment. find, items and counts then read that view tree, with SettingItem rows keyed by
 * their first text. idle and until pump the main looper, because counts and ads arrive after
 * posted work. tearDown resets the database singleton, ad options, native id, tab index and Koin,
 * so each test starts from defaults.
 */
package com.sollalia.xybao.app.module.mine

import ads.AdIdHolder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.db.model.BloodPressureEntity
import app.db.model.BloodSugarEntity
import com.galtalin.lib.data.bean.AdConfigInfo
import com.galtalin.lib.data.bean.AdOpInfo
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.widget.SettingItem
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.xybao.app.TestHost
import com.sollalia.xybao.app.TestHost.texts
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.main.MainActivity
import event.BloodPressureChangedEvent
import kotlinx.coroutines.runBlocking
import login.LoginCache
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Tab 3 (我的) as the user sees it: counts, user row, VIP texts, the entries and the ad slot. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each reset undoes state held in singletons or companion fields, which would otherwise carry
     * one test's database, ad switches or selected tab into the next. The database is closed
     * before its instance is nulled, so it is released before a new one is made.
     */
    @After
    fun tearDown() {
        stopKoin()
        BloodPressureDataBase.instance?.close()
        BloodPressureDataBase.instance = null
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        AdIdHolder.nativeId = ""
        MainActivity.currentIndex = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 150 times, idling the looper and then sleeping 20 ms, which gives about three
     * seconds of wall time for work done off the main thread. If the value never matches, the
     * final assertEquals reports the last value read.
     */
    private fun until(what: () -> Any?, expected: Any?) {
        repeat(150) { idle(); if (what() == expected) return; Thread.sleep(20) }
        assertEquals(expected, what())
    }

    private lateinit var controller: ActivityController<MainActivity>

    private fun openMine(): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.mViewBinding.tabMine.performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * Depth-first search. A view that matches is returned without searching its own children.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Taps the text as a finger would: the nearest view that listens for it. */
    private fun tap(root: View, text: String) {
        // single throws when the text is missing or shown more than once, so each tapped label
        // must be unique on the page. The loop then climbs from the label to the first ancestor
        // that has a click listener.
        var view: View = find(root, TextView::class.java).single { it.text == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * associateBy keeps the last row when two rows share a first text.
     */
    private fun items(root: View) = find(root, SettingItem::class.java).associateBy { texts(it).first() }

    /**
     * The second text of each record row is its count, so the pair reads as (blood pressure, blood
     * sugar), for example 1条 to 2条.
     */
    private fun counts(root: View) = items(root).let { i -> texts(i.getValue("血压记录"))[1] to texts(i.getValue("血糖记录"))[1] }

    @Test
    fun countsFollowAddsAndDeletes() {
        val root = openMine()
        until({ counts(root) }, "0条" to "0条")
        // Records are written straight through the DAOs. The event is posted after each write so
        // that the page reloads its counts, which until then waits for.
        val db = BloodPressureDataBase.InstanceHolder.getInstance()
        runBlocking {
            db.bloodPressureDao().insert(BloodPressureEntity(name = "正常", ssyScore = 120, szyScore = 80, createTime = 1))
            // Two sugar records, scored 5.0 and 5.1, against one pressure record give the expected
            // 1条 to 2条.
            repeat(2) { db.bloodSugarDao().insert(BloodSugarEntity(name = "正常", xtScore = "5.$it", remark = "饭前")) }
        }
        EventBus.getDefault().post(BloodPressureChangedEvent())
        until({ counts(root) }, "1条" to "2条")
        // Deleting one of the two sugar records leaves 1条 to 1条.
        runBlocking { db.bloodSugarDao().delete(db.bloodSugarDao().loadRecentRecords()[0]) }
        EventBus.getDefault().post(BloodPressureChangedEvent())
        until({ counts(root) }, "1条" to "1条")
    }

    @Test
    fun userRowAndVipTexts() {
        val root = openMine()
        val loggedOut = texts(root)
        assertTrue(loggedOut.toString(), loggedOut.containsAll(listOf("立即登录", "开通会员，畅享全部功能", "立即开通")))
        // Only a test makes a member; the page shows the user again when it comes back.
        LoginCache.save(app, LoginResp("小明", null, "SUPER", true, "2027-01-01"))
        // Pausing and resuming is what makes the page read the saved member again.
        controller.pause().resume()
        idle()
        val vip = texts(root)
        assertTrue(vip.toString(), vip.containsAll(listOf("小明", "尊贵的会员用户您好！", "您已开通终生会员", "（2027-01-01 到期）")))
        assertTrue("立即登录" !in vip && "立即开通" !in vip)
    }

    @Test
    fun eachEntryOpensItsPage() {
        val root = openMine()
        val activity = shadowOf(root.context as android.app.Activity)
        // Consumes the next started intent. Container pages are named by their fragment extra, and
        // other activities by their class.
        fun opened(): String? = activity.nextStartedActivity?.let { it.getStringExtra("INTENT_FRAGMENT_NAME") ?: it.component?.className }
        val expected = mapOf(
            "意见反馈" to "com.galtalin.lib.module.mine.feedback.FeedbackFragment",
            "隐私清单" to "com.galtalin.lib.module.mine.privacy.PrivacyListFragment",
            "关于我们" to "com.galtalin.lib.module.mine.about.AboutUsFragment",
        )
        expected.forEach { (title, page) -> items(root).getValue(title).performClick(); idle(); assertEquals(page, opened()) }
        // Without a validated network, without a user, without a new version: the toasts.
        items(root).getValue("血压记录").performClick()
        assertEquals("请链接网络，否则部分功能无法正常使用~", ShadowToast.getTextOfLatestToast())
        items(root).getValue("账号管理").performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        items(root).getValue("当前版本").performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        tap(root, "立即开通")
        assertEquals("com.sollalia.xybao.app.module.mine.vip.VipFragment", opened())
        tap(root, "立即登录")
        assertEquals("com.galtalin.lib.module.wechatlogin.WeChatLoginActivity", opened())
        // A user with only a name is enough for the account row to open its page instead of
        // showing the 未登录 toast.
        LoginCache.save(app, LoginResp("小明"))
        items(root).getValue("账号管理").performClick()
        assertEquals("com.galtalin.lib.module.mine.account.AccountSettingFragment", opened())
        // Once a validated network is reported, the record rows open their lists instead of
        // showing the network toast.
        TestHost.network()
        items(root).getValue("血压记录").performClick()
        assertEquals("com.sollalia.xybao.app.module.bpressure.BloodPressureListFragment", opened())
        items(root).getValue("血糖记录").performClick()
        assertEquals("com.sollalia.xybao.app.module.bsugar.BloodSugarListFragment", opened())
    }

    @Test
    fun nativeAdSlotFollowsItsSwitch() {
        // With the default ad options restored by tearDown, the slot shows no 广告 text.
        assertTrue("广告" !in texts(openMine()))
        AdIdHolder.nativeId = "b_native_001"
        // The native id matches the configured unit, and the option named native_ad_mine is the
        // switch this slot follows.
        AdOptionUtil.adOptionInfo = AdOptionInfo(
            "ONLINE", true, false,
            listOf(AdConfigInfo(AdType.NATIVE, "b_native_001", listOf(AdOpInfo("native_ad_mine", false, true, false))))
        )
        // A fresh MainActivity is built so that the page reads the new options when it is created.
        val root = openMine()
        idle()
        assertTrue(texts(root).toString(), "广告" in texts(root))
    }
}
