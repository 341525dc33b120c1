/*
 * Dialog key listener whose onKey always returns true, so Back and other keys never reach the
 * dialog's default handling.
 */
package listeners

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

class DialogKeyListener(private val dialog: DialogFragment) : DialogInterface.OnKeyListener {
    // Consumes every key event
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
