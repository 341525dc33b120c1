package com.galtalin.base.widget

import android.content.Context
import android.util.AttributeSet

/** QMUI's radius image view under the base library's name. */
class QMUIRadiusImageView(context: Context, attrs: AttributeSet?) : com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
