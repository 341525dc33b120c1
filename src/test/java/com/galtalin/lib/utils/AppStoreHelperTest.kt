/*
 * Launches AppStoreHelper.copyRandomComment from a main-thread scope and drains the main looper so
 * its work runs, then reads the callback's pair, the started intent and the clipboard. If no store
 * package is installed for the maker, the callback refuses at once. If one is installed, the store
 * opens with a review line copied and the callback stays silent.
 */
package com.galtalin.lib.utils

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The five-star step: a review line to the clipboard and the phone's store opened, or the refusal. */
@RunWith(RobolectricTestRunner::class)
class AppStoreHelperTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Never attached to the activity; it only fills the page parameter.
     */
    private val page = object : BaseVMFragment<ViewBinding, BaseViewModel>() {}
    /**
     * MainScope dispatches on the main thread, which Robolectric's main looper drives, so the
     * idle() below lets the launched call proceed.
     */
    private val scope = MainScope()
    private var result: Pair<Boolean, String>? = null

    @After
    fun tearDown() {
        // Also cancels a call that is still waiting, as in the Xiaomi test.
        scope.cancel()
        stopKoin()
    }

    private fun copyRandomComment() {
        scope.launch { AppStoreHelper.copyRandomComment(activity, page) { ok, msg -> result = ok to msg } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noStoreInstalled_refuses() {
        copyRandomComment()
        assertEquals(false to "无法打开应用商店", result)
    }

    @Test
    fun brandStoreInstalled_opensItWithAReviewOnTheClipboard() {
        // The manufacturer decides which store package is tried; the matching package is installed
        // next.
        ShadowBuild.setManufacturer("Xiaomi")
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.xiaomi.market" })
        copyRandomComment()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.xiaomi.market", intent.`package`)
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val lines = activity.assets.open("comment.txt").bufferedReader().readLines()
        // The copied text must be one of the lines of the comment.txt asset.
        assertTrue(clip.getItemAt(0).text.toString() in lines)
        assertNull(result) // the answer waits for the return from the store
    }
}
