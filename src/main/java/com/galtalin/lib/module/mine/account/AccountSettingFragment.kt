/*
 * Shows the cached user's nickname and round avatar, and offers logout and an account-cancel
 * action. Account-cancel first opens a confirm dialog. Both end in logout, which saves a null user
 * to LoginCache and closes the page.
 */
package com.galtalin.lib.module.mine.account

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogClockUserBinding
import com.galtalin.lib.databinding.FragmentAccountSettingBinding
import dialog.DialogFactory
import login.LoginCache

/** 账号管理: the signed-in user; logout, or cancel the account after asking, and close. */
class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, BaseViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle("账号管理")
        // With no cached user, the nickname is set to null and the avatar keeps whatever the
        // layout gives it.
        val user = LoginCache.getUser(requireContext())
        mViewBinding.tvNickname.text = user?.nickname
        user?.faceUrl?.let { Glide.with(this).load(it).circleCrop().into(mViewBinding.ivAvatar) }
        mViewBinding.btnLogout.setOnClickListener { logout() }
        mViewBinding.btnCancelAccount.setOnClickListener {
            DialogFactory.create<DialogClockUserBinding> {
                setLayoutId(R.layout.dialog_clock_user)
                // Confirm dismisses the dialog before logging out; cancel only dismisses.
                bindAction = { b, d ->
                    b.btnCancel.setOnClickListener { d.dismiss() }
                    b.btnSure.setOnClickListener { d.dismiss(); logout() }
                }
            }.show(this)
        }
    }

    private fun logout() {
        LoginCache.save(requireContext(), null)
        finishPage()
    }
}
