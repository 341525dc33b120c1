// Stand-in for the TopOn (AnyThink) ad SDK (not served): only the members this app calls.
package com.anythink.core.api

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

/** The ad the stand-in shows: "广告" on grey, with a "×" that closes it. */
internal fun adPlaceholder(context: Context, onClose: () -> Unit): View = FrameLayout(context).apply {
    setBackgroundColor(Color.LTGRAY)
    addView(TextView(context).apply { text = "广告"; gravity = Gravity.CENTER }, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    val close = TextView(context).apply { text = "×"; setPadding(24, 0, 24, 0); setOnClickListener { onClose() } }
    addView(close, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
}

/** The ad size asked for in the local extras (key_width, key_height), or the container's. */
internal fun adLayoutParams(extra: Map<String, Any?>) =
    FrameLayout.LayoutParams(extra["key_width"] as? Int ?: MATCH_PARENT, extra["key_height"] as? Int ?: WRAP_CONTENT)
