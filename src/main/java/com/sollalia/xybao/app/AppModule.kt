package com.sollalia.xybao.app

import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApiFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Every view model and singleton the pages ask Koin for. */
val appModule = module {
    single { MainApiFactory.create(androidContext()) }
    viewModel { AhzxViewModel(get()) }
}
