/*
 * On click, opens FeedbackFragment through ActivityLauncher on the held activity, and only then
 * dismisses the dialog.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.module.mine.feedback.FeedbackFragment

class FavorableFeedbackClickListener(
    private val activity: FragmentActivity,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher(activity).startFragment(FeedbackFragment::class.java)
        // A null dialog skips dismissal.
        dialog?.dismiss()
    }
}
