package com.sollalia.xybao.app.module.bsugar

import androidx.recyclerview.widget.DiffUtil
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.db.entity.BloodSugarEntity

/**
 * Every row inflates item_blood_sugar, and the diff callback and item listener pass straight to
 * CommonAdapter.
 */
class BloodSugarListAdapter(
    callback: DiffUtil.ItemCallback<BloodSugarEntity>,
    itemListener: BloodSugarItemListener
) : CommonAdapter<BloodSugarEntity>(callback, 17, itemListener, 220) {

    override fun getItemLayoutId(): Int = R.layout.item_blood_sugar
}
