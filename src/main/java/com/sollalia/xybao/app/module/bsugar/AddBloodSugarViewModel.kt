/*
 * Holds the form state for adding a blood sugar record as LiveData with starting values: type 1,
 * value "1.0", matching status and title texts, a tip and an empty note. Each instance creates its
 * own RemarkRepository.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sollalia.xybao.app.module.base.MYBaseViewModel
import listeners.RemarkRepository

class AddBloodSugarViewModel(app: Application) : MYBaseViewModel(app) {
    val selectedType = MutableLiveData<Int>(1)
    val valueText = MutableLiveData<String>("1.0")
    val statusText = MutableLiveData<String>("低血糖")
    val titleText = MutableLiveData<String>("低血糖")
    val tipText = MutableLiveData<String>("今日的血糖偏低，如有不适，请尽快去医院检查！")
    val noteText = MutableLiveData<String>("")

    val repository = RemarkRepository()
}
