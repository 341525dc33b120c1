// Stand-in for the pager2banner library (com.to.aboomy, not served): only the members this app calls.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout

/**
 * A row of page marks: radius in dp, a ratio widens a mark into a pill (width = 2 * radius * ratio,
 * except in style 0, circles); the selected page's mark uses the selected colour, radius and ratio.
 */
class IndicatorView(context: Context) : View(context), Indicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0
    private var color = Color.GRAY
    private var selectorColor = Color.WHITE
    private var radius = dip2px(3.5f).toFloat()
    private var selectedRadius = radius
    private var ratio = 1f
    private var selectedRatio = 1f
    private var style = 0
    private var params: RelativeLayout.LayoutParams? = null

    fun setIndicatorColor(color: Int) = apply { this.color = color }

    fun setIndicatorSelectorColor(color: Int) = apply { selectorColor = color }

    /** The selected ratio follows while the two are equal. */
    fun setIndicatorRatio(ratio: Float) = apply {
        if (selectedRatio == this.ratio) selectedRatio = ratio
        this.ratio = ratio
    }

    fun setIndicatorSelectedRatio(ratio: Float) = apply { selectedRatio = ratio }

    /** The selected radius follows while the two are equal. */
    fun setIndicatorRadius(dp: Float) = apply {
        val px = dip2px(dp).toFloat()
        if (selectedRadius == radius) selectedRadius = px
        radius = px
    }

    fun setIndicatorStyle(style: Int) = apply { this.style = style }

    fun setParams(params: RelativeLayout.LayoutParams) = apply { this.params = params }

    override fun getParams(): RelativeLayout.LayoutParams = params ?: RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addRule(RelativeLayout.CENTER_HORIZONTAL)
        bottomMargin = dip2px(10f)
    }

    override fun getView(): View = this

    override fun initIndicatorCount(pagerCount: Int) {
        count = pagerCount
        requestLayout()
    }

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    private fun dip2px(dp: Float) = (dp * resources.displayMetrics.density + 0.5f).toInt()

    private fun markWidth(i: Int) = if (i == selected) 2 * selectedRadius * (if (style == 0) 1f else selectedRatio)
        else 2 * radius * (if (style == 0) 1f else ratio)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (0 until count).sumOf { markWidth(it).toDouble() } + radius * 2 * (count - 1).coerceAtLeast(0)
        setMeasuredDimension(width.toInt() + paddingLeft + paddingRight, (2 * maxOf(radius, selectedRadius)).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        var left = paddingLeft.toFloat()
        val cy = height / 2f
        for (i in 0 until count) {
            val r = if (i == selected) selectedRadius else radius
            paint.color = if (i == selected) selectorColor else color
            canvas.drawRoundRect(left, cy - r, left + markWidth(i), cy + r, r, r, paint)
            left += markWidth(i) + radius * 2
        }
    }
}
