/*
 * Shows a fixed retry toast on any save failure and ignores the error details.
 */
package com.sollalia.xybao.app.module.bsugar

import toast.ToastUtil

class SaveErrorHandler(private val fragment: AddBloodSugarFragment) {
    suspend operator fun invoke(e: Throwable) {
        ToastUtil.show(fragment, "保存数据错误，请重新尝试~")
    }
}
