/*
 * Shows the weekday header for the calendar from the simple_week_bar layout, whose children are
 * cast to TextView. onWeekStartChange rotates the weekday names across the children to match the
 * week start. onDateSelected moves the selected state to the child for the chosen date's weekday.
 * selectedIndex links the two calls so the old child can be cleared.
 */
package com.sollalia.xybao.app.module.bpressure.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.sollalia.xybao.app.R

class SimpleWeekBar(context: Context?) : WeekBar(context) {
    /**
     * 当前选中日的位置
     */
    private var selectedIndex = 0

    init {
        //初始化自定义样式
        LayoutInflater.from(context).inflate(R.layout.simple_week_bar, this, true)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * 切换周起始
     *
     * @param type
     */
    override fun onWeekStartChange(type: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = when (type) {
                1 -> context.resources.getStringArray(R.array.simple_week_string_array)[i]
                // Type 2 shifts the names left by one. For example, child 0 shows entry 1 and
                // child 6 wraps to entry 0.
                2 -> context.resources.getStringArray(R.array.simple_week_string_array)[if (i == 6) 0 else i + 1]
                else -> context.resources.getStringArray(R.array.simple_week_string_array)[if (i == 0) 6 else i - 1]
            }
        }
    }

    override fun onDateSelected(date: Calendar, weekStart: Int, isClick: Boolean) {
        // selectedIndex starts at 0, so the first call clears child 0 even if it was never
        // selected.
        getChildAt(selectedIndex).isSelected = false
        //当前实际的星期，1-7
        val week = date.week + 1
        // Example with weekStart 2: date.week 0 gives week 1, which maps to index 6. That matches
        // child 6 showing array entry 0 in onWeekStartChange.
        val currentIndex = if (weekStart == 1) {
            //星期天为第一天
            week - 1
        } else if (weekStart == 2) {
            //星期一为第一天(week-2<0 -> 6)
            if (week == 1) 6 else week - 2
        } else {
            //星期六为第一天
            if (week == 7) 0 else week
        }
        getChildAt(currentIndex).isSelected = true
        selectedIndex = currentIndex
    }
}
