package com.galtalin.lib.module.dialog

interface DialogConfirmListener {
    fun onConfirm()
}
