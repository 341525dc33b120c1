package com.sollalia.xybao.app.module.bpressure

import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import androidx.recyclerview.widget.DiffUtil
import com.sollalia.xybao.app.data.bean.RemarkBean

class RemarkSelectAdapter constructor(
    callback: DiffUtil.ItemCallback<RemarkBean>,
    listener: OnItemClickListener<RemarkBean>
) : CommonAdapter<RemarkBean>(
    callback,
    17,
    listener,
    220
) {
    /**
     * Fixed layout resource id, passed to the shared adapter as is.
     */
    override fun getLayoutId() = 2131558630
}
