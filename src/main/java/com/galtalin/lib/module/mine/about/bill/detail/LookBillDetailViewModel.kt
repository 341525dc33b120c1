/*
 * Holds the index of the bill to show, read from intent_look_bill_index in the bundle, or 0 when
 * that key is absent.
 */
package com.galtalin.lib.module.mine.about.bill.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.module.base.AhzxViewModel

/**
 *  账单详情 viewmodel
 */
class LookBillDetailViewModel(app: Application, bundle: Bundle) : AhzxViewModel(app) {

    val billIndex = MutableLiveData(bundle.getInt("intent_look_bill_index",0))


}
