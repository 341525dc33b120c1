package pagestate

import android.view.View

/** Takes taps on a state view so they do not reach the content beneath it. */
class StateClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
