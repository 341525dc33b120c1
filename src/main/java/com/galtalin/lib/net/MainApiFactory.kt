/*
 * Builds MainApi. create(context) prepares NetParams and a client from HttpClientConfig, then
 * hands both to create(baseUrl, client), which wires Retrofit with a Gson converter.
 */
package com.galtalin.lib.net

import android.content.Context
import app.net.http.HttpClientConfig
import app.net.http.NetParams
import com.galtalin.lib.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MainApiFactory {
    /** The setting main_api_base_url, unless the system property main.api.base.url is set. */
    fun baseUrl(context: Context): String =
        System.getProperty("main.api.base.url") ?: context.getString(R.string.main_api_base_url)

    fun create(context: Context): MainApi {
        NetParams.init(context)
        return create(baseUrl(context), HttpClientConfig().build())
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash and throws
     * IllegalArgumentException here.
     */
    fun create(baseUrl: String, client: OkHttpClient): MainApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MainApi::class.java)
}
