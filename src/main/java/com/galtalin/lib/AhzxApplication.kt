package com.galtalin.lib

import android.app.Application
import android.os.Build

/** The company library's Application: apps on it extend this class. */
open class AhzxApplication : Application() {

    @Suppress("DEPRECATION")
    fun getVersionCode(): Long {
        val info = packageManager.getPackageInfo(packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }
}
