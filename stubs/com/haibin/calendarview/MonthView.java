// Stand-in for the haibin CalendarView library (not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.Collections;
import java.util.List;

/**
 * Lays the weeks of the shown month out in rows of 7 cells and has the subclass draw each day.
 * A tap on a day goes to CalendarView; a swipe wider than a cell turns the month.
 */
public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    List<Calendar> items = Collections.emptyList();
    private int currentItem = -1;
    private CalendarView host;
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
    }

    void setUp(CalendarView host, int itemHeight) {
        this.host = host;
        mItemHeight = itemHeight;
        Paint text = new Paint();
        text.setTextSize(14 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics m = text.getFontMetrics();
        mTextBaseLine = itemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
    }

    void setItems(List<Calendar> items, int currentItem) {
        this.items = items;
        this.currentItem = currentItem;
        requestLayout();
        invalidate();
    }

    protected void onPreviewHook() {
    }

    /** Returns true when the scheme is to be drawn over the selection too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(items.size() / 7 * mItemHeight, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int d = 0; d < items.size(); d++) {
            Calendar calendar = items.get(d);
            int x = d % 7 * mItemWidth;
            int y = d / 7 * mItemHeight;
            boolean isSelected = d == currentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!isSelected || onDrawSelected(canvas, calendar, x, y, true)) onDrawScheme(canvas, calendar, x, y);
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > mItemWidth) {
                // A swipe wider than one cell jumps a whole month here with no paging animation,
                // unlike the library, where a pager scrolls the months.
                host.scroll(dx < 0 ? 1 : -1);
            } else if (Math.abs(event.getY() - downY) < mItemHeight / 2f) {
                int d = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
                if (d >= 0 && d < items.size()) host.onDayClick(items.get(d));
            }
        }
        return true;
    }
}
