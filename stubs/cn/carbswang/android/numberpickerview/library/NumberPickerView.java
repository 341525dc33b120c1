// Stand-in for the NumberPickerView library (cn.carbswang, not served): only the members this app calls.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the picked value between its neighbours. A drag moves by one value per row; a tap on the
 * upper or lower row steps back or on. Each change made by the user goes to the listener.
 */
public class NumberPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private OnValueChangeListener listener;
    private float downY;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String[] getDisplayedValues() { return displayedValues; }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    public int getMinValue() { return minValue; }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value);
    }

    public int getMaxValue() { return maxValue; }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    public int getValue() { return value; }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(Math.max(minValue, maxValue), value));
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private String label(int v) {
        int i = v - minValue;
        return displayedValues != null && i < displayedValues.length ? displayedValues[i] : String.valueOf(v);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (80 * dp), widthSpec), resolveSize((int) (150 * dp), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / 3f;
        for (int r = -1; r <= 1; r++) {
            if (value + r < minValue || value + r > maxValue) continue;
            paint.setTextSize(row * (r == 0 ? 0.5f : 0.35f));
            paint.setColor(r == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(label(value + r), getWidth() / 2f, row * (r + 1.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && getHeight() > 0) {
            float row = getHeight() / 3f;
            int steps = Math.round((downY - event.getY()) / row);
            if (steps == 0) steps = event.getY() < row ? -1 : event.getY() > 2 * row ? 1 : 0;
            int old = value;
            setValue(value + steps);
            if (value != old && listener != null) listener.onValueChange(this, old, value);
        }
        return true;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
