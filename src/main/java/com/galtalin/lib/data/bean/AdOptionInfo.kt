package com.galtalin.lib.data.bean

import com.galtalin.topon.TopOnGlobalCallBack.AdType

/**
 * The server's ad configuration. appStatus is "AUDITING" or "ONLINE". The fifth list is one the
 * callers only ever pass empty; the app reads nothing from it.
 */
data class AdOptionInfo(
    val appStatus: String = "AUDITING",
    var isShowAd: Boolean = false,
    var canComment: Boolean = false,
    val adConfig: List<AdConfigInfo> = emptyList(),
    val extra: List<Any> = emptyList(),
)

/** One ad kind: its placement (adLocationCode) and its switches. */
data class AdConfigInfo(
    val adType: AdType? = null,
    val adLocationCode: String = "",
    val adOpList: List<AdOpInfo>? = null,
)

/** One switch, with its state while auditing, online for normal users, and for members. */
data class AdOpInfo(
    val operation: String = "",
    val auditStatus: Boolean? = null,
    val onlineStatus: Boolean? = null,
    val memberStatus: Boolean? = null,
    val numValue: Int? = null,
)
