package com.galtalin.lib.data.bean

import com.google.gson.annotations.SerializedName

/** An order for a good, paid with the given pay app id. */
data class PayOrderReq(val goodId: Int = 0, val appId: String? = null)

/**
 * payInfo is what the Alipay SDK is handed; paid tells whether the order is paid. A WeChat order also
 * carries the fields WeChat Pay takes, signed by the server.
 */
data class PayOrderResp(
    val orderNo: String = "", val payInfo: String? = null, val paid: Boolean = false,
    val partnerId: String? = null, val prepayId: String? = null, val nonceStr: String? = null,
    val timeStamp: String? = null, @SerializedName("package") val packageValue: String? = null, val sign: String? = null,
)
