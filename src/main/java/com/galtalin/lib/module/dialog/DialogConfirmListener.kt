package com.galtalin.lib.module.dialog

/** The confirm button of a dialog was pressed. */
interface DialogConfirmListener {
    fun onConfirm()
}
