/*
 * A reusable zero-argument action whose call does nothing.
 */
package com.sollalia.xybao.app.module.bsugar

object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
