/*
 * Recycler adapter that shows each RemarkBean with the item_remark layout. It passes CommonAdapter
 * the diff callback, the BR.viewModel binding variable id, the click listener and the constant
 * 220.
 */
package com.sollalia.xybao.app.module.bpressure

import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import androidx.recyclerview.widget.DiffUtil
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.data.bean.RemarkBean

class RemarkSelectAdapter constructor(
    callback: DiffUtil.ItemCallback<RemarkBean>,
    listener: OnItemClickListener<RemarkBean>
) : CommonAdapter<RemarkBean>(
    callback,
    BR.viewModel,
    listener,
    220
) {
    override fun getLayoutId() = R.layout.item_remark
}
