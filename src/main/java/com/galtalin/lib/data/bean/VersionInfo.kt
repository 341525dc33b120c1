package com.galtalin.lib.data.bean

/** The latest version the server offers: its versionCode and where its APK is. */
data class VersionInfo(val versionCode: Long = 0, val apkUrl: String = "")
