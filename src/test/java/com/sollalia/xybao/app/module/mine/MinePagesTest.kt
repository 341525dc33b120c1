/*
 * Walks through the pages of the mine tab against a stub server. The server is started once per
 * class over a temporary copy of stubs/server/data, so tests can rewrite version.json and
 * update.apk without touching the source files. tap finds a shown text and clicks its nearest
 * ancestor that has a click listener, as a finger would. follow asserts that the started intent
 * targets FragmentContainActivity and then builds that activity. until polls the looper for about
 * five seconds before asserting. The MainActivity controller is kept in a field so tests can pause
 * and resume it, and tearDown resets the start tab and stops Koin.
 */
package com.sollalia.xybao.app.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.galtalin.lib.module.mine.about.bill.LookBillManageFragment
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.LoginResp
import com.google.android.material.tabs.TabLayout
import com.sollalia.xybao.app.TestHost
import com.sollalia.xybao.app.TestHost.texts
import com.sollalia.xybao.app.module.main.MainActivity
import event.FavorableCommentEvent
import java.io.File
import java.nio.file.Files
import java.time.Duration
import login.LoginCache
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Server

/** The pages the mine tab leads to, each opened as the user opens it. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>

    companion object {
        private lateinit var server: Server
        // The copy is made once per class and shared by every test, so edits one test makes to the
        // data stay visible to the tests after it.
        private val data = Files.createTempDirectory("mine-data").toFile().also { File("stubs/server/data").copyRecursively(it) }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestHost.startServer(data, "mine")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = TestHost.stopServer(server)
    }

    @After
    fun tearDown() {
        stopKoin()
        // currentIndex is static. Resetting it makes the next MainActivity open on its first tab.
        MainActivity.currentIndex = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(what: () -> Boolean) {
        // Polls up to 250 times at 20 ms intervals, about five seconds. The final assertTrue
        // reports the failure if the condition never became true.
        repeat(250) { idle(); if (what()) return; Thread.sleep(20) }
        assertTrue(what())
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the shown text as a finger would: the nearest view that listens for it. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no \"$text\" in ${texts(root)}")
        // Text views often carry no listener of their own, so the search climbs through the
        // parents until one does.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun mainOn(tab: (MainActivity) -> View): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tab(main.get()).performClick()
        idle()
        return main.get()
    }

    /** Follows the page the activity just started, as the system would. */
    private fun follow(from: Activity): AppCompatActivity {
        val intent = shadowOf(from).nextStartedActivity
        // Only pages hosted in FragmentContainActivity are followed. Anything else fails here.
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Opens MainActivity on the mine tab, taps the item with this title and follows the page it
     * starts.
     */
    private fun fromMine(title: String) = follow(mainOn { it.mViewBinding.tabMine }.also { tap(it, title) })

    @Test
    fun aboutUsPrivacyComplaintAndAgreementPages() {
        val about = fromMine("关于我们")
        assertTrue(texts(about).containsAll(listOf("关于我们", "用户协议", "隐私政策")))
        tap(about, "广告投诉指南")
        assertTrue("广告投诉指南" in texts(follow(about)))
        tap(about, "用户协议")
        val web = follow(about)
        assertTrue("用户协议" in texts(web))
        // The web page's close icon finishes its host.
        web.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(web.isFinishing)
        assertTrue("隐私清单" in texts(fromMine("隐私清单")))
    }

    @Test
    fun billGuideShowsEachTabsBill() {
        val about = fromMine("关于我们")
        tap(about, "账单示例查找指南")
        val guide = follow(about)
        assertTrue(texts(guide).containsAll(listOf("账单示例查找指南", "微信账单查询", "支付宝账单查询")))
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        val tabs = (guide.supportFragmentManager.fragments[0] as LookBillManageFragment).tabFragments
        // createdFromResId tells which drawable resource built the image on the current tab.
        fun shownBill() = shadowOf(tabs[pager.currentItem].requireView().findViewById<ImageView>(R.id.iv_bill_info).drawable).createdFromResId
        assertEquals(R.drawable.img_wechat_bill, shownBill())
        guide.findViewById<TabLayout>(R.id.tab_top_layout).getTabAt(1)!!.select()
        idle()
        assertEquals(R.drawable.img_alipay_bill, shownBill())
        // Each tab's billIndex LiveData is captured before the pages are removed. Once they are
        // gone, none may still have an observer.
        val indexes = tabs.map { ((it as LookBillDetailFragment).provideViewModel() as LookBillDetailViewModel).billIndex }
        guide.supportFragmentManager.run { beginTransaction().remove(fragments[0]).commitNow() }
        assertTrue("the closed pages leave no observer", indexes.none { it.hasObservers() })
    }

    @Test
    fun feedbackSendsEachQuestionTypeCodeAndTellsTheOutcome() {
        val labels = listOf("账户相关", "VIP充值使用", "功能使用", "内容相关", "需求建议", "其他问题")
        val mine = mainOn { it.mViewBinding.tabMine }
        // Each label gets a fresh feedback page, and its position plus one is the type code the
        // server receives, 1 through 6.
        labels.forEachIndexed { i, label ->
            tap(mine, "意见反馈")
            val page = follow(mine)
            assertTrue("意见反馈" in texts(page))
            page.findViewById<View>(R.id.tv_ques_type).performClick()
            idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(texts(sheet.window!!.decorView).containsAll(labels))
            tap(sheet.window!!.decorView, label)
            assertFalse(sheet.isShowing)
            assertEquals(label, page.findViewById<TextView>(R.id.tv_ques_type).text.toString())
            // Only the first round submits empty content. The server rejects it and the page stays
            // open.
            if (i == 0) {
                // Nothing written: the server refuses and the page stays.
                tap(page, "提交")
                until { ShadowToast.getTextOfLatestToast() == "反馈内容不能为空" }
                assertFalse(page.isFinishing)
            }
            page.findViewById<TextView>(R.id.et_content).text = "问题$i"
            page.findViewById<TextView>(R.id.et_contact).text = "13800000000"
            tap(page, "提交")
            until { page.isFinishing }
            assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        }
        // The server records each feedback request body as JSON. sent[3] is the fourth submission,
        // with content 问题3.
        val sent = server.records("feedback").map { it.body }
        assertEquals((1..6).toList(), sent.map { it.get("type").asInt })
        assertEquals("问题3", sent[3].get("content").asString)
        assertEquals("13800000000", sent[3].get("contact").asString)
    }

    @Test
    fun versionItemInstallsANewerVersion_aFailedDownloadToasts_theSameVersionIsTheLatest() {
        val mine = mainOn { it.mViewBinding.tabMine }
        val vm = mine.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mViewModel
        // The version check runs when the tab starts and must find the newer version the stub
        // serves.
        until { vm.hasNewVersion.value == true }
        val apk = File(data, "update.apk").readBytes()
        // With the apk gone the download fails, so the app only toasts and starts no install.
        File(data, "update.apk").delete()
        tap(mine, "当前版本")
        until { ShadowToast.getTextOfLatestToast() == "下载失败，请稍后再试" }
        assertNull(shadowOf(mine).nextStartedActivity)

        File(data, "update.apk").writeBytes(apk)
        tap(mine, "当前版本")
        until { shadowOf(mine).peekNextStartedActivity() != null }
        val install = shadowOf(mine).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent points to the cached apk through a content URI under the app's
        // authority, and the cached bytes must match the bytes served.
        assertEquals("content://com.sollalia.xybao.app/cache/update.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(apk.contentEquals(File(app.cacheDir, "update.apk").readBytes()))

        // After version.json is rewritten, a pause and resume of the main activity runs the check
        // again, and it must report no new version.
        File(data, "version.json").writeText("""{"versionCode": 1, "apk": "update.apk"}""")
        main.pause().resume()
        until { vm.hasNewVersion.value == false }
        tap(mine, "当前版本")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountSettingsShowsTheUserAndSignsOut() {
        // A saved login makes the account page show that nickname.
        LoginCache.save(app, LoginResp("小明"))
        val page = fromMine("账号管理")
        assertTrue(texts(page).containsAll(listOf("账号管理", "小明", "注销账号", "退出登录")))
        tap(page, "注销账号")
        val ask = ShadowDialog.getLatestDialog()
        tap(ask.window!!.decorView, "取消")
        // Cancelling closes the dialog, keeps the page open and keeps the login.
        assertFalse(ask.isShowing || page.isFinishing)
        assertEquals("小明", LoginCache.getUser(app)?.nickname)
        tap(page, "注销账号")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定注销")
        assertTrue(page.isFinishing)
        assertNull(LoginCache.getUser(app))
        // Resuming the main activity refreshes the mine tab, which now offers a sign-in.
        main.pause().resume()
        idle()
        assertTrue("立即登录" in texts(main.get()))
    }

    @Test
    fun favourableCommentDialog() {
        val knowledge = mainOn { it.mViewBinding.tabKnowledge }
        fun ask(): View {
            // Posting the event makes the dialog appear. Each call returns the decor view of the
            // newest dialog.
            EventBus.getDefault().post(FavorableCommentEvent())
            idle()
            return ShadowDialog.getLatestDialog().window!!.decorView.also { assertTrue("五星好评" in texts(it)) }
        }
        var dialog = ask()
        dialog.findViewById<View>(R.id.iv_dialog_close).performClick()
        assertFalse(dialog.isShown)
        dialog = ask()
        tap(dialog, "我要反馈")
        assertFalse(dialog.isShown)
        assertEquals("com.galtalin.lib.module.mine.feedback.FeedbackFragment",
            shadowOf(knowledge).nextStartedActivity.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))

        // Submit: the confirm listener sends the user to the store; back within 12 s earns nothing.
        ShadowBuild.setManufacturer("Xiaomi")
        // The manufacturer set here, together with its installed store package, makes the submit
        // button start an intent aimed at that package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.xiaomi.market" })
        dialog = ask()
        tap(dialog, "去好评")
        assertFalse(dialog.isShown)
        assertEquals("com.xiaomi.market", shadowOf(knowledge).nextStartedActivity.`package`)
        // The user is away less than twelve seconds, so only the five-star toast appears and the
        // flag stays false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("只有五星好评才可以免费使用一次哟！", ShadowToast.getTextOfLatestToast())
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("sp_favorable_comment_status", false))
        // Away 12 s or more: the free use is granted.
        tap(ask(), "去好评")
        // The activity is paused and twelve seconds of real time pass, since the helper reads the
        // wall clock rather than the looper's clock.
        main.pause()
        Thread.sleep(12_000) // the helper reads the wall clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.resume()
        idle()
        // Coming back after the wait stores the free-use flag in the app's shared preferences.
        assertTrue(prefs.getBoolean("sp_favorable_comment_status", false))
    }
}
