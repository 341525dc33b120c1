/*
 * Shows a bill detail page. The view model is built from this fragment's arguments, and the status
 * bar is styled from app config. The layout binding gets this page and the view model. Each
 * billIndex value is then handed to a BillImageTask that runs on the UI thread.
 */
package com.galtalin.lib.module.mine.about.bill.detail

import android.graphics.Color
import android.os.Bundle
import app.bill.BillImageTask
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.AppConfig
import com.galtalin.lib.databinding.FragmentLookBillDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.StatusBarUtils

/**
 *  账单详情页
 */
class LookBillDetailFragment : BaseVMFragment<FragmentLookBillDetailBinding, LookBillDetailViewModel>() {

    /**
     * The arguments Bundle becomes the Koin parameter, and the view model reads its starting index
     * from it.
     */
    private val viewModelLazy = viewModel<LookBillDetailViewModel> { parametersOf(arguments) }

    override fun provideViewModel(): BaseViewModel = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //StatusBar 设置
        activity?.window?.apply {
            // White is used when no status bar color is configured.
            statusBarColor = AppConfig.windowsStatusBarColor ?: Color.WHITE
        }

        // A false flag selects setDarkMode, and a true flag selects setLightMode.
        if (!AppConfig.statusBarIsWhiteBackGd) {
            StatusBarUtils.setDarkMode(activity)
        }else{
            StatusBarUtils.setLightMode(activity)
        }

        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy.value
        mViewBinding.lifecycleOwner = this

        // Delivers the current index once the view is started, then every later change, until the
        // view is destroyed.
        viewModelLazy.value.billIndex.observe(viewLifecycleOwner, LambdaObserver {
            // The index may be null, since the observer takes Int?; runOnUiThread runs the task at
            // once when called on the main thread.
            requireActivity().runOnUiThread(BillImageTask(1, it, this))
        })
    }
}
