/*
 * Configures the remark choice dialog for the add screen: its layout, width and height ratios, no
 * cancelling by back press or outside tap, and a bind action that fills a list with remarks from
 * the view model's repository.
 */
package com.sollalia.xybao.app.module.bpressure

import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.galtalin.base.arch.list.adapter.DialogDismissClickListener
import com.sollalia.xybao.app.databinding.DialogRecordRemarkBinding

class RemarkDialogConfig(private val fragment: AddBloodPressureFragment) : (CommonBindDialog<DialogRecordRemarkBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRecordRemarkBinding>) {
        bindDialog.run {
            layoutId = R.layout.dialog_record_remark
            widthRatio = 0.7f
            heightRatio = 0.8f
            setBackCancelable(false)
            // With both back and outside cancel turned off, the bound cancel listener is how the
            // user leaves without choosing.
            setOutsideCancelable(false)
            // The bind action receives the inflated binding and the dialog, and the dialog is
            // handed to both the cancel and select listeners.
            bindAction = { binding, dialog ->
                binding.setOnClickCancelListener(DialogDismissClickListener(dialog, 1))
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = RemarkSelectAdapter(
                    ListHelper.getSimpleItemCallback(),
                    RemarkSelectListener(fragment, dialog)
                ).apply {
                    submitList(fragment.viewModel.repository.getRemarks())
                }
            }
        }
    }
}
