package com.galtalin.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtalin.base.coroutine.LaunchedCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Page view model: coroutines in the view model's scope, a page state, and an optional
 * EventBus registration for subclasses that subscribe.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val uiState = MutableLiveData<UiState>()

    init {
        if (useEventBus()) EventBus.getDefault().register(this)
    }

    /** True for view models with @Subscribe methods. */
    open fun useEventBus(): Boolean = false

    /** Runs [block] off the main thread; handlers set on the result run on the main thread. */
    fun <T> launch(block: suspend CoroutineScope.() -> T): LaunchedCoroutine<T> =
        LaunchedCoroutine(viewModelScope, Dispatchers.IO, uiState, block)

    fun showLoading() {
        uiState.value = UiState(PageStateType.LOADING)
    }

    fun hideLoading() {
        uiState.value = UiState(PageStateType.NORMAL)
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
