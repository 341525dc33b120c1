package com.sollalia.xybao.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date and month as the home tabs show them. */
object DateUtils {
    fun formatDate(): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date())

    fun formatMonth(): String = SimpleDateFormat("yyyy年M月", Locale.CHINA).format(Date())
}
