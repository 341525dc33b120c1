/*
 * Runs the app's start once against the local server stub, printing what happens instead of
 * asserting it. Before the test, the server comes up on a free port and the app's API base URL is
 * pointed at it. The test then opens the manifest's launcher activity and waits for the ad
 * configuration sync. It lets the main looper run two seconds so the splash starts its next
 * activity, then opens that activity and prints its visible texts and a PNG of it. After each run,
 * Koin is stopped and then the server is shut down.
 */
package com.sollalia.xybao.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import ads.AdIdHolder
import android.net.NetworkCapabilities
import com.galtalin.lib.utils.AdOptionUtil
import com.sollalia.xybao.app.TestHost.texts
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Server

/**
 * The app's start in its host (run: mvn -B test -Dtest=AppLauncher): the server stand-in on this
 * machine, then the manifest's launcher activity, followed to the main page, whose texts are
 * printed and whose picture is saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher {
    private lateinit var server: Server

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port, which is read back through server.port on the
        // next line.
        server = Server.start(0, File("stubs/server/data"), File("target/server-records"))
        // The application is loaded lazily, so it is only created at the first getApplication call
        // in start, after this URL is set.
        System.setProperty("main.api.base.url", "http://localhost:${server.port}/")
        // The host's network is up (validated) before the app starts, so its start syncs the ad configuration.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        listOf(0, 1).forEach { ShadowConnectivityManager().setNetworkCapabilities(ShadowNetwork.newInstance(it), caps) }
    }

    @After
    fun stop() {
        // Koin refuses a second start while one is running, so it is stopped before the next
        // test's application starts.
        stopKoin()
        server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = startActivity(launch)
        // Polls at most 100 times at 50 ms, about 5 s, and goes on either way; the print shows
        // whether the sync finished.
        for (i in 0 until 100) if (!AdOptionUtil.configSynced) Thread.sleep(50)
        println("ad configuration synced: ${AdOptionUtil.configSynced}, online: ${AdOptionUtil.isOnline()}, ids: " +
            AdIdHolder.run { listOf(splashId1, splashId2, interstitialId, rewardId, bannerId, nativeId) })
        // Advances the main looper's clock by 2 s so the splash's delayed work runs and records
        // the activity it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // If the splash started nothing, the null intent fails here.
        val main = startActivity(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show(main, "main")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("over it, an interstitial ad: ${texts(dialog.window!!.decorView)}")
        }
    }

    private fun startActivity(intent: Intent): Activity {
        println("start: ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("screen $name (${activity.javaClass.simpleName}):")
        texts(root).forEach { println("  $it") }
        // createBitmap rejects a zero size, so a root that was never measured still gives a 1×1
        // picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }

}
