/*
 * Runs after a blood-sugar record is saved, using the add fragment as its scope. It requests an
 * interstitial ad with a do-nothing callback, posts a change event on the default EventBus, then
 * shows a success dialog that back or outside taps cannot dismiss. The dialog may load a banner
 * ad, animates its image, and its cancel button closes both the dialog and the hosting activity.
 */
package com.sollalia.xybao.app.module.bsugar

import ads.AdIdHolder
import app.topon.banner.BannerAdHelper
import android.view.animation.AnimationUtils
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogSaveBloodSugarSuccessBinding
import com.sollalia.xybao.app.utils.AdUtils
import dialog.bindDialog
import util.DisplayUtils
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.EventBus

class OnSaveSuccessAction(private val fragment: AddBloodSugarFragment) {
    object EmptyAdCallback : () -> Unit {
        override fun invoke() = Unit
    }

    suspend operator fun invoke(rowId: Long) {
        fragment.apply {
            // EmptyAdCallback is passed so that nothing extra happens when the ad flow finishes.
            AdUtils.showInterstitialAd(requireActivity(), "inters_ad_add_bsugar_success", EmptyAdCallback)
            EventBus.getDefault().post(BloodPressureChangedEvent())
            bindDialog<DialogSaveBloodSugarSuccessBinding> {
                setLayoutId(R.layout.dialog_save_blood_sugar_success)
                setWidthRatio(0.8f)
                setDimAmount(0.5f)
                setBackCancelable(false)
                setOutsideCancelable(false)
                bindAction = { binding, alertDialog ->
                    if (AdOptionUtil.isAdOperationEnabled(
                            type = TopOnGlobalCallBack.AdType.BANNER,
                            adPlacementId = "banner_ad_is_dialog")
                    ) {
                        // The banner matches the dialog's width: 80% of the screen width (the
                        // ratio set above) minus 24dp in pixels. For example, a 1080px-wide screen
                        // gives 864px before that margin is taken off.
                        val width =
                            DisplayUtils.getScreenWidth(requireContext()) * 0.8f - DisplayUtils.dp2px(
                                requireContext(),
                                24
                            )
                        BannerAdHelper.loadBanner(fragment.bannerAd, binding.adContainer, AdIdHolder.bannerId, width.toInt())
                    }
                    val animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.iv_zan_out)
                    binding.ivDialogZan.startAnimation(animation)
                    binding.setOnClickCancelListener {
                        alertDialog?.dismiss()
                        // Finishing after dismissing leaves the add screen entirely once the save
                        // has been confirmed.
                        activity?.finish()
                    }
                }
            }.show(this)
        }
    }
}
