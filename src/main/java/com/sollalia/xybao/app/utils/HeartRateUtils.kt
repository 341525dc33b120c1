/*
 * Singleton that only holds shared heart-rate state: a busy flag, a GREEN/RED type, per-colour
 * value lists, six preset offsets and a history.
 */
package com.sollalia.xybao.app.utils

import java.util.concurrent.atomic.AtomicBoolean

object HeartRateUtils {
    enum class TYPE {
        GREEN, RED
    }

    private val isBusy = AtomicBoolean(false)
    private val type = TYPE.GREEN
    private val greenValue = ArrayList<Int>()
    private val redValue = ArrayList<Int>()
    @JvmField
    val offsets = mutableListOf<Float>(20f, 0f, -20f, 10f, -10f, 0f)
    @JvmField
    val history = ArrayList<Int>()
}
