/*
 * Runs AdOptionUtil against one local server per class, whose data directory each test resets from
 * stubs/server/data. syncAdConfig fetches only on a validated network and, unless forced, only
 * until one fetch has succeeded; the result fills AdIdHolder and adOptionInfo.
 * isAdOperationEnabled then reads auditStatus while auditing, memberStatus for a member and
 * onlineStatus otherwise. Once an agreed user is found to be an auditor, the finding is stored,
 * ads are switched off and the device is blacklisted in the background.
 */
package com.galtalin.lib.utils

import android.content.Context
import android.content.pm.PackageInfo
import ads.AdIdHolder
import com.galtalin.base.util.DeviceIdUtils
import com.galtalin.lib.AppConfig
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.sollalia.xybao.app.TestHost
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import login.LoginCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

/** The ad configuration from the server stand-in, its switches, and the auditor path. */
@RunWith(RobolectricTestRunner::class)
class AdOptionUtilTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Points into the companion's directory, which lasts for the whole class, so an edit made here
     * is undone only by setUp's copy.
     */
    private val config = File(data, "ad_config.json")

    @Before
    fun setUp() {
        // overwrite = true restores a file that a previous test rewrote or deleted.
        File("stubs/server/data").copyRecursively(data, overwrite = true)
        // Also clears whatever the application's own start sync loaded, so each test begins
        // unsynced with empty ids.
        AdOptionUtil.configSynced = false
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        AdIdHolder.interstitialId = ""
    }

    @After
    fun tearDown() {
        // The object outlives the test's application: forget an auditor found here.
        AdOptionUtil::class.java.getDeclaredField("userIsAuditor").apply { isAccessible = true }.set(AdOptionUtil, null)
        // Nor keep this test's configuration: a later app's start sync must not find it synced.
        AdOptionUtil.configSynced = false
        AdOptionUtil.adOptionInfo = AdOptionInfo()
        stopKoin()
    }

    companion object {
        private val data = Files.createTempDirectory("ad-data").toFile()
        private lateinit var server: Server

        /** One server for the class, set before any application starts (and syncs at start). */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestHost.startServer(data, "ad")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = TestHost.stopServer(server)
    }

    private fun network(validated: Boolean) = TestHost.network(validated)

    /** The apps that make an agreed user's device fail the security check, so the user is an auditor. */
    private fun installSocialAppsAndFindAnAuditor() {
        listOf("com.tencent.mm", "com.ss.android.ugc.aweme").forEach {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
        }
        // Calling isAuditor here is what stores the finding and sends the blacklist request that
        // the callers then check.
        assertTrue(AdOptionUtil.isAuditor())
    }

    private fun enabled(type: AdType, op: String) = AdOptionUtil.isAdOperationEnabled(type, op)

    @Test
    fun syncFillsIdsAndSwitchesFollowTheServersConfig() = runBlocking {
        network(false)
        AdOptionUtil.syncAdConfig(false)
        assertFalse("nothing fetched without a validated network", AdOptionUtil.configSynced)
        assertEquals("", AdIdHolder.interstitialId)
        // With no configuration loaded, every switch reads false.
        assertFalse(enabled(AdType.INTERSTITIAL, "inters_ad_bpressure"))

        network(true)
        AdOptionUtil.syncAdConfig(false)
        assertEquals(listOf("b_splash_001", "b_splash_002", "b_inters_001", "b_reward_001", "b_banner_001", "b_native_001"),
            AdIdHolder.run { listOf(splashId1, splashId2, interstitialId, rewardId, bannerId, nativeId) })
        assertTrue(AdOptionUtil.isOnline())
        assertFalse(AdOptionUtil.isAuditor())
        assertTrue("normal user: onlineStatus", enabled(AdType.INTERSTITIAL, "inters_ad_bpressure"))
        assertFalse("no such switch", enabled(AdType.INTERSTITIAL, "no_such_switch"))
        assertEquals(0, AdOptionUtil.getAdOperationNumValue(AdType.INTERSTITIAL, "inters_ad_random"))
        // A SUPER member with mStatus true counts as VIP, and a VIP is judged by memberStatus,
        // which is false for this switch.
        LoginCache.save(app, LoginResp(nickname = "会员", memberType = "SUPER", mStatus = true))
        assertTrue(AppConfig.isVip(app))
        assertFalse("member: memberStatus", enabled(AdType.INTERSTITIAL, "inters_ad_bpressure"))
        LoginCache.save(app, null)
        assertFalse(AppConfig.isVip(app))

        // These are plain text replaces that rely on the file's exact spacing and field order; if
        // that layout changes they replace nothing and the assertions below fail.
        config.writeText(config.readText().replace("\"ONLINE\"", "\"AUDITING\"")
            .replace("\"banner_ad_is_dialog\", \"auditStatus\": false", "\"banner_ad_is_dialog\", \"auditStatus\": true")
            .replace("\"inters_ad_random\", \"auditStatus\": false, \"onlineStatus\": true, \"memberStatus\": false, \"numValue\": 0",
                "\"inters_ad_random\", \"auditStatus\": false, \"onlineStatus\": true, \"memberStatus\": false, \"numValue\": 30"))
        AdOptionUtil.syncAdConfig(false)
        // The earlier sync succeeded, so an unforced call keeps the old ONLINE answer even though
        // the file now says AUDITING.
        assertTrue("synced once: no refetch unless forced", AdOptionUtil.isOnline())
        AdOptionUtil.syncAdConfig(true)
        assertTrue(AdOptionUtil.isAuditing())
        assertFalse(AdOptionUtil.isOnline())
        assertTrue("auditing: auditStatus", enabled(AdType.BANNER, "banner_ad_is_dialog"))
        // While auditing, this switch follows its auditStatus, which the file leaves false.
        assertFalse(enabled(AdType.INTERSTITIAL, "inters_ad_bpressure"))
        assertEquals(30, AdOptionUtil.getAdOperationNumValue(AdType.INTERSTITIAL, "inters_ad_random"))
    }

    @Test
    fun anAuditorIsStoredLosesAdsAndIsBlacklisted() = runBlocking {
        network(true)
        AdOptionUtil.syncAdConfig(false)
        // Marks the agreement as given, which the auditor check expects, in the preferences named
        // after the package.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        assertFalse("a plain device is no auditor", AdOptionUtil.isAuditor())
        assertTrue(enabled(AdType.NATIVE, "native_ad_mine"))

        installSocialAppsAndFindAnAuditor()
        assertTrue(prefs.SpUtil.getBoolean(app, "sp_user_is_auditor", false))
        assertFalse(enabled(AdType.NATIVE, "native_ad_mine"))
        assertFalse(AdOptionUtil.adOptionInfo.canComment)
        val deviceId = DeviceIdUtils.getDeviceId(app)
        // The blacklist call runs off this thread, so the test polls every 50 ms for up to 5000 ms
        // before comparing.
        val deadline = System.currentTimeMillis() + 5000
        while (server.blacklist().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(setOf(deviceId), server.blacklist())
    }

    @Test
    fun aSyncThatGetsNoConfigurationIsTriedAgain_aFailedBlacklistCallDoesNotCrash() = runBlocking {
        network(true)
        val saved = config.readText()
        config.delete()
        // With ad_config.json gone every request fails, so configSynced stays false and the next
        // unforced call fetches again.
        AdOptionUtil.syncAdConfig(false)
        assertFalse("the server failed every try", AdOptionUtil.configSynced)
        config.writeText(saved)
        AdOptionUtil.syncAdConfig(false)
        assertTrue("not forced, yet fetched", AdOptionUtil.isOnline())

        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        // With the server stopped, the background blacklist call must fail.
        TestHost.stopServer(server)
        try {
            val crashes = TestHost.crashes {
                installSocialAppsAndFindAnAuditor()
                // Gives that background call one second to fail while crashes are being watched.
                Thread.sleep(1000)
            }
            assertEquals("the unreachable server crashes nothing", emptyList<Throwable>(), crashes)
        } finally {
            // Reassigns the companion's server so that later tests and stopServer use the
            // restarted one.
            server = TestHost.startServer(data, "ad")
        }
    }
}
