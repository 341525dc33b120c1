/*
 * Fills an OkHttp client builder with HTTPS handling from the s package, then the shared-header
 * interceptor, then a logging interceptor.
 */
package app.net.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import s.BaseClientConfig
import s.HostnameVerifierImpl
import s.SslSocketFactoryProvider
import s.TrustManagerImpl

class HttpClientConfig : BaseClientConfig() {

    override fun configure(builder: OkHttpClient.Builder) {
        //hostnameVerifier和sslSocketFactory用于https访问
        builder.hostnameVerifier(HostnameVerifierImpl())
        builder.sslSocketFactory(SslSocketFactoryProvider.socketFactory(), TrustManagerImpl())

        //添加通用请求头拦截
        builder.addInterceptor(HeaderInterceptor(NetParams.params))

        // 日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // At level NONE the logging interceptor writes nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Added after HeaderInterceptor, so it sees requests that already carry the shared
        // headers.
        builder.addInterceptor(loggingInterceptor)
    }
}
