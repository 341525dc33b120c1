package com.galtalin.base.arch

/** What a page shows over its content: nothing (NORMAL), loading, empty or an error. */
enum class PageStateType { NORMAL, LOADING, EMPTY, ERROR }

data class UiState(val type: PageStateType, val message: String? = null, val throwable: Throwable? = null)
