package com.galtalin.lib

import android.app.Activity
import com.galtalin.lib.net.MainApiFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server

/** WeChat and Alipay pay against the server stand-in, with neither app installed. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: Server
    private val defaultCheck = payCheck
    private val app get() = RuntimeEnvironment.getApplication() as AhzxApplication

    @Before
    fun start() {
        server = Server.start(0, File("stubs/server/data"), tmp.newFolder())
        GlobalContext.get().declare(MainApiFactory.create("http://localhost:${server.port}/", OkHttpClient()), override = true)
    }

    @After
    fun stop() {
        payCheck = defaultCheck
        server.stop()
        stopKoin()
    }

    private fun payBoth(): List<Boolean> = runBlocking {
        val paid = mutableListOf<Boolean>()
        wxPay({ ok, _, _ -> paid += ok }, app, 2, "wx-app", 68.0)
        aliPay(68.0, app, { ok, _, _ -> paid += ok }, 2, "ali-app", Robolectric.buildActivity(Activity::class.java).setup().get())
        paid
    }

    @Test
    fun bothPathsOrderAndAnswerUnpaid() {
        assertEquals(listOf(false, false), payBoth())
        assertEquals(listOf("wechat", "alipay"), server.records.map { it.kind })
    }

    @Test
    fun payIsPaidOnlyWhenATestSaysSo() {
        payCheck = { _, _ -> true }
        assertEquals(listOf(true, true), payBoth())
    }
}
