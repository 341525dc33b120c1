package com.galtalin.lib.module.mine.vip

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.payCheck
import com.sollalia.xybao.app.TestHost
import java.io.File
import login.LoginCache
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
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Server

/** PayAction's branches, on a VIP page without a layout, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayActionTest {
    class Binding(private val view: View) : ViewBinding {
        override fun getRoot() = view

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = Binding(FrameLayout(inflater.context))
        }
    }

    class Vm(app: Application) : AhzxVipViewModel(app, KoinJavaComponent.get(com.galtalin.lib.net.MainApi::class.java))

    class Page : AhzxVipFragment<Binding, Vm>() {
        private val viewModel by lazy { Vm(requireActivity().application) }
        override fun provideViewModel() = viewModel
        override fun getAgreementView() = null
        override fun initAgreement() {}
        override fun getGoodRecyclerView() = null
        override fun getSpanCount() = null
        override fun getGoodVariableId() = 17
        override fun getLayoutRes() = null
    }

    private val defaultCheck = payCheck
    private lateinit var activity: FragmentActivity

    private fun open(user: LoginResp?, good: GoodInfo? = GoodInfo(2, "年度会员", 68.0)): Page {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginCache.save(activity, user)
        return Page().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            it.vm().selectedGood.value = good
        }
    }

    private fun pay(page: Page, channel: PayChannel): String? {
        ShadowToast.reset()
        page.vm().selectPayChannel(channel)
        PayAction(page, null).invoke()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @After
    fun tearDown() {
        payCheck = defaultCheck
        stopKoin()
    }

    @Test
    fun aVipUserJustClosesWithOk() {
        pay(open(LoginResp(mStatus = true)), PayChannel.WEPAY)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun withoutAGoodNothingHappensAndWithoutSignInItFails() {
        assertNull(pay(open(null, null), PayChannel.ALIPAY))
        assertEquals("购买失败，请稍后再试", pay(open(null), PayChannel.ALIPAY))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signedInBothChannelsAnswerUnpaidUnlessATestSetsPaid() {
        val page = open(LoginResp("微信用户", mStatus = false))
        assertEquals("购买失败，请稍后再试", pay(page, PayChannel.WEPAY))
        assertEquals("购买失败，请稍后再试", pay(page, PayChannel.ALIPAY))
        assertEquals(listOf("wechat", "alipay"), server.records.map { it.kind })
        assertFalse(activity.isFinishing)
        payCheck = { _, _ -> true }
        assertEquals("购买成功", pay(page, PayChannel.ALIPAY))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    companion object {
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestHost.startServer(File("stubs/server/data"), "pay")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = TestHost.stopServer(server)
    }
}
