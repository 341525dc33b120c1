/*
 * Supplies the membership view model: it reads from the creation Bundle whether the screen came
 * from the guide, returns the payment app ids, and preselects Alipay as the payment channel.
 */
package com.sollalia.xybao.app.module.mine.vip

import android.app.Application
import android.os.Bundle
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.galtalin.lib.net.MainApi

class VipViewModel(app: Application, mainApi: MainApi, bundle: Bundle) : AhzxVipViewModel(app, mainApi) {

    /**
     * Defaults to false when the key is absent.
     */
    val fromGuide: Boolean = bundle.getBoolean("intent_from_guide", false)

    override fun getAliAppId(): String = "YOUR_ALIPAY_APP_ID"

    override fun getWxAppId(): String = "YOUR_WECHAT_APP_ID"

    init {

        // The init block runs when the object is built, so Alipay is already selected before any
        // view observes the channel.
        selectedPayChannel.value = PayChannel.ALIPAY
    }
}
