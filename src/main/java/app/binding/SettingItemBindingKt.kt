package app.binding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.galtalin.lib.widget.SettingItem

/**
 * Each adapter copies one layout attribute onto the SettingItem's binding.
 */
@BindingAdapter("title")
fun SettingItem.bindTitle(into: String) {
    binding.title = into
}

@BindingAdapter("detail")
fun SettingItem.bindDetail(into: String) {
    binding.detail = into
}

@BindingAdapter("icon")
fun SettingItem.bindIcon(icon: Int) {
    this.binding.icon = icon
}

@BindingAdapter("gone_image")
fun SettingItem.bindGoneImage(gone: Boolean) {
    binding.goneImage = gone
}

@BindingAdapter("background_color")
fun SettingItem.bindBackgroundColor(@ColorInt color: Int) {
    this.binding.cl.setBackgroundColor(color)
}

@BindingAdapter("gone_line")
fun SettingItem.bindGoneLine(gone: Boolean) {
    binding.isGone = gone
}

@BindingAdapter("title_color")
fun SettingItem.bindTitleColor(@ColorInt color: Int) {
    this.binding.titleColor = color
}

@BindingAdapter("line_color")
fun SettingItem.bindLineColor(@ColorInt color: Int) {
    this.binding.lineColor = color
}

/**
 * This takes no value, so using gone_right only ever sets goneRight to true, never back to false.
 */
@BindingAdapter("gone_right")
fun SettingItem.bindGoneRight() {
    this.binding.goneRight = true
}
