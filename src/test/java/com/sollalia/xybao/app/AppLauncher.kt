package com.sollalia.xybao.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import server.Server

/**
 * The app's start in its host (run: mvn -B test -Dtest=AppLauncher): the server stand-in on this
 * machine, then the manifest's launcher activity, followed to the main page, whose texts are
 * printed and whose picture is saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private lateinit var server: Server

    @Before
    fun startServer() {
        server = Server.start(0, File("stubs/server/data"), File("target/server-records"))
        System.setProperty("main.api.base.url", "http://localhost:${server.port}/")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = startActivity(launch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = startActivity(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show(main, "main")
    }

    private fun startActivity(intent: Intent): Activity {
        println("start: ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("screen $name (${activity.javaClass.simpleName}):")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
