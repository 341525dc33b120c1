/*
 * Handles clicks on the remark list by storing the tapped remark's name in the fragment's view
 * model. It then closes the dialog that holds the list.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Dialog
import android.view.View
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import com.sollalia.xybao.app.data.bean.RemarkBean

class RemarkSelectListener(
    private val fragment: AddBloodPressureFragment,
    private val dialog: Dialog?
) : OnItemClickListener<RemarkBean> {
    override fun onItemClick(view: View, t: RemarkBean) {
        fragment.viewModel.remarkLive.value = t.name
        // The dialog is nullable; when it is null, the remark is still stored and nothing is
        // dismissed.
        dialog?.dismiss()
    }
}
