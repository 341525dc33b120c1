package shape

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

/** Rounds a view's corners (radius in dp) by clipping it to a round-rect outline. */
object ShapeAdapter {
    @JvmStatic
    @BindingAdapter("radius")
    fun bindRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, radius * v.resources.displayMetrics.density)
        }
        view.clipToOutline = true
    }
}
