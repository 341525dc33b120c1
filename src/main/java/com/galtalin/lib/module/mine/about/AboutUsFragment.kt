/*
 * Shows a static page in a fragment whose view model comes from Koin, colours the status bar from
 * app-wide settings, binds itself and the view model into the layout, and sets the top bar title.
 */
package com.galtalin.lib.module.mine.about

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.AppConfig
import com.galtalin.lib.databinding.FragmentAboutUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarUtils

class AboutUsFragment : BaseVMFragment<FragmentAboutUsBinding, AboutUsViewModel>() {

    /**
     * Hands the base class the Koin view model; reading the delegate creates it on first use.
     */
    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }

    val viewModel by viewModel<AboutUsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null configured colour falls back to white.
        activity?.window?.statusBarColor = AppConfig.windowsStatusBarColor ?: Color.WHITE

        if (AppConfig.statusBarIsWhiteBackGd) StatusBarUtils.setLightMode(activity)
        else StatusBarUtils.setDarkMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = this.viewModel
        // With a lifecycle owner, LiveData bound in the layout updates while this fragment is
        // active.
        mViewBinding.lifecycleOwner = this

        topBar?.run {
            setTitle("关于我们")
        }
    }
}
