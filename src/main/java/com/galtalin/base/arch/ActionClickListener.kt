package com.galtalin.base.arch

import android.view.View

/** A click that runs [action]; [kind] names the caller's action kind. */
class ActionClickListener(private val action: () -> Unit, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = action()
}
