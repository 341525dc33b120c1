package com.sollalia.xybao.app

import com.galtalin.lib.module.base.AhzxViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Every view model and singleton the pages ask Koin for. */
val appModule = module {
    viewModel { AhzxViewModel(get()) }
}
