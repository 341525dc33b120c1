package com.galtalin.lib.data.bean

/** A sign-in: the channel and the auth code its SDK gave. */
data class LoginReq(val channel: LoginChannel = LoginChannel.WECHAT, val code: String = "")

/** The signed-in user. mStatus true = VIP; memberType "NORMAL", "SUPER" (lifetime), ... */
data class LoginResp(
    val nickname: String? = null,
    val faceUrl: String? = null,
    val memberType: String? = null,
    val mStatus: Boolean? = null,
    val expireTime: String? = null,
)

data class QqLoginInfoBean(
    var nickname: String? = null,
    var figureurl_qq: String? = null,
    var appId: String? = null,
)
