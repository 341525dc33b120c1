/*
 * Open app-level base view model that passes the Application on to BaseViewModel.
 */
package com.sollalia.xybao.app.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app)
