/*
 * Copies each entry of a fixed map onto every outgoing request as a header, then continues the
 * OkHttp chain.
 */
package app.net.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 设置通用请求头
 */
class HeaderInterceptor(mNetParas: Map<String, Any?>) : Interceptor {

    val headers: Map<String, Any?> = mNetParas

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder = oldRequest.newBuilder()
        val newRequest = try {
            for (key in headers.keys) {
                // addHeader appends rather than replaces, and a null map value is sent as the text
                // "null".
                builder.addHeader(key, headers[key].toString())
            }
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->${e}")
        }
        return chain.proceed(newRequest)
    }

}
