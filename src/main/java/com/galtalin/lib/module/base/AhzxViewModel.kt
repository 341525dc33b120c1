package com.galtalin.lib.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel

/** View model base of the company library's pages. */
open class AhzxViewModel(app: Application) : BaseViewModel(app)
