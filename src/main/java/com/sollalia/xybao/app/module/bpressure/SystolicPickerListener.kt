/*
 * Copies each systolic picker change into the fragment's view model as an integer, then has the
 * fragment recompute the level.
 */
package com.sollalia.xybao.app.module.bpressure

import cn.carbswang.android.numberpickerview.library.NumberPickerView

class SystolicPickerListener(
    private val ssyNumArray: ArrayList<String>,
    private val fragment: AddBloodPressureFragment
) : NumberPickerView.OnValueChangeListener {
    override fun onValueChange(picker: NumberPickerView, oldVal: Int, index: Int) {
        // index reads ssyNumArray, so the array must match the picker's values; a non-numeric
        // entry makes toInt throw.
        fragment.viewModel.systolicLive.value = ssyNumArray[index].toInt()
        fragment.updateLevel()
    }
}
