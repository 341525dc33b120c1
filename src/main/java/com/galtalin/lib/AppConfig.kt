package com.galtalin.lib

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import login.LoginCache
import log.LogUtils

/** The app's settings as the company library reads them. */
object AppConfig {
    /** The status bar colour of the library pages; null = white. */
    var windowsStatusBarColor: Int? = null

    /** The library pages have a white background, so their status bar gets dark icons. */
    var statusBarIsWhiteBackGd: Boolean = true

    /** Nothing to set up: every value is read when asked for. */
    fun init(app: Application) {}

    /** VIP = the signed-in user's member status. */
    fun isVip(context: Context): Boolean = LoginCache.getUser(context)?.mStatus == true

    /** The channel from the manifest's meta-data CHANNEL, else "official". */
    fun getChannel(context: Context): String = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    }.getOrNull() ?: "official"

    fun onPayStart() {
        LogUtils.log("AppConfig onPayStart")
    }
}
