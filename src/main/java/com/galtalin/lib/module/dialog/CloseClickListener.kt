package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View
import com.galtalin.lib.module.web.WebPageFragment
import log.LogUtils

/**
 * Type 0 expects listener to be a Dialog and dismisses it; any other type expects a
 * WebPageFragment.
 */
class CloseClickListener(
    private val listener: View.OnCreateContextMenuListener?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (listener as Dialog?)?.dismiss()
            }
            else -> {
                val fragment = listener as WebPageFragment
                val activity = fragment.activity
                // Result code 0 is RESULT_CANCELED; a detached or finishing host is only logged.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(0)
                    activity.finish()
                } else {
                    LogUtils.log("IntentUtils activity is null or is finishing")
                }
            }
        }

    }
}
