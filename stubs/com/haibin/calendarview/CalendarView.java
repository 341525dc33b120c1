// Stand-in for the haibin CalendarView library (not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.sollalia.xybao.app.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A week bar (class in app:week_bar_view) over a month view (class in app:month_view) showing one
 * month; a swipe turns the month within app:min_year..app:max_year. Today is selected at first.
 * The attrs are declared in res/values/attrs_calendarview.xml.
 */
public class CalendarView extends LinearLayout {
    private final int weekStart;
    private final int minYear;
    private final int maxYear;
    private final WeekBar weekBar;
    private final MonthView monthView;
    private int year;
    private int month;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekStart = a.getInt(R.styleable.CalendarView_week_start_with, 1);
        minYear = a.getInt(R.styleable.CalendarView_min_year, 1971);
        maxYear = a.getInt(R.styleable.CalendarView_max_year, 2055);
        int weekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, (int) (40 * dp));
        int itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, (int) (56 * dp));
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        a.recycle();
        // A missing app:week_bar_view leaves no week bar in this stub, unlike the library, which
        // falls back to its own WeekBar.
        weekBar = weekBarClass == null ? null : (WeekBar) newView(weekBarClass);
        if (weekBar != null) {
            addView(weekBar, LayoutParams.MATCH_PARENT, weekBarHeight);
            weekBar.onWeekStartChange(weekStart);
        }
        // A missing app:month_view makes newView throw here, unlike the library, which falls back
        // to its default month view.
        monthView = (MonthView) newView(monthViewClass);
        monthView.setUp(this, itemHeight);
        addView(monthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        Calendar today = day(java.util.Calendar.getInstance());
        show(today.getYear(), today.getMonth(), today, false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /** Replaces the marked days (keyed by Calendar.toString()) and redraws. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? Collections.emptyMap() : schemes;
        update();
    }

    /** Marks the shown days again from the scheme map and redraws. */
    public void update() {
        for (Calendar c : monthView.items) c.copySchemeOf(schemes.get(c.toString()));
        monthView.invalidate();
    }

    void scroll(int months) {
        int m = year * 12 + month - 1 + months;
        if (m / 12 >= minYear && m / 12 <= maxYear) show(m / 12, m % 12 + 1, null, false);
    }

    void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
        } else if (calendar.getYear() < minYear || calendar.getYear() > maxYear) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
        } else {
            show(calendar.getYear(), calendar.getMonth(), calendar, true);
        }
    }

    /** Shows the month with the given day selected (null: today in its month, else the 1st). */
    private void show(int y, int m, Calendar selected, boolean isClick) {
        boolean monthChanged = y != year || m != month;
        year = y;
        month = m;
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar today = day(c);
        c.clear();
        c.set(y, m - 1, 1);
        if (selected == null) selected = today.getYear() == y && today.getMonth() == m ? today : day(c);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        int lines = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> items = new ArrayList<>();
        int current = -1;
        for (int i = 0; i < lines * 7; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            items.add(day(c));
            if (items.get(i).toString().equals(selected.toString())) current = i;
        }
        monthView.setItems(items, current);
        update();
        if (weekBar != null) weekBar.onDateSelected(selected, weekStart, isClick);
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
        if (monthChanged && monthListener != null) monthListener.onMonthChange(y, m);
    }

    private static Calendar day(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        day.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return day;
    }

    private View newView(String className) {
        try {
            return (View) Class.forName(String.valueOf(className)).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView cannot create the view " + className, e);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
