/*
 * Shows a bundled HTML article. Koin builds the view model from the fragment arguments. In
 * onActivityCreated the fragment binds the layout, makes back finish the host activity, and
 * configures the WebView. It then loads the page named by the view model from the web asset folder
 * and requests an interstitial ad.
 */
package com.sollalia.xybao.app.module.know

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.galtalin.base.arch.BaseViewModel
import com.sollalia.xybao.app.databinding.FragmentKnowledgeDetailBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import com.sollalia.xybao.app.utils.AdUtils
import actionbar.onBackClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 *
 * 知识科普
 */
class KnowledgeDetailFragment() : MYBaseFragment<FragmentKnowledgeDetailBinding, KnowledgeDetailViewModel>() {

    /**
     * The arguments bundle goes to the view model's constructor, which reads the page name from
     * it.
     */
    private val viewModel by viewModel<KnowledgeDetailViewModel> { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = this@KnowledgeDetailFragment
            page = this@KnowledgeDetailFragment
            viewModel = this@KnowledgeDetailFragment.viewModel
        }

        mViewBinding.actionBar.onBackClick {
            // Back finishes the whole host activity rather than popping this fragment.
            activity?.finish()
        }

        val webSetting = mViewBinding.webView.settings
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.userAgentString = "User-Agent"
        webSetting.lightTouchEnabled = true
        webSetting.builtInZoomControls = true
        webSetting.domStorageEnabled = true
        webSetting.displayZoomControls = false
        // Text is drawn at 250 percent of its normal size.
        webSetting.textZoom = 250
        webSetting.databaseEnabled = true
        // Each load comes from the source and not from the cache.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.setSupportZoom(true)
        mViewBinding.webView.isHapticFeedbackEnabled = false
        webSetting.pluginState = WebSettings.PluginState.ON
        webSetting.allowFileAccess = true //设置可以访问文件
        webSetting.allowContentAccess = true
        // File URLs may be loaded, but their scripts may not reach other file URLs or other
        // origins.
        webSetting.allowUniversalAccessFromFileURLs = false
        webSetting.allowFileAccessFromFileURLs = false



        mViewBinding.webView.webViewClient = KnowledgeWebViewClient()
        mViewBinding.webView.setBackgroundColor(0) //设置webview背景色
        mViewBinding.webView.background.alpha = 0 //设置webview背景色

        // If the name argument is absent, htmlName is null and the template yields a path ending
        // in null.html.
        mViewBinding.webView.loadUrl("file:///android_asset/web/${viewModel.htmlName}.html")



        // The page load does not wait for the ad, and the completion lambda does nothing.
        AdUtils.showInterstitialAd(requireActivity(), "inters_ad_look_knowledge") {

        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
