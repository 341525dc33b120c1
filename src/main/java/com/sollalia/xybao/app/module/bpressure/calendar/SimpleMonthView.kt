/*
 * Draws each day cell of a haibin CalendarView month grid as a rounded square coloured by the
 * day's scheme string, with the day number on top. The init block converts dp sizes to pixels
 * through the companion DpConverter and sets up one Paint per colour. After that the paints are
 * only read. For each cell, onDrawScheme fills the smaller square, onDrawSelected fills the larger
 * one and onDrawText draws the number. Each of the three maps schemes "1" to "4" to its own paint
 * and any other value to a default, and each writes "0" into a null scheme on the Calendar it is
 * given.
 */
package com.sollalia.xybao.app.module.bpressure.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.graphics.toColorInt
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SimpleMonthView(context: Context?) : MonthView(context) {
    /**
     * 背景圆角矩形的半边长
     */
    private var bgRadius = 0

    /**
     * 高亮圆角矩形的半边长
     */
    private var markRadius = 0

    /**
     * 圆角半径
     */
    private var radius = 0

    /**
     * 背景与文字的画笔
     */

    private val defaultBgPaint = Paint()
    /**
     * Used twice: as the scheme "1" background in onDrawScheme and as the fallback highlight in
     * onDrawSelected.
     */
    private val primaryBgPaint = Paint()

    private val lightPinkPaint = Paint()
    private val purplePaint = Paint()
    private val lavenderPaint = Paint()

    private val pinkPaint = Paint()
    /**
     * Built from the same colour string as pinkPaint, so selected days with scheme "1" or "2" get
     * the same highlight.
     */
    private val pinkAltPaint = Paint()

    private val lightPurplePaint = Paint()
    private val purpleAltPaint = Paint()

    private val defaultTextPaint = Paint()
    private val whiteTextPaint = Paint()

    private val schemeTextPaint = Paint()
    private val accentTextPaint = Paint()

    init {
        // Sizes are set in init because the conversion needs the view's context. At density 2.0,
        // 13dp gives 13 * 2 + 0.5 = 26.5, truncated to 26 px, so the scheme square is 52 px wide.
        bgRadius = DpConverter.dpToPx(
            this.context,
            13f
        )
        // 3dp more per side than bgRadius. Both squares are centred on the same point, so the
        // selected square reaches past the scheme square on every side.
        markRadius = DpConverter.dpToPx(
            this.context,
            16f
        )
        // One corner radius is shared by the scheme square and the selected square.
        radius = DpConverter.dpToPx(
            this.context,
            6f
        )

        // A single size is used by all four text paints, so the day number keeps its size whatever
        // the scheme.
        val textSize = DpConverter.dpToPx(
            this.context,
            12f
        )

        // 默认：灰色背景
        defaultBgPaint.isAntiAlias = true
        defaultBgPaint.style = Paint.Style.FILL
        defaultBgPaint.textAlign = Paint.Align.CENTER
        defaultBgPaint.color = "#fff8f8f8".toColorInt()

        // 粉色背景
        primaryBgPaint.isAntiAlias = true
        primaryBgPaint.style = Paint.Style.FILL
        primaryBgPaint.textAlign = Paint.Align.CENTER
        primaryBgPaint.color = "#fff4719d".toColorInt()

        // 浅粉色背景（标记）
        lightPinkPaint.isAntiAlias = true
        lightPinkPaint.style = Paint.Style.FILL
        lightPinkPaint.textAlign = Paint.Align.CENTER
        lightPinkPaint.color = "#ffffe5e5".toColorInt()

        // 紫色背景（标记）
        purplePaint.isAntiAlias = true
        purplePaint.style = Paint.Style.FILL
        purplePaint.textAlign = Paint.Align.CENTER
        purplePaint.color = "#ff6E61FF".toColorInt()

        // 淡紫色背景（标记）
        lavenderPaint.isAntiAlias = true
        lavenderPaint.style = Paint.Style.FILL
        lavenderPaint.textAlign = Paint.Align.CENTER
        lavenderPaint.color = "#ffd3cfff".toColorInt()

        // 粉色背景（选中标记）
        pinkPaint.isAntiAlias = true
        pinkPaint.style = Paint.Style.FILL
        pinkPaint.textAlign = Paint.Align.CENTER
        // A six-digit colour string parses as fully opaque, so it matches the eight-digit strings
        // above that start with ff.
        pinkPaint.color = "#FFC5D8".toColorInt()

        // 粉色背景（选中标记 2）
        pinkAltPaint.isAntiAlias = true
        pinkAltPaint.style = Paint.Style.FILL
        pinkAltPaint.textAlign = Paint.Align.CENTER
        pinkAltPaint.color = "#FFC5D8".toColorInt()

        // 浅紫色背景（选中标记）
        lightPurplePaint.isAntiAlias = true
        lightPurplePaint.style = Paint.Style.FILL
        lightPurplePaint.textAlign = Paint.Align.CENTER
        lightPurplePaint.color = "#CCC8FF".toColorInt()

        // 浅紫色背景（选中标记 2）
        purpleAltPaint.isAntiAlias = true
        purpleAltPaint.style = Paint.Style.FILL
        purpleAltPaint.textAlign = Paint.Align.CENTER
        purpleAltPaint.color = "#AFA8FF".toColorInt()

        // 默认：浅灰色文字
        defaultTextPaint.isAntiAlias = true
        defaultTextPaint.style = Paint.Style.FILL
        defaultTextPaint.textAlign = Paint.Align.CENTER
        defaultTextPaint.color = -0x231C12
        defaultTextPaint.isFakeBoldText = true
        defaultTextPaint.textSize = textSize.toFloat()

        // 白色文字
        whiteTextPaint.isAntiAlias = true
        whiteTextPaint.style = Paint.Style.FILL
        whiteTextPaint.textAlign = Paint.Align.CENTER
        whiteTextPaint.color = Color.WHITE
        whiteTextPaint.isFakeBoldText = true
        whiteTextPaint.textSize = textSize.toFloat()

        // 标记：粉色文字
        schemeTextPaint.isAntiAlias = true
        schemeTextPaint.style = Paint.Style.FILL
        schemeTextPaint.textAlign = Paint.Align.CENTER
        schemeTextPaint.color = -0xB8E63
        schemeTextPaint.isFakeBoldText = true
        schemeTextPaint.textSize = textSize.toFloat()

        // 标记：紫色文字（选中标记）
        accentTextPaint.isAntiAlias = true
        accentTextPaint.style = Paint.Style.FILL
        accentTextPaint.textAlign = Paint.Align.CENTER
        accentTextPaint.color = -0x919E01
        accentTextPaint.isFakeBoldText = true
        accentTextPaint.textSize = textSize.toFloat()
    }

    /**
     * 设置边框
     */
    override fun onPreviewHook() {
        // Only mSelectedPaint is switched to outline here. The draw methods below never use it and
        // pick their own FILL paints instead.
        mSelectedPaint.style = Paint.Style.STROKE
    }

    /**
     * 绘制背景
     */
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int
    ) {
        // x + mItemWidth / 2 uses integer division, so an odd mItemWidth drops half a pixel.
        val cx = x + mItemWidth / 2  // 日期所在的中心X
        val cy = y + mItemHeight / 2  // 日期所在的中心Y
        
        // This writes into the Calendar passed in, so the "0" stays on that object after the draw.
        if (calendar.scheme == null) {
            calendar.scheme = "0"
        }

        // Any scheme outside "1" to "4" falls to the default, including the "0" set above. For
        // example, a scheme of "记" gets defaultBgPaint.
        val paint = when (calendar.scheme) {
            "1" -> primaryBgPaint      // 粉色背景
            "2" -> lightPinkPaint      // 浅粉色
            "3" -> purplePaint         // 紫色
            "4" -> lavenderPaint       // 淡紫色
            else -> defaultBgPaint      // 默认：灰色背景
        }
        // Worked example: with cx = 100 and bgRadius = 26, the square spans 74 to 126 on x, with
        // 26 px corner radii at density 2.0 (6dp + rounding).
        canvas.drawRoundRect(
            (cx - bgRadius).toFloat(),
            (cy - bgRadius).toFloat(),
            (cx + bgRadius).toFloat(),
            (cy + bgRadius).toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
    }

    /**
     * 绘制高亮背景（选中状态）
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        
        if (calendar.scheme == null) {
            calendar.scheme = "0"
        }

        // The else branch reuses the scheme "1" background colour, so a selected day without a
        // known scheme still gets a filled highlight.
        val paint = when (calendar.scheme) {
            "1" -> pinkPaint          // 粉色背景（选中标记）
            "2" -> pinkAltPaint       // 粉色背景 2
            "3" -> lightPurplePaint   // 浅紫色背景
            "4" -> purpleAltPaint     // 浅紫色背景 2
            else -> primaryBgPaint     // 默认：粉色背景
        }

        canvas.drawRoundRect(
            (cx - markRadius).toFloat(),
            (cy - markRadius).toFloat(),
            (cx + markRadius).toFloat(),
            (cy + markRadius).toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
        // false: the larger highlight stands alone, with no scheme square drawn over it.
        return false
    }

    /**
     * 绘制日期文字
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // drawText takes y as the text baseline, so mTextBaseLine added to y sets where the digits
        // sit. cx is their horizontal centre because every text paint uses Paint.Align.CENTER.
        val cy: Float = y + mTextBaseLine
        val cx: Int = x + mItemWidth / 2

        if (calendar.scheme == null) {
            calendar.scheme = "0"
        }

        // White text goes with schemes "1" and "3", the same schemes that draw primaryBgPaint and
        // purplePaint backgrounds in onDrawScheme.
        val paint = when (calendar.scheme) {
            "1" -> whiteTextPaint     // 白色文字（选中标记）
            "2" -> schemeTextPaint     // 粉色文字（选中标记）
            "3" -> whiteTextPaint     // 白色文字（选中标记）
            "4" -> accentTextPaint   // 紫色文字（选中标记）
            else -> defaultTextPaint  // 默认：浅灰色文字
        }
        // Only the day of month is drawn; month and year never appear in the cell.
        canvas.drawText(
            calendar.day.toString(),
            cx.toFloat(),
            cy,
            paint
        )
    }

    /**
     * The companion is named, so init can call it as DpConverter.dpToPx.
     */
    companion object DpConverter {
        /**
         * dp 转 px
         */
        fun dpToPx(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive results to the nearest pixel. For
            // example, 12dp at density 2.75 gives 33.5, which becomes 33.
            return (dp * density + 0.5f).toInt()
        }
    }
}
