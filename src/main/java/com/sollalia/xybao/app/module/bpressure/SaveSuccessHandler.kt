/*
 * Runs after a successful save. It requests an interstitial ad with a no-op callback and posts
 * BloodPressureChangedEvent on the default EventBus so subscribers can react. It then builds the
 * success dialog through SaveSuccessDialogSetup and shows it on the fragment.
 */
package com.sollalia.xybao.app.module.bpressure

import com.sollalia.xybao.app.databinding.DialogSaveBloodPressureSuccessBinding
import com.sollalia.xybao.app.utils.AdUtils
import dialog.bindDialog
import event.BloodPressureChangedEvent
import org.greenrobot.eventbus.EventBus

class SaveSuccessHandler(
    private val fragment: AddBloodPressureFragment
) {
    fun run() {
        AdUtils.showInterstitialAd(fragment.requireActivity(), "inters_ad_add_bpressure_success", SaveSuccessNoopCallback)
        EventBus.getDefault().post(BloodPressureChangedEvent())

        bindDialog<DialogSaveBloodPressureSuccessBinding>(SaveSuccessDialogSetup(fragment)).show(fragment)
    }
}
