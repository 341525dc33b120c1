/*
 * Configures the blood-sugar type info dialog for the add fragment. It sets a fixed width and dim
 * and blocks back and outside dismissal. It may also load a banner ad, and its close button
 * dismisses the dialog. The class implements a function type, so an instance is invoked with the
 * dialog to apply these settings.
 */
package com.sollalia.xybao.app.module.bsugar

import ads.AdIdHolder
import app.topon.banner.BannerAdHelper
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogBloodSugarTypeInfoBinding
import util.DisplayUtils

class TypeInfoDialogConfigurer(private val fragment: AddBloodSugarFragment) :
    (CommonBindDialog<DialogBloodSugarTypeInfoBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogBloodSugarTypeInfoBinding>) {
        dialog.apply {
            setLayoutId(R.layout.dialog_blood_sugar_type_info)
            setWidthRatio(0.8f)
            setDimAmount(0.5f)
            setBackCancelable(false)
            setOutsideCancelable(false)
            bindAction = { binding, alertDialog ->
                if (AdOptionUtil.isAdOperationEnabled(
                        type = TopOnGlobalCallBack.AdType.BANNER, adPlacementId = "banner_ad_is_dialog")
                ) {
                    // The width equals the dialog's width, which is 80% of the screen per
                    // setWidthRatio, minus 24dp converted to pixels.
                    val width = DisplayUtils.getScreenWidth(requireContext()) * 0.8f - DisplayUtils.dp2px(requireContext(), 24)
                    BannerAdHelper.loadBanner(fragment.bannerAd, binding.adContainer, AdIdHolder.bannerId, width.toInt())
                }

                binding.setOnClickCloseListener {
                    alertDialog?.dismiss()
                }
            }
        }
    }
}
