package com.galtalin.lib.data.bean

/** What the app tells the server when it asks for its ad configuration. */
data class BaseReq(
    val deviceId: String = "",
    val appKey: String = "",
    val platform: String = "ANDROID",
    val channel: String = "",
    val versionCode: Long = 0,
    val isAuditor: Boolean = false,
)

data class AddBlacklistReq(val deviceId: String = "")
