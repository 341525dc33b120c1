/*
 * Data-binding adapters that let layout XML set attributes on a SettingItem. Each adapter writes
 * its value onto the item's inner binding object, except background_color, which paints the cl
 * view directly.
 */
package app.binding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.galtalin.lib.widget.SettingItem

@BindingAdapter("title")
fun bindTitle(item: SettingItem, title: String?) {
    item.binding.title = title
}

@BindingAdapter("detail")
fun bindDetail(item: SettingItem, detail: String?) {
    item.binding.detail = detail
}

@BindingAdapter("icon")
fun bindIcon(item: SettingItem, icon: Int) {
    item.binding.icon = icon
}

@BindingAdapter("gone_image")
fun bindGoneImage(item: SettingItem, gone: Boolean) {
    item.binding.goneImage = gone
}

/**
 * The colour goes straight onto cl and is not kept on the binding object.
 */
@BindingAdapter("background_color")
fun bindBackgroundColor(item: SettingItem, @ColorInt color: Int) {
    item.binding.cl.setBackgroundColor(color)
}

@BindingAdapter("gone_line")
fun bindGoneLine(item: SettingItem, gone: Boolean) {
    item.binding.isGone = gone
}

@BindingAdapter("title_color")
fun bindTitleColor(item: SettingItem, @ColorInt color: Int) {
    item.binding.titleColor = color
}

@BindingAdapter("line_color")
fun bindLineColor(item: SettingItem, @ColorInt color: Int) {
    item.binding.lineColor = color
}

/**
 * Takes no value. Any use of the attribute sets goneRight to true, and nothing here clears it
 * again.
 */
@BindingAdapter("gone_right")
fun bindGoneRight(item: SettingItem) {
    item.binding.goneRight = true
}
