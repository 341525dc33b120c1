/*
 * Runs the add-blood-sugar page. onActivityCreated binds the page and view model into the layout
 * and fills the number picker with text values. On each change it stores the chosen text in the
 * view model and reclassifies it through updateStage, which writes the stage number and three
 * texts. A banner is loaded below only when the banner ad option is enabled.
 */
package com.sollalia.xybao.app.module.bsugar

import actionbar.ActionBarBinder
import ads.AdIdHolder
import android.os.Bundle
import app.topon.banner.BannerAdHelper
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.databinding.FragmentAddBloodSugarBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DisplayUtils

/** Adds a blood-sugar reading: fasting plasma glucose in mmol/L, its stage, a remark. */
class AddBloodSugarFragment : MYBaseFragment<FragmentAddBloodSugarBinding, AddBloodSugarViewModel>() {

    val viewModel: AddBloodSugarViewModel by viewModel()

    /**
     * Lazy, so the helper and its activity lookup exist only once the banner branch runs.
     */
    val bannerAd by lazy { BannerAdHelper(requireActivity()) }

    override fun provideViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        ActionBarBinder.onBackClick(mViewBinding.actionBar) { activity?.finish() }

        // Index i shows 1.0 + i * 0.1, so index 0 is the view model's first value 1.0 and the last is 33.3.
        val values = (10..333).map { "${it / 10}.${it % 10}" }
        mViewBinding.npv.displayedValues = values.toTypedArray()
        mViewBinding.npv.minValue = 0
        // 10..333 yields 324 entries, so indices run 0..323.
        mViewBinding.npv.maxValue = values.size - 1
        mViewBinding.npv.setOnValueChangedListener { _, _, index ->
            viewModel.valueText.value = values[index]
            updateStage()
        }

        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "banner_ad_is_dialog")) {
            // Banner width is the screen minus 24 dp, e.g. 1080 px at density 3 gives 1080 - 72 =
            // 1008 px.
            val width = DisplayUtils.getScreenWidth(requireContext()) - DisplayUtils.dp2px(requireContext(), 24)
            BannerAdHelper.loadBanner(bannerAd, mViewBinding.adContainer, AdIdHolder.bannerId, width)
        }
    }

    /** Stage 1 below 3.9 mmol/L, stage 2 from 3.9 to 6.1, stage 3 above 6.1. */
    fun updateStage() {
        // The !! requires valueText to hold a number, which the picker listener sets just before
        // calling here.
        val value = viewModel.valueText.value!!.toDouble()
        when {
            // Branches are checked in order, so 3.8 is stage 1, 6.1 still stage 2 and 6.2 stage 3.
            value < 3.9 -> setStage(1, "低血糖", "低血糖", "今日的血糖偏低，如有不适，请尽快去医院检查！")
            value <= 6.1 -> setStage(2, "正常血糖", "正常", "今日的血糖状态很好，请继续保持哟")
            else -> setStage(3, "血糖偏高", "偏高", "今日的血糖偏高，如有不适，请尽快去医院检查！")
        }
    }

    private fun setStage(type: Int, status: String, title: String, tip: String) {
        viewModel.selectedType.value = type
        viewModel.statusText.value = status
        viewModel.titleText.value = title
        viewModel.tipText.value = tip
    }
}
