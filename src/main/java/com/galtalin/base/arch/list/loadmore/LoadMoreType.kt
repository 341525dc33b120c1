package com.galtalin.base.arch.list.loadmore

/** AUTO loads the next page when the list is scrolled to its end; NONE shows one load only. */
enum class LoadMoreType { AUTO, NONE }
