/*
 * Shows the paged blood pressure history through MYBaseListFragment, which takes its adapter from
 * getAdapter and its page states from getPageConfig. On creation it binds the page, makes the
 * action bar's back button finish the activity and shows an interstitial ad. Tapping a row opens
 * the detail page only when the active network is validated; otherwise a toast asks the user to
 * connect. Each resume refreshes the list.
 */
package com.sollalia.xybao.app.module.bpressure

import actionbar.ActionBarBinder
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.util.ActivityLauncher
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.databinding.FragmentBloodPressureListviewBinding
import com.sollalia.xybao.app.module.base.MYBaseListFragment
import com.sollalia.xybao.app.utils.AdUtils
import app.db.model.BloodPressureEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateHost
import toast.ToastUtil

/**
 * 血压 list 列表
 */
class BloodPressureListFragment :
    MYBaseListFragment<FragmentBloodPressureListviewBinding, BloodPressureListViewModel, BloodPressureEntity>() {
    private val viewModel: BloodPressureListViewModel by viewModel()

    /**
     * The adapter is built with the fragment itself as click handler, so row clicks arrive in
     * onItemClick below.
     */
    private val mAdapter = object : CommonAdapter<BloodPressureEntity>(
        ListHelper.getSimpleItemCallback(),
        BR.viewModel,
        this,
        220
    ) {
        override fun getLayoutId() = R.layout.item_bool_pressure_history
    }

    override fun provideViewModel(): BloodPressureListViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        ActionBarBinder.onBackClick(mViewBinding.actionBar) {
            activity?.finish()
        }
        // The ad is requested on every onActivityCreated, and its completion callback does
        // nothing.
        requireActivity().run { AdUtils.showInterstitialAd(this, "inters_ad_history") {} }
    }

    override fun getAdapter(): CommonAdapter<BloodPressureEntity> {
        return mAdapter
    }

    override fun onItemClick(view: View, t: Any) {
        // 检查当前网络是否可用
        val context: Context? = requireContext()
        val connected = if (context != null) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                // Only a network with the VALIDATED capability counts; a connection without
                // internet access found on it gives false.
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            } else {
                false
            }
        } else {
            false
        }
        if (connected) {
            val bundle = Bundle()
            // t is cast to BloodPressureEntity, so any other item type throws here; the detail
            // page receives it under the key "intent_bloodpressure_bean".
            bundle.putParcelable("intent_bloodpressure_bean", t as BloodPressureEntity)
            ActivityLauncher(this)
                .apply { this.bundle = bundle }
                .startFragment(LookBloodPressureDetailFragment::class.java)
        } else {
            // The toast asks the user to connect to the network, since some features will not work
            // without it.
            ToastUtil.show(this, "请链接网络，否则部分功能无法正常使用~")
        }
    }

    override fun getPageConfig(): PageStateHost.Builder = super.getPageConfig().let {
        // Only the empty-state layout is replaced; the rest of the base page config is kept.
        it.emptyLayoutRes = R.layout.page_empty_history
        it
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume reloads the list after returning from the detail page.
        viewModel.refresh()
    }
}
