/*
 * Custom LinearLayout that inflates its data-bound layout into itself and sets the binding's title
 * colour and icon.
 */
package com.sollalia.xybao.app.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.ViewActionBarBinding

class ActionBar : LinearLayout {

    lateinit var binding: ViewActionBarBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // attachToRoot true adds the inflated views as children of this bar.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_action_bar,
            this,
            true
        )
        // Must run after inflation, because binding is lateinit and applyDefaults reads it.
        applyDefaults()
    }

    fun applyDefaults() {
        binding.titleColor = resources.getColor(R.color.textColorBlack)
        binding.icon = R.drawable.img_app_icon
    }

    /**
     * Reapplying after a configuration change resolves the colour resource again for the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyDefaults()
    }
}
