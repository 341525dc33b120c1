/*
 * Builds text that is colored and clickable over its whole length.
 */
package span

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

object LinkSpans {
    /** [text] in [color]; a tap opens [url] (the TextView needs LinkMovementMethod). */
    fun createLink(context: Context, text: String, url: String, @ColorInt color: Int): CharSequence =
        SpannableString(text).apply {
            // The span covers 0 to length with exclusive bounds, so text inserted at either edge
            // is not linked.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                // super is not called, so only the color is set and the default link underline is
                // not drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
