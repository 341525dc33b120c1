package com.sollalia.xybao.app.module.bsugar

import androidx.lifecycle.Observer
import app.db.model.BloodSugarEntity

class BloodSugarListObserver(val fragment: BloodSugarFragment) : Observer<List<BloodSugarEntity>> {
    override fun onChanged(t: List<BloodSugarEntity>) {
        // An empty list leaves selectedRecord at its previous value. Otherwise selectedRecord takes
        // the first entry.
        fragment.viewModel.loading.value = t.isEmpty()
        if (t.isNotEmpty()) {
            fragment.viewModel.selectedRecord.value = t[0]
        }
    }

}
