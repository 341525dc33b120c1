/*
 * Wraps a coroutine that starts as soon as the object is built, and stores its callbacks for
 * success, error, error filtering, start and finally as mutable fields. The launch passes this
 * instance, the scope, the given context and the block to LaunchBlock. Callers construct it first
 * and then attach handlers through onSuccess, onError or the static setters.
 */
package com.galtalin.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.UiState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class LaunchedCoroutine<T>(
    val scope: CoroutineScope, context: CoroutineContext, val liveData: MutableLiveData<UiState>?,
    val block: suspend CoroutineScope.() -> T
) {

    /**
     * Adding Dispatchers.Main replaces the scope's dispatcher but keeps its Job as parent, so
     * cancelling scope also cancels this job. Main posts the start instead of running it inline,
     * so handlers set on the main thread right after construction are assigned before the launched
     * body runs.
     */
    val job = (scope + Dispatchers.Main).launch(
        block = LaunchBlock(this, scope, context, block)
    )

    var successHandler: ValueHandler<T>? = null

    var errorHandler: ValueHandler<Throwable>? = null

    var finallyAction: ActionBlock? = null

    var errorFilter: ValueFilter<Throwable>? = null

    var startAction: ActionBlock? = null

    /**
     * Returns this so that handler setup can be chained, and the handler gets no context of its
     * own.
     */
    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { successHandler = ValueHandler(null, block) }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply { errorHandler = ValueHandler(null, block) }

    open inner class ValueHandler<VALUE>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(VALUE) -> Unit
    )

    inner class ActionBlock(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.() -> Unit
    )

    inner class ValueFilter<VALUE>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(VALUE) -> Boolean
    )

    companion object {
        val mainScope = MainScope()

        // Static setters that install a handler without its own context
        @JvmStatic
        fun <T> setSuccessHandler(launchedCoroutine: LaunchedCoroutine<T>, block: suspend CoroutineScope.(T) -> Unit) {
            launchedCoroutine.successHandler = launchedCoroutine.ValueHandler(null, block)
        }

        @JvmStatic
        fun <T> setErrorHandler(launchedCoroutine: LaunchedCoroutine<T>, block: suspend CoroutineScope.(Throwable) -> Unit) {
            launchedCoroutine.errorHandler = launchedCoroutine.ValueHandler(null, block)
        }
    }
}
