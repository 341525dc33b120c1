/*
 * Opens the detail screen for a tapped blood pressure entry by putting the entity into a bundle as
 * a Parcelable and starting LookBloodPressureDetailFragment through ActivityLauncher.
 */
package com.sollalia.xybao.app.module.bpressure

import android.os.Bundle
import android.view.View
import app.db.model.BloodPressureEntity
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import com.galtalin.base.util.ActivityLauncher

class BloodPressureItemClickListener(private val fragment: BloodPressureFragment):OnItemClickListener<BloodPressureEntity> {
    override fun onItemClick(view: View, bean: BloodPressureEntity) {
        Bundle().also {
            it.putParcelable("intent_bloodpressure_bean", bean)
        }.let { bundle ->
            ActivityLauncher(fragment).apply {
                // The bundle is set on the launcher before startFragment, so the entry goes with
                // the start request.
                this.bundle = bundle
            }.startFragment(LookBloodPressureDetailFragment::class.java)
        }
    }
}
