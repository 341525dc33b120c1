/*
 * Runs the VIP purchase flows end to end under Robolectric, against a local server started once
 * for the class from fixture files in a temporary folder. Each test reaches VipFragment from a
 * real entry: the free-VIP icon, the Mine tab, a knowledge article or the save-as-image button.
 * Activity results are fed back by hand with receiveResult, because Robolectric only records
 * started intents. payCheck, LoginCache and WechatHelper.api are swapped to play sign-in, the paid
 * check and the WeChat app, and the server's records show which orders were placed. setUp and
 * tearDown rebuild the fixtures, ad configuration, event subscription and singletons around every
 * test.
 */
package com.sollalia.xybao.app.module.mine.vip

import ads.AdIdHolder
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.AppConfig
import com.galtalin.lib.payCheck
import com.galtalin.wechatloginpay.WechatHelper
import com.tencent.mm.opensdk.modelpay.PayResp
import com.galtalin.lib.utils.AdOptionUtil
import app.db.model.BloodPressureEntity
import com.sollalia.xybao.app.TestHost
import com.sollalia.xybao.app.TestHost.views
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.utils.ImageDirHolder
import com.sollalia.xybao.app.module.bpressure.BloodPressureFragment
import com.sollalia.xybao.app.module.know.KnowledgeDetailFragment
import com.sollalia.xybao.app.module.know.KnowledgeFragment
import com.sollalia.xybao.app.module.main.MainActivity
import event.FavorableCommentEvent
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.LoginCache
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Server

