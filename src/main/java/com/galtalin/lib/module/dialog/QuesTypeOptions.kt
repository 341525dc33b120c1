package com.galtalin.lib.module.dialog

/** The question-type sheet's answer: code 1..6 and its label. */
interface QuesTypeOptions {
    interface SelectQuesTypeListener {
        fun onSelected(code: Int, label: String)
    }
}
