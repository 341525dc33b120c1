package callback

import android.view.View

/** Data-binding click callback: a click reaches [listener] with the view's source id. */
class OnClickListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) = listener._internalCallbackOnClick(sourceId, view)

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View)
    }
}
