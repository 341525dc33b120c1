/*
 * Opens the blood sugar detail screen for a tapped list row. It passes the tapped entity as a
 * parcelable under "intent_bloodsugar_bean" in the bundle that the launcher hands to
 * LookBloodSugarDetailFragment.
 */
package com.sollalia.xybao.app.module.bsugar

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.list.adapter.OnItemClickListener
import com.galtalin.base.util.ActivityLauncher
import app.db.model.BloodSugarEntity

class BloodSugarItemListener(val fragment: BloodSugarFragment) : OnItemClickListener<BloodSugarEntity> {
    override fun onItemClick(view: View, item: BloodSugarEntity) {
        val bundle = Bundle()

        bundle.putParcelable("intent_bloodsugar_bean", item)
        val launcher = ActivityLauncher(fragment)
        launcher.bundle = bundle
        launcher.startFragment(LookBloodSugarDetailFragment::class.java)
    }
}
