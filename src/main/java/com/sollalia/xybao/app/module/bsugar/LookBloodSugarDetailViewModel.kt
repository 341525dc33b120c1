/*
 * Holds the record passed in the argument bundle and exposes its status, name and description as
 * LiveData for the detail layout.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.sollalia.xybao.app.module.base.MYBaseViewModel
import app.db.model.BloodSugarEntity

class LookBloodSugarDetailViewModel(app: Application, bundle: Bundle) :MYBaseViewModel(app){

    val bean: BloodSugarEntity
    val typeIndex = MutableLiveData(1)
    val typeName = MutableLiveData("低血压")
    val advice = MutableLiveData("今日的血压偏低，如有不适，请尽快去医院检查！")

    init {
        // The bundle must hold this parcelable key; if it is absent, the !! throws and the view
        // model cannot be built.
        bean = bundle.getParcelable<BloodSugarEntity>("intent_bloodsugar_bean")!!
        typeIndex.value = bean.status
        typeName.value = bean.name
        advice.value = bean.desc
    }

}
