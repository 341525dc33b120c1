package com.galtalin.lib.data.bean

/** An order for a good, paid with the given pay app id. */
data class PayOrderReq(val goodId: Int = 0, val appId: String? = null)

/** payInfo is what the pay SDK is handed; paid tells whether the order is paid. */
data class PayOrderResp(val orderNo: String = "", val payInfo: String? = null, val paid: Boolean = false)
