/*
 * Supplies one shared lambda that takes nothing and does nothing, for callbacks that need no
 * action.
 */
package com.sollalia.xybao.app.module.bpressure

val EmptyUnitCallback =  { }
