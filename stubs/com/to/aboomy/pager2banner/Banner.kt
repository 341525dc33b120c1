// Stand-in for the pager2banner library (com.to.aboomy, not served): only the members this app calls.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of an adapter in a horizontal RecyclerView that snaps to one page, turned on every
 * autoTurningTime ms while attached, with its Indicator following the page.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val pager = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private var indicator: Indicator? = null
    private var autoTurningTime = 3000L
    private var current = 0
    /**
     * This turning keeps going while the banner is touched, and from the last page it scrolls back
     * through to the first. The library instead pauses while touched and loops on endlessly.
     */
    private val turning = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) {
                select((current + 1) % count)
                pager.smoothScrollToPosition(current)
            }
            postDelayed(this, autoTurningTime)
        }
    }

    init {
        pager.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val shown = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown >= 0) select(shown)
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAutoTurningTime(autoTurningTime: Long) = apply { this.autoTurningTime = autoTurningTime }

    /** Replaces the indicator view by the given one, placed by its params. */
    fun setIndicator(indicator: Indicator) = apply {
        this.indicator?.let { removeView(it.getView()) }
        this.indicator = indicator
        addView(indicator.getView(), indicator.getParams())
        indicator.initIndicatorCount(pager.adapter?.itemCount ?: 0)
        indicator.onPageSelected(current)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) = apply {
        pager.adapter = adapter
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = pagesChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = pagesChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = pagesChanged()
        })
        pagesChanged()
    }

    private fun pagesChanged() {
        current = 0
        indicator?.initIndicatorCount(pager.adapter?.itemCount ?: 0)
        indicator?.onPageSelected(0)
    }

    private fun select(position: Int) {
        current = position
        indicator?.onPageSelected(position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(turning, autoTurningTime)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turning)
        super.onDetachedFromWindow()
    }
}
