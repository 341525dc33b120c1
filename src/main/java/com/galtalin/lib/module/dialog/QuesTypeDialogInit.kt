/*
 * Serves as the setup function for a bottom-anchored question-type picker built on
 * CommonBindDialog, setting layout, sheet animation style, full width, 0.6 height and no dim. It
 * then binds six option views. Each view gets its own listener, and all of them share the same
 * SelectQuesTypeListener and dialog. In view order, they report codes 1 through 6.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.Gravity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.CommonBindDialog

class QuesTypeDialogInit(private val listener: QuesTypeOptions.SelectQuesTypeListener) :
    Function1<CommonBindDialog<DialogSelectQuestionTypeBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogSelectQuestionTypeBinding>) {
        dialog.setLayoutId(R.layout.dialog_select_question_type)
        dialog.animationStyle = R.style.SheetDialogAnimation
        dialog.gravity = Gravity.BOTTOM
        dialog.setWidthRatio(1.0f)
        dialog.setHeightRatio(0.6f)
        dialog.dimAmount = 0f
        // d is the dialog handed to bindAction; every listener dismisses it after reporting.
        dialog.bindAction = { b: DialogSelectQuestionTypeBinding, d: Dialog? ->
            b.tvQues01.setOnClickListener(QuesTypeAccountClickListener(listener, d))
            b.tvQues02.setOnClickListener(QuesTypeVipClickListener(listener, d))
            b.tvQues03.setOnClickListener(QuesTypeOptionClickListener(listener, d))
            b.tvQues04.setOnClickListener(QuesTypeChoiceClickListener(listener, d))
            b.tvQues05.setOnClickListener(QuesTypeRequirementClickListener(listener, d))
            b.tvQues06.setOnClickListener(QuesTypeOtherClickListener(listener, d))
        }
    }
}
