/*
 * Passes the launching intent to WechatHelper's api with WechatHelper as handler; a null api
 * handles nothing, and the activity finishes either way.
 */
package com.sollalia.xybao.app.wxapi

import android.app.Activity
import android.os.Bundle
import com.galtalin.wechatloginpay.WechatHelper

/**
 * 微信支付回调界面
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.run {
            api?.handleIntent(intent, WechatHelper)
        }
        finish()
    }
}
