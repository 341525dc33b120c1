/*
 * Fills the add screen's note with the tapped remark's name, then closes the remark picker dialog
 * if one was passed.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Dialog
import android.view.View
import com.sollalia.xybao.app.data.bean.RemarkBean

class RemarkSelectListener(val fragment: AddBloodSugarFragment, val dialog: Dialog?) :
    com.galtalin.base.arch.list.adapter.OnItemClickListener<RemarkBean> {
    override fun onItemClick(view: View, item: RemarkBean) {
        fragment.viewModel.noteText.value = item.name
        dialog?.dismiss()
    }
}
