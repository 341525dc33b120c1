/*
 * Shows the ad complaint guide page. It colors the status bar from app config, binds this page and
 * its Koin view model to the layout, and sets the top bar title.
 */
package com.galtalin.lib.module.mine.about.complaint

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.AppConfig
import com.galtalin.lib.databinding.FragmentAdsComplaintBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarUtils

/**
 *  广告投诉页面
 */
class AdsComplaintFragment : BaseVMFragment<FragmentAdsComplaintBinding, AdsComplaintViewModel>() {

    private val viewModelLazy = viewModel<AdsComplaintViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //StatusBar 设置
        activity?.window?.apply {
            // White is used when no status bar color is configured.
            statusBarColor = AppConfig.windowsStatusBarColor ?: Color.WHITE
        }

        if (!AppConfig.statusBarIsWhiteBackGd) {
            StatusBarUtils.setDarkMode(activity)
        }else{
            StatusBarUtils.setLightMode(activity)
        }

        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy.value
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mViewBinding.lifecycleOwner = this

        // When topBar is null, no title is set.
        topBar?.setTitle("广告投诉指南")

    }
}
