package com.galtalin.lib.module.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.galtalin.lib.module.web.WebPageFragment
import log.LogUtils

/**
 * Type 0 expects target to be a Dialog and dismisses it; any other type expects a
 * WebPageFragment.
 */
class CloseClickListener(
    private val target: View.OnCreateContextMenuListener?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as Dialog?)?.dismiss()
            }
            else -> {
                val fragment = target as WebPageFragment
                val activity = fragment.activity
                // A detached or finishing host is only logged.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    LogUtils.log("IntentUtils activity is null or is finishing")
                }
            }
        }

    }
}
