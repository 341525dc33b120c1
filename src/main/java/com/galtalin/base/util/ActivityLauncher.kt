/*
 * Turns the extras, flags and request code set on the launcher into an Intent and starts it from
 * the fragment or activity it was built with. startFragment points the Intent at the container
 * activity and passes the page class name; startActivity points it at the class itself. Both go
 * through start, which reads bundle, flags and requestCode at that moment, so set them first.
 */
package com.galtalin.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galtalin.base.arch.fragment.FragmentContainActivity

/**
 * Opens a page fragment in FragmentContainActivity, or an activity, from a fragment or an
 * activity; with a request code the caller's onActivityResult gets the answer.
 */
class ActivityLauncher private constructor(private val fragment: Fragment?, private val activity: FragmentActivity?) {

    constructor(fragment: Fragment) : this(fragment, null)
    constructor(activity: FragmentActivity) : this(null, activity)

    var bundle: Bundle? = null
    var flags: Int = 0
    /**
     * Below zero starts without a result; zero or more goes through startActivityForResult.
     */
    var requestCode: Int = -1

    /**
     * Creates the bundle on the first put, so later puts add to it.
     */
    fun putExtra(key: String, value: Boolean) = apply { (bundle ?: Bundle().also { bundle = it }).putBoolean(key, value) }

    fun putExtra(key: String, value: ArrayList<String>) = apply { (bundle ?: Bundle().also { bundle = it }).putStringArrayList(key, value) }

    fun startFragment(page: Class<out Fragment>) {
        val intent = Intent(context(), FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, page.name)
        start(intent)
    }

    fun startActivity(page: Class<out Activity>, extras: Bundle?) {
        // A non-null extras replaces the whole bundle and drops values put before.
        extras?.let { bundle = it }
        start(Intent(context(), page))
    }

    private fun context() = fragment?.requireContext() ?: activity!!

    @Suppress("DEPRECATION")
    private fun start(intent: Intent) {
        bundle?.let { intent.putExtras(it) }
        if (flags != 0) intent.addFlags(flags)
        when {
            requestCode < 0 -> fragment?.startActivity(intent) ?: activity!!.startActivity(intent)
            fragment != null -> fragment.startActivityForResult(intent, requestCode)
            else -> activity!!.startActivityForResult(intent, requestCode)
        }
    }
}
