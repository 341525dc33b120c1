package dialog

import androidx.databinding.ViewDataBinding
import com.galtalin.lib.dialog.CommonBindDialog

/** Builds a CommonBindDialog and lets [setup] configure it; show it with show(activity|fragment). */
object DialogFactory {
    fun <VB : ViewDataBinding> create(setup: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(setup)
}

fun <VB : ViewDataBinding> bindDialog(setup: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    DialogFactory.create(setup)
