/*
 * Configures the remark picker dialog at 80% width and 70% height, closable only by its cancel
 * button or by picking a remark. Its binding gets a vertical list whose adapter is filled with the
 * repository's remarks. Tapping one writes its name into the add screen's note and dismisses the
 * dialog.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.databinding.DialogRecordRemarkBinding
import com.sollalia.xybao.app.module.bpressure.RemarkSelectAdapter

class SelectRemarkBlock(private val fragment: AddBloodSugarFragment) :
    (CommonBindDialog<DialogRecordRemarkBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRecordRemarkBinding>) {

        bindDialog.setLayoutId(R.layout.dialog_record_remark)
        bindDialog.setHeightRatio(0.7f)
        bindDialog.setWidthRatio(0.8f)
        bindDialog.setOutsideCancelable(false)
        bindDialog.setBackCancelable(false)
        bindDialog.bindAction = { binding: DialogRecordRemarkBinding, dialog: Dialog? ->
            binding.setOnClickCancelListener(
                DismissClickListener(
                    dialog,
                    0
                )
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(bindDialog.requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = RemarkSelectAdapter(
                ListHelper.getSimpleItemCallback(),
                RemarkSelectListener(fragment, dialog)
            ).apply {
                // getRemarks() is called anew each time the binding action runs, rather than once
                // when this block is built.
                submitList(fragment.viewModel.repository.getRemarks())
            }
        }
    }
}
