/*
 * Deletes the record shown on the detail screen when the dialog button is clicked, then reports
 * the outcome. The delete runs inside the detail view model's launch, which returns a coroutine
 * handle, and success and error handlers are attached to that handle afterwards. On success the
 * dialog closes, a toast is shown, a BloodPressureChangedEvent is posted on EventBus and the
 * hosting activity finishes.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Application
import android.app.Dialog
import android.view.View
import androidx.room.Room
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.xybao.app.databinding.DialogTwoBtnBinding
import com.sollalia.xybao.app.db.BloodPressureDataBase
import event.BloodPressureChangedEvent
import org.koin.java.KoinJavaComponent
import com.galtalin.base.coroutine.LaunchedCoroutine
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil

class DeleteRecordClickListener(
        private val fragment: LookBloodPressureDetailFragment,
        private val dialog: Dialog?,
        private val bindDialog: CommonBindDialog<DialogTwoBtnBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.detailViewModel.launch {
            // Lazily create the shared database instance
            if (BloodPressureDataBase.instance == null) {
                // The second null check inside the lock keeps two coroutines that both saw null
                // from each building a database.
                synchronized(BloodPressureDataBase::class.java) {
                    if (BloodPressureDataBase.instance == null) {
                        BloodPressureDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Application>(Application::class.java).value,
                            BloodPressureDataBase::class.java,
                            "nbjy_database_bloodpressure"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            // The row removed is the view model's current bloodPressureBean, not anything passed
            // to onClick.
            BloodPressureDataBase.instance!!
                    .bloodPressureDao()
                    .delete(fragment.detailViewModel.bloodPressureBean)
        }.also { deleteCoroutine ->
            LaunchedCoroutine.setSuccessHandler(deleteCoroutine) {
                dialog?.dismiss()
                ToastUtil.show(bindDialog, "删除成功！")
                EventBus.getDefault().post(BloodPressureChangedEvent())
                bindDialog.activity?.finish()
            }
            // On failure only an error toast is shown; the dialog stays open and the activity
            // keeps running.
            LaunchedCoroutine.setErrorHandler(deleteCoroutine) { ToastUtil.show(bindDialog, "删除失败！") }
        }
    }
}
