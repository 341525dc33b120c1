/*
 * Reports, as a Callable, whether the screen may be shown somewhere else. It returns true when
 * more than one display exists or any display name contains virtual, record, capture or mirror,
 * and false otherwise or on any exception.
 */
package com.galtalin.lib.utils

import android.content.Context
import android.hardware.display.DisplayManager
import com.galtalin.lib.AhzxApplication
import java.util.Locale
import java.util.concurrent.Callable

class ScreenMirrorChecker(application: AhzxApplication) : Callable<Boolean> {

    @JvmField
    val context: Context = application

    override fun call(): Boolean {
        return try {
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
                ?: return false
            val displays = displayManager.displays
            if (displays.size > 1) return true // 存在多个显示器
            // 检查显示器名称中的录屏/镜像关键字
            displays.any { display ->
                val name = display.name?.lowercase(Locale.ROOT) ?: ""
                name.contains("virtual") || name.contains("record") || name.contains("capture") || name.contains("mirror")
            }
        } catch (e: Exception) {
            false
        }
    }
}
