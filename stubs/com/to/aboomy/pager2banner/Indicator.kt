// Stand-in for the pager2banner library (com.to.aboomy, not served): only the members this app calls.
package com.to.aboomy.pager2banner

import android.view.View
import android.widget.RelativeLayout

/** The page marks a Banner shows over its pages. */
interface Indicator {
    fun initIndicatorCount(pagerCount: Int)

    fun getView(): View

    fun getParams(): RelativeLayout.LayoutParams

    fun onPageSelected(position: Int)
}
