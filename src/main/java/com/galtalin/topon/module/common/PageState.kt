package com.galtalin.topon.module.common

/** Whether the app's pages are in the foreground or the background. */
enum class PageState { FOREGROUND, BACKGROUND }
