package com.sollalia.xybao.app.module.bsugar

import ad.AdIdHolder
import android.view.animation.AnimationUtils
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogSaveBloodSugarSuccessBinding
import com.sollalia.xybao.app.utils.AdUtils
import dialogs.bindDialog
import display.DisplayUtils
import event.BloodPressureChangedEvent

class OnSaveSuccessAction(private val fragment: AddBloodSugarFragment) {
    /**
     * Nothing extra happens when the interstitial is dismissed.
     */
    object EmptyAdCallback : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Runs in order: interstitial ad, change event, then the success dialog.
     */
    suspend operator fun invoke(rowId: Long) {
        fragment.apply {
            AdUtils.showInterstitialAd(
                activity = requireActivity(),
                adPlacementId = "inters_ad_add_bsugar_success",
                dismissCallBack = EmptyAdCallback
            )
            z6.b_2.b().e(BloodPressureChangedEvent())
            bindDialog<DialogSaveBloodSugarSuccessBinding> {
                setLayout(R.layout.dialog_save_blood_sugar_success)
                setWidthScale(0.8f)
                setDimAmount(0.5f)
                setBackCancelable(false)
                setOutsideCancelable(false)
                // The banner appears only when the dialog banner placement is enabled, sized like
                // the type-info dialog's banner.
                bindAction = { binding, alertDialog ->
                    if (AdOptionUtil.isAdOperationEnabled(
                            type = TopOnGlobalCallBack.AdType.BANNER,
                            adPlacementId = "banner_ad_is_dialog")
                    ) {
                        val width =
                            DisplayUtils.getScreenWidth(requireContext()) * 0.8f - DisplayUtils.dp2px(
                                requireContext(),
                                24
                            )
                        fragment.bannerAd.loadBanner(
                            adContainer = binding.adContainer,
                            adUnitId = AdIdHolder.DIALOG_BANNER,
                            width = width.toInt()
                        )
                    }
                    val animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_dialog_zan)
                    binding.ivDialogZan.startAnimation(animation)
                    binding.setOnClickCancelListener {
                        // Cancel dismisses the dialog and also finishes the activity, ending the
                        // add flow.
                        alertDialog?.dismiss()
                        activity?.finish()
                    }
                }
            }.show(this)
        }
    }
}
