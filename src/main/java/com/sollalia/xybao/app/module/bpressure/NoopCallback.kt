/*
 * A callback that does nothing, for callers that require a () -> Unit.
 */
package com.sollalia.xybao.app.module.bpressure

object NoopCallback : () -> Unit {
    override fun invoke() = Unit
}
