package com.galtalin.lib.module.mine

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import login.LoginCache

/** Base of the mine page: shows the signed-in user again each time the page comes back. */
abstract class AhzxMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : BaseVMFragment<VB, VM>() {
    abstract val mViewModel: VM

    override fun provideViewModel(): BaseViewModel? = mViewModel

    abstract fun createTextView(): TextView

    override fun onResume() {
        super.onResume()
        mViewModel.oUser.value = LoginCache.getUser(requireContext())
    }

    /** Only called when hasNewVersion is true, which it never is: there is no update service. */
    suspend fun checkUpdate() {}
}
