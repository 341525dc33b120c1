/*
 * Converts dp to pixels and reads screen width from display metrics.
 */
package util

import android.content.Context

object DisplayUtils {
    /**
     * The +0.5 rounds: 5 dp at density 2.75 is 13.75, giving 14.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
