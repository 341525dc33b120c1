/*
 * Checks the launch path. The launcher intent must name SplashActivity, and after SPLASH_MILLIS on
 * the main looper the splash must start MainActivity. MainActivity's four tab views must read
 * their labels in order, and a tap on the last tab must set the static MainActivity.currentIndex
 * to 3. Koin is stopped after the test so a later test's application can start it again.
 */
package com.sollalia.xybao.app

import android.os.Looper
import android.widget.TextView
import com.sollalia.xybao.app.module.main.MainActivity
import com.sollalia.xybao.app.module.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun launcherIntentOpensSplashThenMainWithFourTabs() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Only tasks due within SPLASH_MILLIS run, so the splash's handoff must fall inside that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val binding = main.mViewBinding
        assertEquals(
            listOf("血压", "血糖", "知识", "我的"),
            listOf(binding.tabBloodPressure, binding.tabBloodSugar, binding.tabKnowledge, binding.tabMine).map { (it as TextView).text.toString() }
        )
        binding.tabMine.performClick()
        assertEquals(3, MainActivity.currentIndex)
    }
}