/** The VIP page from its entries, its pay button, its result launchers and the five-star unlock, as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class VipPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Captured when the test instance is built, so tearDown can restore whatever check a test
     * swapped in.
     */
    private val defaultCheck = payCheck
    /**
     * Counted by onComment, which receives events because setUp registers this instance with
     * EventBus.
     */
    private var events = 0

    @Subscribe
    fun onComment(e: FavorableCommentEvent) {
        events++
    }

    @Before
    fun setUp() {
        // Copies the fixtures over the class-wide data folder before each test. A test that
        // deletes goods.json therefore leaves the next test unaffected.
        File("stubs/server/data").copyRecursively(data, overwrite = true)
        TestHost.network()
        // Loads the ad configuration from the server, which needs the network reported just
        // before. tearDown clears configSynced and the ids again.
        runBlocking { AdOptionUtil.syncAdConfig(true) }
        // Every test starts signed out, at the first tab.
        LoginCache.save(app, null)
        MainActivity.currentIndex = 0
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        payCheck = defaultCheck
        WechatHelper.api = null
        // Later activities, such as the VIP and login pages, are torn down before the ones that
        // started them. runCatching lets the loop go on when one is already finished or destroyed.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        BloodPressureDataBase.instance?.close()
        BloodPressureDataBase.instance = null
        stopKoin()
        // The synced configuration lives in objects that outlive the test.
        AdOptionUtil.configSynced = false
        AdOptionUtil.adOptionInfo = com.galtalin.lib.data.bean.AdOptionInfo()
        AdIdHolder.run { splashId1 = ""; splashId2 = ""; interstitialId = ""; rewardId = ""; bannerId = ""; nativeId = "" }
    }

    /**
     * Up to 250 rounds of 20 ms of looper time plus a 20 ms sleep, about five seconds of wall time
     * for server calls. On timeout the message carries the latest toast, which usually names the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            looper.idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    /**
     * Every controller is kept for tearDown, and the looper is idled so the first posted work has
     * run before the activity is returned.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get().also { looper.idle() }

    private fun main() = start(MainActivity::class.java)

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Clicks the first TextView with that text, or its direct parent when the text itself has no
     * listener. Only one level is climbed.
     */
    private fun tap(root: View, text: String) = views(root).first { (it as? TextView)?.text?.toString() == text }.let { if (it.hasOnClickListeners()) it.performClick() else (it.parent as View).performClick() }

    /** The VIP page the intent names, with its goods loaded. */
    private fun vipPage(intent: Intent): VipFragment {
        assertEquals(VipFragment::class.java.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        val page = start(FragmentContainActivity::class.java, intent).supportFragmentManager.fragments[0] as VipFragment
        // Three rows means the goods loaded. A finishing activity means they failed and the page
        // closed itself, which the goods test relies on.
        idleUntil { page.mViewBinding.recyclerView.childCount == 3 || page.requireActivity().isFinishing }
        return page
    }

    /** Taps the five-star dialog's submit with a brand store on the phone and stays in the store long enough. */
    private fun fiveStarsInTheStore(from: Activity) {
        // Sets the maker and installs that maker's store package, so submitting five stars sends
        // the user to the store.
        org.robolectric.shadows.ShadowBuild.setManufacturer("Xiaomi")
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.xiaomi.market" })
        ShadowDialog.getLatestDialog().findViewById<View>(com.galtalin.lib.R.id.btn_submit).performClick()
        looper.idle()
        assertEquals("com.xiaomi.market", shadowOf(from).nextStartedActivity.`package`)
        Thread.sleep(12_000) // the stay in the store is read from the wall clock
        // Advances the looper two seconds so that work delayed past the stay runs.
        looper.idleFor(Duration.ofSeconds(2))
    }

    private fun bp(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<BloodPressureFragment>().single()

    /**
     * The icon starts the VIP page for a result, so the test can later answer main with
     * receiveResult on this same intent.
     */
    private fun tapFreeVip(main: MainActivity): Intent {
        bp(main).mViewBinding.ivFreeVip.performClick()
        assertEquals("会员无广告，畅享全部功能~", ShadowToast.getTextOfLatestToast())
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    @Test
    fun freeVipIcon_goodsChannelsAgreement_payButtonSignsInThenPaysAndTheIconHides() {
        val main = main()
        val vipIntent = tapFreeVip(main)
        val page = vipPage(vipIntent)
        val list = page.mViewBinding.recyclerView
        assertTrue(texts(list).containsAll(listOf("月度会员", "年度会员", "终身会员")))
        // Tapping the first good and then the third leaves only the third selected.
        list.getChildAt(0).performClick()
        looper.idleFor(Duration.ofMillis(300))
        list.getChildAt(2).performClick()
        looper.idle()
        assertEquals(listOf(false, false, true), page.vm().goodList!!.map { it.isSelected })
        assertEquals("终身会员", page.vm().selectedGood.value!!.name)

        // Both channels are offered, with Alipay chosen by default until the WeChat row is tapped.
        assertEquals(setOf(PayChannel.WEPAY, PayChannel.ALIPAY), page.vm().payChannels)
        assertEquals(PayChannel.ALIPAY, page.vm().selectedPayChannel.value)
        tap(page.requireView(), "微信支付")
        assertEquals(PayChannel.WEPAY, page.vm().selectedPayChannel.value)

        val agreement = page.mViewBinding.tvPrivacy
        assertEquals("支付即同意《服务协议》", agreement.text.toString())
        // Exactly one clickable span, the service agreement, sits in the text.
        assertEquals(1, (agreement.text as Spanned).getSpans(0, agreement.length(), ClickableSpan::class.java).size)
        assertNotEquals(android.graphics.Color.WHITE, (agreement.background as android.graphics.drawable.ColorDrawable).color)

        // Not signed in: the pay button opens the sign-in page with both channels.
        val vip = page.requireActivity()
        page.mViewBinding.tvBtnPay.performClick()
        val login = shadowOf(vip).nextStartedActivityForResult.intent
        assertEquals(listOf(LoginChannel.WECHAT.name, LoginChannel.QQ.name), login.getStringArrayListExtra("login_channel_list"))
        val loginPage = start(WeChatLoginActivity::class.java, login)
        val buttons = listOf(com.galtalin.lib.R.id.btn_wechat, com.galtalin.lib.R.id.btn_qq).map { loginPage.findViewById<TextView>(it) }
        assertEquals(listOf("微信登录", "QQ登录"), buttons.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        buttons[0].performClick() // no WeChat on the phone
        assertEquals("登录失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(loginPage.isFinishing)
        // Answering the sign-in with CANCELED leaves the VIP page open.
        shadowOf(vip).receiveResult(login, Activity.RESULT_CANCELED, null)
        assertFalse(vip.isFinishing)

        // A second tap works again; signed in (test code) and paid (test code), the page closes with OK.
        page.mViewBinding.tvBtnPay.performClick()
        val again = shadowOf(vip).nextStartedActivityForResult.intent
        LoginCache.save(app, LoginResp("微信用户", mStatus = false))
        payCheck = { _, _ -> true }
        shadowOf(vip).receiveResult(again, Activity.RESULT_OK, null)
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        assertTrue(vip.isFinishing)

        // Once main receives OK, the free-VIP icon is hidden.
        shadowOf(main).receiveResult(vipIntent, Activity.RESULT_OK, null)
        idleUntil { bp(main).mViewBinding.ivFreeVip.visibility == View.GONE }
    }

    @Test
    fun payButton_noGoodDoesNothing_unpaidOrdersFail_signInWithoutAUserFails_aVipUserClosesWithOk() {
        val page = vipPage(tapFreeVip(main()))
        val vip = page.requireActivity()
        // The server's record count is noted first, so orders lists only the order kinds placed in
        // this test.
        val before = server.records.size
        val orders = { server.records.drop(before).map { it.kind } }
        fun pay() {
            // Resetting toasts first means a null latest toast proves the tap showed nothing.
            ShadowToast.reset()
            page.mViewBinding.tvBtnPay.performClick()
            looper.idle()
        }
        LoginCache.save(app, LoginResp("微信用户", mStatus = false))
        // With no good selected, the tap shows nothing and places no order.
        pay()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), orders())

        page.mViewBinding.recyclerView.getChildAt(1).performClick()
        tap(page.requireView(), "支付宝支付")
        pay()
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }
        assertEquals(listOf("alipay"), orders())
        // The order body carries goodId 2 for the second row of the fixture goods.
        assertEquals(2, server.records.last().body.get("goodId").asInt)
        assertFalse(vip.isFinishing)

        // WeChat on the phone, signed and with its pay entry as WeChat has them: the SDK hands the
        // order's pay request to WeChat; WeChat's OK answer still leaves the order unpaid.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
        // Clears any api WechatHelper kept from the Alipay step.
        WechatHelper.api = null
        // Cleared so that the peek below can only see the launch toward WeChat.
        shadowOf(app).clearNextStartedActivities()
        tap(page.requireView(), "微信支付")
        pay()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val toWechat = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm/com.tencent.mm.PayEntry", toWechat.component!!.flattenToString())
        assertEquals(listOf("alipay", "wechat"), orders())
        // The prepay id the server returned for the order is the one handed to WeChat.
        assertEquals(server.records.last().body.get("prepayId").asString, toWechat.getStringExtra("_wxapi_payreq_prepayid"))
        // An empty PayResp stands for WeChat's answer. The order stays unpaid on the server, so
        // the purchase fails and the user does not become VIP.
        WechatHelper.onResp(PayResp())
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }
        assertFalse(AppConfig.isVip(app))

        // Sign-in answers OK but leaves no user: the pay fails before any order.
        LoginCache.save(app, null)
        pay()
        // Sign-in is answered with OK while no user is saved.
        shadowOf(vip).receiveResult(shadowOf(vip).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }

        // A user who is already VIP closes the page with OK at once. The order list stays the
        // same, so no new order is placed.
        LoginCache.save(app, LoginResp("会员", mStatus = true))
        pay()
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        assertEquals(listOf("alipay", "wechat"), orders())
    }

    @Test
    fun closingTheVipPagePostsTheEvent_otherwiseTheInterstitial_andASecondTapWorks() {
        val main = main()
        val vipIntent = tapFreeVip(main)
        val page = vipPage(vipIntent)
        // The back button closes the page and posts one FavorableCommentEvent.
        page.mViewBinding.actionBar.binding.viewActionBarLeftImg.performClick()
        assertTrue(page.requireActivity().isFinishing)
        assertEquals(1, events)
        // A CANCELED answer makes main show a dialog while the icon stays visible, and tapFreeVip
        // asserting its toast again proves a second tap works.
        shadowOf(main).receiveResult(vipIntent, Activity.RESULT_CANCELED, null)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.VISIBLE, bp(main).mViewBinding.ivFreeVip.visibility)
        tapFreeVip(main)
    }

    @Test
    fun mineEntryOpensTheVipPage_goodsThatFailToLoadToastAndClose() {
        // Without goods.json the goods request fails, so the page toasts and closes.
        File(data, "goods.json").delete()
        val main = main()
        main.mViewBinding.tabMine.performClick()
        looper.idle()
        // The Mine entry starts the page with a plain start, so nextStartedActivity is read
        // instead of the for-result one.
        tap(main.window.decorView, "立即开通")
        val page = vipPage(shadowOf(main).nextStartedActivity)
        assertEquals("加载商品信息失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun vipArticle_closingTheVipPageOffersTheFiveStarUnlock_thenThatArticleOpensOnce() {
        val main = main()
        main.mViewBinding.tabKnowledge.performClick()
        val list = main.supportFragmentManager.fragments.filterIsInstance<KnowledgeFragment>().single().requireView()
            .let { views(it).filterIsInstance<RecyclerView>().first() }
        // More than three rows must load, because the third row is the VIP article tapped below.
        idleUntil { list.childCount > 3 }

        fun closeVipFromArticle() {
            list.getChildAt(2).performClick()
            assertEquals("会员无广告，畅享全部功能~", ShadowToast.getTextOfLatestToast())
            vipPage(shadowOf(main).nextStartedActivity).mViewBinding.actionBar.binding.viewActionBarLeftImg.performClick()
            looper.idle()
        }
        closeVipFromArticle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // After five stars the article opens, named by its fragment and its html extra.
        fiveStarsInTheStore(main)
        val article = shadowOf(main).nextStartedActivity
        assertEquals(KnowledgeDetailFragment::class.java.name, article.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertEquals("three", article.getStringExtra("intent_knowledge_html_name"))

        // The unlock is used: closing the VIP page again offers nothing.
        val before = ShadowDialog.getLatestDialog()
        closeVipFromArticle()
        // The same dialog object is still the latest, so no new dialog was shown.
        assertTrue(ShadowDialog.getLatestDialog() === before)
    }

    @Test
    fun bpDetail_saveAsImageOpensTheVipPage_closingItOffersTheFiveStarUnlock_refusedThenOneImageIsSaved() {
        // One record with the current time, so the list on the pressure tab shows exactly one row.
        runBlocking { BloodPressureDataBase.InstanceHolder.getInstance().bloodPressureDao().insert(BloodPressureEntity(name = "正常", ssyScore = 118, szyScore = 76, createTime = System.currentTimeMillis())) }
        val main = main()
        val list = bp(main).mViewBinding.recyclerView
        idleUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val detail = start(FragmentContainActivity::class.java, shadowOf(main).nextStartedActivity)
        fun closeVipFromSave() {
            tap(detail.window.decorView, "保存为图片")
            vipPage(shadowOf(detail).nextStartedActivity).mViewBinding.actionBar.binding.viewActionBarLeftImg.performClick()
            looper.idle()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
        closeVipFromSave()
        ShadowDialog.getLatestDialog().findViewById<View>(com.galtalin.lib.R.id.btn_submit).performClick() // no store on the phone
        // Submitting without a store package on the phone gives only this toast and unlocks
        // nothing.
        idleUntil { ShadowToast.getTextOfLatestToast() == "只有五星好评才可以免费使用一次哟！" }
        closeVipFromSave()
        val images = { ImageDirHolder.imagesDir.value!!.listFiles().orEmpty().toSet() } // the folder outlives a test
        // Files already in the folder are noted, so only the image saved here is counted.
        val before = images()
        fiveStarsInTheStore(detail)
        idleUntil { ShadowToast.getTextOfLatestToast() == "成功保存到相册" }
        assertEquals(1, (images() - before).size)
    }

    @Test
    fun wxapiEntriesHandTheirIntentToWechatHelperAndClose() {
        val handed = mutableListOf<Intent>()
        // A proxy for IWXAPI that records each intent handed to handleIntent with WechatHelper as
        // its handler, and answers null to every other call.
        com.galtalin.wechatloginpay.WechatHelper.api = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(com.tencent.mm.opensdk.openapi.IWXAPI::class.java)
        ) { _, m, args -> if (m.name == "handleIntent" && args[1] === com.galtalin.wechatloginpay.WechatHelper) handed.add(args[0] as Intent) else null } as com.tencent.mm.opensdk.openapi.IWXAPI
        try {
            for (type in listOf(com.sollalia.xybao.app.wxapi.WXEntryActivity::class.java, com.sollalia.xybao.app.wxapi.WXPayEntryActivity::class.java)) {
                // The same command type is put on each entry's intent, to check that the intent
                // WechatHelper receives is the one that started the activity.
                val intent = Intent(app, type).putExtra("_wxapi_command_type", 1)
                // Each entry activity finishes as soon as it has handed its intent on.
                assertTrue(start(type, intent).isFinishing)
                assertEquals(1, handed.last().getIntExtra("_wxapi_command_type", 0))
            }
            assertEquals(2, handed.size)
        } finally {
            // The proxy is removed even when an assertion fails, so later tests build their own
            // api.
            com.galtalin.wechatloginpay.WechatHelper.api = null
        }
    }

    /**
     * One temporary data folder and one server serve the whole class. setUp copies fresh fixtures
     * into the folder before every test.
     */
    companion object {
        private val data = Files.createTempDirectory("vip-data").toFile()
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestHost.startServer(data, "vip")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = TestHost.stopServer(server)
    }
}
