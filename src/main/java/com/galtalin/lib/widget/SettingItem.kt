package com.galtalin.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.galtalin.lib.R
import com.galtalin.lib.databinding.ViewSettingItemBinding

/**
 * One row of a settings list. view_setting_item is inflated into this view and bound as its single
 * child; the app's binding adapters (app.binding) set the row through [binding].
 */
class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewSettingItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_setting_item, this, true)
}
