package com.sollalia.xybao.app

import android.os.Bundle
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.mine.about.AboutUsViewModel
import com.galtalin.lib.module.mine.about.bill.LookBillManageViewModel
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintViewModel
import com.galtalin.lib.module.mine.privacy.PrivacyListViewModel
import com.sollalia.xybao.app.module.mine.MineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Every view model and singleton the pages ask Koin for. */
val appModule = module {
    viewModel { AhzxViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { AboutUsViewModel(get()) }
    viewModel { LookBillManageViewModel(get()) }
    viewModel { AdsComplaintViewModel(get()) }
    viewModel { PrivacyListViewModel(get()) }
    viewModel { (b: Bundle) -> LookBillDetailViewModel(get(), b) }
}
