/*
 * A completion callback that does nothing, passed with the interstitial shown after a save.
 */
package com.sollalia.xybao.app.module.bpressure

object SaveSuccessNoopCallback : () -> Unit {
    override fun invoke() = Unit
}
