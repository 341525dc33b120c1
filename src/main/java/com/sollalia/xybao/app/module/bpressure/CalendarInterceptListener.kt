package com.sollalia.xybao.app.module.bpressure

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/** The home calendars only show marked days: every day is intercepted, and a tap does nothing. */
class CalendarInterceptListener : CalendarView.OnCalendarInterceptListener {
    override fun onCalendarIntercept(calendar: Calendar): Boolean = true

    override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {}
}
