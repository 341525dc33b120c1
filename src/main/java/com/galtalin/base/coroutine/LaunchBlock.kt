package com.galtalin.base.coroutine

import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.UiState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The body of a LaunchedCoroutine: start action, the block in [context], then the success or
 * error handler (an error the filter accepts is dropped), and the finally action last. An error
 * with no handler goes to the page state as ERROR.
 */
class LaunchBlock<T>(
    private val launched: LaunchedCoroutine<T>,
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> T
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(main: CoroutineScope) {
        try {
            launched.startAction?.let { run(it.context) { it.block(this) } }
            val result = withContext(context) { block() }
            launched.successHandler?.let { run(it.context) { it.block(this, result) } }
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (launched.errorFilter?.let { run(it.context) { it.block(this, e) } } == true) return
            val handler = launched.errorHandler
            if (handler != null) {
                run(handler.context) { handler.block(this, e) }
            } else {
                launched.liveData?.value = UiState(PageStateType.ERROR, throwable = e)
            }
        } finally {
            launched.finallyAction?.let { run(it.context) { it.block(this) } }
        }
    }

    private suspend fun <R> run(handlerContext: CoroutineContext?, body: suspend CoroutineScope.() -> R): R =
        if (handlerContext == null) body(scope) else withContext(handlerContext, body)
}
