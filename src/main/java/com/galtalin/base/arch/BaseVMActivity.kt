package com.galtalin.base.arch

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.util.ViewBindingUtils

/**
 * Activity page: its binding inflated from the VB type argument and set as content, then
 * [initPage]; its view model from [provideViewModel].
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewBinding: VB

    open fun provideViewModel(): BaseViewModel? = null

    @Suppress("UNCHECKED_CAST")
    open fun vm(): VM = provideViewModel() as VM

    open fun initPage(bundle: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ViewBindingUtils.inflate(this, layoutInflater, null) as VB
        setContentView(mViewBinding.root)
        initPage(savedInstanceState)
    }
}
