/*
 * Sets up the add screen's type info dialog with 80% width and half dim, turns off dismissal by
 * the back key and by outside touch, and then attaches AddTypeInfoDialogAction for binding.
 */
package com.sollalia.xybao.app.module.bpressure

import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogBloodPressureTypeInfoBinding

class AddTypeInfoDialogSetup(
    private val fragment: AddBloodPressureFragment
) : (CommonBindDialog<DialogBloodPressureTypeInfoBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogBloodPressureTypeInfoBinding>) {
        dialog.setLayoutId(R.layout.dialog_blood_pressure_type_info)
        dialog.setWidthRatio(0.8f)
        dialog.setDimAmount(0.5f)
        // With both cancel paths off, the close button that the bind action wires up is what
        // dismisses this dialog.
        dialog.setBackCancelable(false)
        dialog.setOutsideCancelable(false)
        dialog.bindAction = AddTypeInfoDialogAction(dialog, fragment)
    }
}
