/*
 * Binds the save success dialog. When dialog banners are enabled, it loads a banner through the
 * fragment's bannerAdHelper. It also plays the iv_zan_out animation on ivDialogZan and routes the
 * cancel button to QuesTypeChoiceClickListener. SaveSuccessDialogSetup installs it as the dialog's
 * bindAction.
 */
package com.sollalia.xybao.app.module.bpressure

import ads.AdIdHolder
import app.topon.banner.BannerAdHelper
import android.app.Dialog
import android.view.animation.AnimationUtils
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.dialog.QuesTypeChoiceClickListener
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogSaveBloodPressureSuccessBinding
import util.DisplayUtils

class SaveSuccessDialogAction(
    private val bindDialog: CommonBindDialog<DialogSaveBloodPressureSuccessBinding>,
    private val fragment: AddBloodPressureFragment
) : (DialogSaveBloodPressureSuccessBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSaveBloodPressureSuccessBinding, dialog: Dialog) {
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "banner_ad_is_dialog")) {
            // The width is 80% of the screen minus 24dp; for example, 1080px at density 3 gives
            // 792px.
            val width = DisplayUtils.getScreenWidth(bindDialog.requireContext()) * 0.8f - DisplayUtils.dp2px(bindDialog.requireContext(), 24)
            BannerAdHelper.loadBanner(fragment.bannerAdHelper, binding.adContainer, AdIdHolder.bannerId, width.toInt())
        }

        // The animation is loaded from the dialog's context and starts each time the binding runs.
        val animation = AnimationUtils.loadAnimation(bindDialog.requireContext(), R.anim.iv_zan_out)
        binding.ivDialogZan.startAnimation(animation)

        // The cancel click gets the raw Dialog and the CommonBindDialog, unlike the type info
        // dialogs, which dismiss directly.
        binding.setOnClickCancelListener(QuesTypeChoiceClickListener(dialog, bindDialog, 2))
    }
}
