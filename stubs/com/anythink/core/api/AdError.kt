// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.core.api

class AdError(private val code: String, private val desc: String) {
    val fullErrorInfo: String
        get() = "code:[ $code ]desc:[ $desc ]"
}
