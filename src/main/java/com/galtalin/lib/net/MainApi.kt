/*
 * Declares the server's endpoints as Retrofit suspend functions. A caller awaits each one from a
 * coroutine and gets back the JSON answer converted to the declared type. A network failure or a
 * non-2xx status comes back as an exception instead. POST calls send their request object as the
 * JSON body, and the GET calls send nothing.
 */
package com.galtalin.lib.net

import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.CommonResp
import com.galtalin.lib.data.bean.FeedbackReq
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.PayOrderResp
import com.galtalin.lib.data.bean.VersionInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The company server's API (JSON). MainApiFactory builds it. */
interface MainApi {
    @POST("api/ad/infos")
    suspend fun getInfos(@Body req: BaseReq): AdOptionInfo

    @POST("api/ad/blacklist")
    suspend fun addBlacklist(@Body req: AddBlacklistReq): CommonResp

    @GET("api/goods")
    suspend fun getGoods(): List<GoodInfo>

    @POST("api/login")
    suspend fun login(@Body req: LoginReq): LoginResp

    /**
     * Both pay calls take the same PayOrderReq and return PayOrderResp; only the path differs.
     */
    @POST("api/pay/wechat")
    suspend fun wxPayOrder(@Body req: PayOrderReq): PayOrderResp

    @POST("api/pay/alipay")
    suspend fun aliPayOrder(@Body req: PayOrderReq): PayOrderResp

    @GET("api/version")
    suspend fun getLatestVersion(): VersionInfo

    @POST("api/feedback")
    suspend fun feedback(@Body req: FeedbackReq): CommonResp
}
