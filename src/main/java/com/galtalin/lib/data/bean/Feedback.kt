package com.galtalin.lib.data.bean

/** type is the question type code (1..6), contact is optional. */
data class FeedbackReq(val type: Int = 0, val content: String = "", val contact: String? = null)

data class CommonResp(val ok: Boolean = false, val message: String? = null)
