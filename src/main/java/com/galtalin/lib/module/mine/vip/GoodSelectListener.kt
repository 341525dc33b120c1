/*
 * Click handler for the goods grid: it moves the selected flag to the tapped item and redraws the
 * whole list.
 */
package com.galtalin.lib.module.mine.vip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import com.galtalin.lib.data.bean.GoodInfo

class GoodSelectListener(
    private val fragment: AhzxVipFragment<ViewBinding, AhzxVipViewModel>,
    private val recyclerView: RecyclerView
) : OnItemClickListener<GoodInfo> {
    override fun onItemClick(view: View, t: GoodInfo) {
        // The old flag is cleared first, so tapping the already selected item leaves it selected.
        fragment.vm().selectedGood.value?.isSelected = false
        fragment.vm().selectedGood.value = t
        t.isSelected = true
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
