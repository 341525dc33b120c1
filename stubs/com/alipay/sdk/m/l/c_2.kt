// Stand-in for the Alipay SDK's result-status enum (obfuscated in the served AAR): only the members this app calls.
package com.alipay.sdk.m.l

/** A pay result status: c() its code, b() its memo. */
enum class c_2(private val code: Int, private val memo: String) {
    CANCELED(6001, "用户取消");

    fun c() = code

    fun b() = memo

    companion object {
        /** The status of a code. */
        @JvmStatic
        fun a(code: Int) = entries.first { it.code == code }
    }
}
