/*
 * Binds the blood pressure type info dialog on the add screen once its view binding exists. It
 * loads a banner into the ad container when dialog banners are enabled, and it makes the close
 * button dismiss the dialog. AddTypeInfoDialogSetup installs it as bindAction, and it borrows the
 * fragment's bannerAdHelper.
 */
package com.sollalia.xybao.app.module.bpressure

import ads.AdIdHolder
import app.topon.banner.BannerAdHelper
import android.app.Dialog
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.databinding.DialogBloodPressureTypeInfoBinding
import util.DisplayUtils

class AddTypeInfoDialogAction(
    private val bindDialog: CommonBindDialog<DialogBloodPressureTypeInfoBinding>,
    private val fragment: AddBloodPressureFragment
) : (DialogBloodPressureTypeInfoBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogBloodPressureTypeInfoBinding, dialog: Dialog) {
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "banner_ad_is_dialog")) {
            // The banner is 80% of the screen width minus 24dp. On a 1080px screen at density 3
            // that is 864 - 72 = 792px, and toInt drops any fraction.
            val width = DisplayUtils.getScreenWidth(bindDialog.requireContext()) * 0.8f - DisplayUtils.dp2px(bindDialog.requireContext(), 24)
            BannerAdHelper.loadBanner(fragment.bannerAdHelper, binding.adContainer, AdIdHolder.bannerId, width.toInt())
        }

        binding.setOnClickCloseListener { dialog.dismiss() }
    }
}
