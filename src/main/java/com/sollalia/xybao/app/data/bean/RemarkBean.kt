package com.sollalia.xybao.app.data.bean

/** One remark tag a reading can carry. */
data class RemarkBean(val name: String)
