/*
 * Thin wrappers over android.util.Log with a fixed tag; log behaves exactly like debug.
 */
package log

import android.util.Log

/** The app's log, under one tag. */
object LogUtils {
    private const val TAG = "xybao"

    @JvmStatic
    fun log(message: String?) = debug(message)

    @JvmStatic
    fun debug(message: String?) {
        // toString turns a null message into the text "null".
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }
}
