package com.sollalia.xybao.app

import android.os.Bundle
import com.galtalin.lib.module.base.AhzxViewModel
import com.sollalia.xybao.app.module.heartrate.HeartrateViewModel
import com.sollalia.xybao.app.module.know.KnowledgeDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Every view model and singleton the pages ask Koin for. */
val appModule = module {
    viewModel { AhzxViewModel(get()) }
    viewModel { HeartrateViewModel(get()) }
    viewModel { (b: Bundle) -> KnowledgeDetailViewModel(get(), b) }
}
