/*
 * Java-callable setters for an ActionBar: three write the icon, title and showRightIcon fields of
 * its binding, one finds the bottom line view by id, and the back-click setter hands off to the
 * ActionBar.onBackClick extension.
 */
package actionbar

import android.view.View
import androidx.annotation.DrawableRes
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.widget.ActionBar

/** Sets the parts of an ActionBar: left icon, title, right icon, bottom line, back click. */
object ActionBarBinder {
    @JvmStatic
    fun setLeftIcon(bar: ActionBar, @DrawableRes icon: Int) {
        bar.binding.icon = icon
    }

    @JvmStatic
    fun setTitle(bar: ActionBar, title: String?) {
        bar.binding.title = title
    }

    @JvmStatic
    fun setRightVisible(bar: ActionBar, visible: Boolean) {
        bar.binding.showRightIcon = visible
    }

    @JvmStatic
    fun setLineVisible(bar: ActionBar, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden line takes no layout space.
        bar.findViewById<View>(R.id.view_action_bar_line).visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun onBackClick(bar: ActionBar, block: () -> Unit) = bar.onBackClick(block)
}

fun ActionBar.onBackClick(block: () -> Unit) {
    // A later call replaces the earlier listener, since a view keeps one click listener.
    findViewById<View>(R.id.view_action_bar_left_img).setOnClickListener { block() }
}
