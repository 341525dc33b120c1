/*
 * Shows one saved blood-sugar record read-only. onActivityCreated hands the fragment, the view
 * model and the lifecycle to the data binding, then wires the action bar. Its back button finishes
 * the hosting activity, and its right image opens a modal info dialog that only its close button
 * can dismiss.
 */
package com.sollalia.xybao.app.module.bsugar

import actionbar.onBackClick
import android.os.Bundle
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.DialogBloodSugarTypeInfoBinding
import com.sollalia.xybao.app.databinding.FragmentLookBloodsugarDetailBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import dialog.bindDialog
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LookBloodSugarDetailFragment :
    MYBaseFragment<FragmentLookBloodsugarDetailBinding, LookBloodSugarDetailViewModel>() {

    var job: Job? = null

    // The fragment arguments carry the record to show
    val viewModel: LookBloodSugarDetailViewModel by viewModel<LookBloodSugarDetailViewModel> {
        parametersOf(arguments)
    }

    override fun provideViewModel() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Setting the lifecycle owner lets the binding observe the view model's LiveData and
        // refresh the layout when values change.
        mViewBinding.lifecycleOwner = this

        mViewBinding.actionBar.onBackClick {
            activity?.finish()
        }
        mViewBinding.actionBar.binding.viewActionBarRightImg.setOnClickListener {
            bindDialog<DialogBloodSugarTypeInfoBinding> {
                setLayoutId(R.layout.dialog_blood_sugar_type_info)
                setWidthRatio(0.8f)
                setDimAmount(0.5f)
                // Back and outside taps are both disabled, so the close listener bound below is
                // the only way out.
                setBackCancelable(false)
                setOutsideCancelable(false)
                bindAction = { binding, dialog ->
                    binding.setOnClickCloseListener { dialog?.dismiss() }
                }
            }.show(requireActivity())
        }
    }

}
