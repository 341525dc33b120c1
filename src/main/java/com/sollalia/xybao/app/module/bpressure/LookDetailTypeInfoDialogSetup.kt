/*
 * Sets up the detail screen's type info dialog with 80% width, half dim and no back-key or
 * outside-touch dismissal. It then attaches LookDetailTypeInfoDialogAction for binding.
 */
package com.sollalia.xybao.app.module.bpressure

import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogBloodPressureTypeInfoBinding

class LookDetailTypeInfoDialogSetup(
    private val fragment: LookBloodPressureDetailFragment
) : (CommonBindDialog<DialogBloodPressureTypeInfoBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogBloodPressureTypeInfoBinding>) {
        dialog.setLayoutId(R.layout.dialog_blood_pressure_type_info)
        dialog.setWidthRatio(0.8f)
        dialog.setDimAmount(0.5f)
        dialog.setBackCancelable(false)
        // Because neither cancel path works, the close button bound by the action is how the
        // dialog is dismissed.
        dialog.setOutsideCancelable(false)
        dialog.bindAction = LookDetailTypeInfoDialogAction(dialog, fragment)
    }
}
