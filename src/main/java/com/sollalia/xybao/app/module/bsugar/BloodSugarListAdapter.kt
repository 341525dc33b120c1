/*
 * Binds BloodSugarEntity items to the item_bool_sugar_history layout through CommonAdapter. Each
 * item goes to the BR.viewModel binding variable, and the base class receives the item listener,
 * the diff callback and the value 220.
 */
package com.sollalia.xybao.app.module.bsugar

import androidx.recyclerview.widget.DiffUtil
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import app.db.model.BloodSugarEntity

class BloodSugarListAdapter(
    callback: DiffUtil.ItemCallback<BloodSugarEntity>,
    itemListener: BloodSugarItemListener
) : CommonAdapter<BloodSugarEntity>(callback, BR.viewModel, itemListener, 220) {

    override fun getLayoutId(): Int = R.layout.item_bool_sugar_history
}
