/*
 * Fixed choices of pay app and sign-in channel.
 */
package com.galtalin.lib.data.bean

enum class PayChannel { WEPAY, ALIPAY }

enum class LoginChannel { WECHAT, QQ }
