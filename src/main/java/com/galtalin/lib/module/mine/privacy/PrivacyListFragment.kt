/*
 * Shows the privacy list page: it styles the status bar from AppConfig, binds the page and its
 * Koin-provided view model into the data-binding layout, and titles the top bar.
 */
package com.galtalin.lib.module.mine.privacy

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.AppConfig
import com.galtalin.lib.databinding.FragmentPrivacyListBinding
import util.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyListFragment : BaseVMFragment<FragmentPrivacyListBinding, PrivacyListViewModel>() {
    private val viewModel by viewModel<PrivacyListViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no configured color the status bar falls back to white; the icon mode below is
        // chosen from the separate white-background flag.
        activity?.window?.statusBarColor = AppConfig.windowsStatusBarColor ?: Color.WHITE
        if (!AppConfig.statusBarIsWhiteBackGd)
            StatusBarUtils.setDarkMode(activity)
        else
            StatusBarUtils.setLightMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("隐私清单")
    }

    override fun vm(): PrivacyListViewModel {
        return viewModel
    }

}
