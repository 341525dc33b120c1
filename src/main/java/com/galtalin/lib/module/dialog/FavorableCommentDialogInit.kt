/*
 * Serves as the setup function for a CommonBindDialog, fixing its layout, dim and height, then
 * registering a bind action that gives the submit, feedback and close views their click listeners.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogFavorableCommentBinding
import com.galtalin.lib.dialog.CommonBindDialog

class FavorableCommentDialogInit(
    private val activity: FragmentActivity,
    private val commentInterface: DialogConfirmListener
) : Function1<CommonBindDialog<DialogFavorableCommentBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogFavorableCommentBinding>) {
        dialog.setLayoutId(R.layout.dialog_favorable_comment)
        dialog.dimAmount = 0f
        dialog.setHeightRatio(0.72f)
        // Every listener receives d, the dialog passed to bindAction, so each one can dismiss it;
        // CloseClickListener type 0 casts it to Dialog.
        dialog.bindAction = { b: DialogFavorableCommentBinding, d: Dialog? ->
            b.btnSubmit.setOnClickListener(FavorableSubmitClickListener(commentInterface, d))
            b.tvFeedback.setOnClickListener(FavorableFeedbackClickListener(activity, d))
            b.ivDialogClose.setOnClickListener(CloseClickListener(d, 0))
        }
    }
}
