/*
 * Every public method ends in one of two steps. It either clears the status bar color, or sets or
 * clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR through setIconsDark. The other names only forward to
 * these.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/** Status bar styling: transparent bar over the page, dark or light icons. */
object StatusBarUtils {

    @JvmStatic
    fun setTransparent(activity: Activity?) {
        // A null activity or window makes this a no-op.
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    /** Dark icons, for light pages. */
    @JvmStatic
    fun setLightMode(activity: Activity?) = setIconsDark(activity, true)

    /** Light icons, for dark pages. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) = setIconsDark(activity, false)

    @JvmStatic
    fun setDarkFont(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity?) = setTransparent(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity?) = setLightMode(activity)

    @JvmStatic
    fun applyMainStatusBarStyle(activity: Activity?) = setLightMode(activity)

    private fun setIconsDark(activity: Activity?, dark: Boolean) {
        val decor = activity?.window?.decorView ?: return
        // The light-status-bar flag exists from API 23, so older versions keep their icons as they
        // are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = decor.systemUiVisibility
            // Only this one bit changes; the other visibility flags are kept.
            decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
