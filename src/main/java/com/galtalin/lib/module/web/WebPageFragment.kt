package com.galtalin.lib.module.web

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.databinding.FragmentWebPageBinding

/** Shows the page at the argument intent_web_url under the title intent_web_title; close returns. */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, BaseViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.page = this
        mViewBinding.tvTitle.text = arguments?.getString("intent_web_title")
        arguments?.getString("intent_web_url")?.let { mViewBinding.webView.loadUrl(it) }
    }
}
