package com.galtalin.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galtalin.base.util.ViewBindingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import log.LogUtils
import util.StatusBarUtils

/**
 * Fragment page: its binding inflated from the VB type argument, its view model from
 * [provideViewModel], and a coroutine scope that ends with the view.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope by MainScope() {

    lateinit var mViewBinding: VB

    /** The page's title bar: a Toolbar with id topBar in its layout, if it has one. */
    var topBar: Toolbar? = null

    open fun provideViewModel(): BaseViewModel? = null

    @Suppress("UNCHECKED_CAST")
    open fun vm(): VM = provideViewModel() as VM

    open fun useDefaultStatusBar(): Boolean = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ViewBindingUtils.inflate(this, inflater, container) as VB
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = view.findViewById(com.galtalin.base.R.id.topBar)
        topBar?.setNavigationOnClickListener { finishPage() }
        if (useDefaultStatusBar()) StatusBarUtils.setupStatusBar(activity)
        initView(view, savedInstanceState)
    }

    fun finishPage() {
        activity?.finish()
    }

    fun dLog(message: String) = LogUtils.debug(message)

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
