/*
 * App-level base list view model that only passes the Application on to BaseListViewModel.
 */
package com.sollalia.xybao.app.module.base

import android.app.Application
import com.galtalin.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
