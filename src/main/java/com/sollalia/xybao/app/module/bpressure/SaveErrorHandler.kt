/*
 * Shows a toast on the fragment asking the user to retry after saving fails.
 */
package com.sollalia.xybao.app.module.bpressure

import toast.ToastUtil

class SaveErrorHandler(
    private val fragment: AddBloodPressureFragment
) {
    fun run() = ToastUtil.show(fragment, "保存数据错误，请重新尝试~")
}
