package s

import okhttp3.OkHttpClient

/** Sets up an OkHttp client; subclasses add their interceptors and TLS settings. */
open class BaseClientConfig {
    open fun configure(builder: OkHttpClient.Builder) {}

    fun build(): OkHttpClient = OkHttpClient.Builder().also { configure(it) }.build()
}
