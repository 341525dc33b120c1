/*
 * Declares the one Koin module the application starts with. The MainApi single is built from the
 * application context on first request and is shared after that. Each viewModel entry is a factory
 * that Koin calls whenever a page asks for that view model. Koin resolves every get() by the
 * argument's type at that moment, so a type that nothing provides fails then, not at start.
 */
package com.sollalia.xybao.app

import android.os.Bundle
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.mine.about.AboutUsViewModel
import com.galtalin.lib.module.mine.about.bill.LookBillManageViewModel
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintViewModel
import com.galtalin.lib.module.mine.privacy.PrivacyListViewModel
import com.galtalin.lib.net.MainApiFactory
import com.sollalia.xybao.app.module.bpressure.AddBloodPressureViewModel
import com.sollalia.xybao.app.module.bpressure.BloodPressureListViewModel
import com.sollalia.xybao.app.module.bpressure.BloodPressureViewModel
import com.sollalia.xybao.app.module.bpressure.LookBloodPressureDetailViewModel
import com.sollalia.xybao.app.module.bsugar.AddBloodSugarViewModel
import com.sollalia.xybao.app.module.bsugar.BloodSugarListViewModel
import com.sollalia.xybao.app.module.bsugar.BloodSugarViewModel
import com.sollalia.xybao.app.module.bsugar.LookBloodSugarDetailViewModel
import com.sollalia.xybao.app.module.heartrate.HeartrateViewModel
import com.sollalia.xybao.app.module.know.KnowledgeDetailViewModel
import com.sollalia.xybao.app.module.know.KnowledgeViewModel
import com.sollalia.xybao.app.module.mine.MineViewModel
import com.sollalia.xybao.app.module.mine.vip.VipViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Every view model and singleton the pages ask Koin for. */
val appModule = module {
    // androidContext() is the application given to startKoin; the single is created lazily, not
    // when the module loads.
    single { MainApiFactory.create(androidContext()) }
    viewModel { AhzxViewModel(get()) }
    // Entries that take (b: Bundle) need the page to pass a Bundle as the first request parameter;
    // the rest take none. VipViewModel also gets two injected values ahead of the Bundle.
    viewModel { (b: Bundle) -> VipViewModel(get(), get(), b) }
    viewModel { MineViewModel(get()) }
    viewModel { AboutUsViewModel(get()) }
    viewModel { LookBillManageViewModel(get()) }
    viewModel { AdsComplaintViewModel(get()) }
    viewModel { PrivacyListViewModel(get()) }
    viewModel { (b: Bundle) -> LookBillDetailViewModel(get(), b) }
    viewModel { BloodPressureViewModel(get()) }
    viewModel { AddBloodPressureViewModel(get()) }
    viewModel { BloodPressureListViewModel(get()) }
    viewModel { BloodSugarViewModel(get()) }
    viewModel { AddBloodSugarViewModel(get()) }
    viewModel { BloodSugarListViewModel(get()) }
    viewModel { (b: Bundle) -> LookBloodSugarDetailViewModel(get(), b) }
    viewModel { HeartrateViewModel(get()) }
    viewModel { (b: Bundle) -> KnowledgeDetailViewModel(get(), b) }
    viewModel { KnowledgeViewModel(get()) }
    viewModel { (b: Bundle) -> LookBloodPressureDetailViewModel(get(), b) }
}
