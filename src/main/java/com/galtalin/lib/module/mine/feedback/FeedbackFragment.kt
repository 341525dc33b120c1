/*
 * Collects a question type, text and contact, and sends them as a FeedbackReq through the injected
 * MainApi. The type comes from a sheet that reports back through onSelected on this fragment. A
 * toast shows the outcome, and the page closes only on success.
 */
package com.galtalin.lib.module.mine.feedback

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.data.bean.FeedbackReq
import com.galtalin.lib.databinding.FragmentFeedbackBinding
import com.galtalin.lib.module.dialog.QuesTypeDialogInit
import com.galtalin.lib.module.dialog.QuesTypeOptions
import com.galtalin.lib.net.MainApi
import dialog.DialogFactory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import toast.ToastUtil

/** 意见反馈: pick a question type in the sheet, write the problem and a contact, send it. */
class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, BaseViewModel>(), QuesTypeOptions.SelectQuesTypeListener {

    private val mainApi: MainApi by inject()
    /**
     * Stays 0 if no type is chosen, and 0 is then sent.
     */
    private var quesType = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle("意见反馈")
        mViewBinding.tvQuesType.setOnClickListener { DialogFactory.create(QuesTypeDialogInit(this)).show(this) }
        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    override fun onSelected(code: Int, label: String) {
        quesType = code
        mViewBinding.tvQuesType.text = label
    }

    private fun submit() {
        // Fields are read at tap time and sent as typed, with empty ones as empty strings.
        val req = FeedbackReq(quesType, mViewBinding.etContent.text.toString(), mViewBinding.etContact.text.toString())
        launch {
            // The server answers with its outcome; no answer at all means the send failed.
            val resp = try { mainApi.feedback(req) } catch (e: Exception) { null }
            ToastUtil.show(this@FeedbackFragment, resp?.message ?: "提交失败，请稍后再试")
            // A false ok or a failed call keeps the page open so the user can try again.
            if (resp?.ok == true) finishPage()
        }
    }
}
