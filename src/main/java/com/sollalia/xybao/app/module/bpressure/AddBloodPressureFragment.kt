/*
 * Screen for entering a blood pressure reading, with two number pickers covering 20 to 300 for
 * systolic and diastolic pressure. updateLevel sorts the pair held in the view model into one of
 * six types and writes the type, state label, level label and advice to its LiveData. During setup
 * the screen binds itself and the view model to the layout, requests an interstitial ad, and loads
 * a banner when that option is enabled.
 */
package com.sollalia.xybao.app.module.bpressure

import ads.AdIdHolder
import android.os.Bundle
import app.topon.banner.BannerAdHelper
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.databinding.FragmentAddBloodPressureBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import com.sollalia.xybao.app.utils.AdUtils
import actionbar.ActionBarBinder
import log.LogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DisplayUtils

class AddBloodPressureFragment :
    MYBaseFragment<FragmentAddBloodPressureBinding, AddBloodPressureViewModel>() {

    /**
     * The Koin view model is resolved lazily, and provideViewModel returns this same instance, so
     * the base class and the layout share it.
     */
    val viewModel: AddBloodPressureViewModel by viewModel()

    /**
     * The helper is created on first use, which must happen while the fragment is attached because
     * requireActivity throws otherwise.
     */
    val bannerAdHelper by lazy {
        BannerAdHelper(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets the layout observe the LiveData fields.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        ActionBarBinder.onBackClick(mViewBinding.actionBar) {
            activity?.finish()
        }

        val listSsy = arrayListOf<String>()
        // Builds 281 labels from "20" to "300", so picker index i shows the value 20 + i: index 0
        // is 20 and index 280 is 300.
        for (i in 20..300) {
            listSsy.add(i.toString())
        }
        // 收缩压
        mViewBinding.npvSsy.displayedValues = listSsy.toTypedArray()
        mViewBinding.npvSsy.minValue = 0
        // The range runs from index 0 to the last label index, 280, so every displayed value can
        // be picked.
        mViewBinding.npvSsy.maxValue = listSsy.size - 1
        mViewBinding.npvSsy.setOnValueChangedListener(SystolicPickerListener(listSsy, this))

        val listSzy = arrayListOf<String>()
        for (i in 20..300) {
            listSzy.add(i.toString())
        }
        // 舒张压
        mViewBinding.npvSzy.displayedValues = listSzy.toTypedArray()
        mViewBinding.npvSzy.minValue = 0
        mViewBinding.npvSzy.maxValue = listSzy.size - 1
        mViewBinding.npvSzy.setOnValueChangedListener(DiastolicPickerListener(listSzy, this))

        // The ad is requested with an empty completion lambda, so nothing here reacts when it
        // finishes.
        AdUtils.showInterstitialAd(requireActivity(), "inters_ad_add_bpressure") {}

        if (AdOptionUtil.isAdOperationEnabled(
                TopOnGlobalCallBack.AdType.BANNER,
                "banner_ad_is_dialog"
            )
        ) {
            // 计算广告容器的宽度
            val width = DisplayUtils.getScreenWidth(requireContext()) - DisplayUtils.dp2px(requireContext(), 24)
            // The width is the screen width minus 24 dp in pixels; for example, on a 1080 px
            // screen where 24 dp is 72 px, the banner is 1008 px wide.
            BannerAdHelper.loadBanner(bannerAdHelper, mViewBinding.adContainer, AdIdHolder.bannerId, width)
        }
    }

    fun updateLevel() {
        // Both LiveData values must be set before this is called, because !! throws on null.
        val ssyValue: Int = viewModel.systolicLive.value!!
        val szyValue: Int = viewModel.diastolicLive.value!!

        LogUtils.log("当前收缩压：$ssyValue")
        LogUtils.log("当前舒张压：$szyValue")

        // For example, 125/85 is not low, fails the normal band because 125 is not below 120, then
        // passes 125 < 130 and 85 < 90, so it becomes type 3.
        fun getStatus(systolic: Int, diastolic: Int) {
            // Branches are tried top to bottom. A low value picks type 1 whatever the other is;
            // otherwise the higher band of the two wins, so 170/70 gives type 5.
            when {
                systolic < 90 || diastolic < 60 -> {
                    viewModel.selectedTypeLive.value = 1
                    viewModel.stateLive.value = "低血压"
                    viewModel.levelLive.value = "低血压"
                    viewModel.adviceLive.value = "今日的血压偏低，如有不适，请尽快去医院检查！"
                }
                systolic < 120 && diastolic < 80 -> {
                    viewModel.selectedTypeLive.value = 2
                    viewModel.stateLive.value = "正常血压"
                    viewModel.levelLive.value = "正常"
                    viewModel.adviceLive.value = "今日的血压状态很好，请继续保持哟"
                }
                systolic < 130 && diastolic < 90 -> {
                    viewModel.selectedTypeLive.value = 3
                    viewModel.stateLive.value = "血压偏高"
                    viewModel.levelLive.value = "偏高"
                    viewModel.adviceLive.value = "今日的血压略高，如有不适，请尽快去医院检查！"
                }
                systolic < 140 && diastolic < 100 -> {
                    viewModel.selectedTypeLive.value = 4
                    viewModel.stateLive.value = "高血压一期"
                    viewModel.levelLive.value = "高血压一期"
                    viewModel.adviceLive.value = "今日的血压略高，如有不适，请尽快就医治疗！"
                }
                // Both limits here are inclusive, so 180/110 is type 5, while 181/70 goes on to
                // type 6.
                systolic <= 180 && diastolic <= 110 -> {
                    viewModel.selectedTypeLive.value = 5
                    viewModel.stateLive.value = "高血压二期"
                    viewModel.levelLive.value = "高血压二期"
                    viewModel.adviceLive.value = "今日的血压偏高，如有不适，请尽快就医治疗！"
                }
                // Readings above 180 or above 110 land here.
                systolic > 180 || diastolic > 110 -> {
                    viewModel.selectedTypeLive.value = 6
                    viewModel.stateLive.value = "高血压"
                    viewModel.levelLive.value = "高血压"
                    viewModel.adviceLive.value = "今日的血压高，如有不适，请尽快去医院检查！"
                }
            }
        }

        // 调用判断状态的函数
        getStatus(ssyValue, szyValue)
    }

    override fun provideViewModel(): AddBloodPressureViewModel {
        return viewModel
    }
}
