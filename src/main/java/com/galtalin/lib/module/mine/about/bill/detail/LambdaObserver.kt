/*
 * Wraps a lambda as a LiveData Observer that forwards each nullable Int value.
 */
package com.galtalin.lib.module.mine.about.bill.detail

import androidx.lifecycle.Observer

/**
 * 数据监听
 */
class LambdaObserver(val callback: (Int?) -> Unit) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        callback.invoke(t)
    }


}
