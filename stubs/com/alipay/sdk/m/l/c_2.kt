// Stand-in for the Alipay SDK's result-status enum (obfuscated in the served AAR): only the members this app calls.
package com.alipay.sdk.m.l

/** A pay result status: c() its code, b() its memo. */
enum class c_2(private val code: Int, private val memo: String) {
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消");

    fun c() = code

    fun b() = memo

    companion object {
        /** The status of a code; FAILED for a code it does not know, as the SDK does. */
        @JvmStatic
        fun a(code: Int) = entries.firstOrNull { it.code == code } ?: FAILED
    }
}
