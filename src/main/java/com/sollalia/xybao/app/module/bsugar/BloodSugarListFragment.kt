/*
 * Shows a paged list of blood sugar records, reloads it on every resume, and opens a detail screen
 * for a tapped record only when the device has a validated network. The Koin-provided view model
 * loads the records. The adapter renders each one with the item_bool_sugar_history layout, bound
 * under BR.viewModel. Row clicks come back to this fragment through onItemClick. onActivityCreated
 * wires the binding to the lifecycle, the page and the view model, makes the back button finish
 * the activity, and requests an interstitial ad.
 */
package com.sollalia.xybao.app.module.bsugar

import actionbar.ActionBarBinder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.util.ActivityLauncher
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.databinding.FragmentBloodSugarListviewBinding
import com.sollalia.xybao.app.module.base.MYBaseListFragment
import com.sollalia.xybao.app.utils.AdUtils
import app.db.model.BloodSugarEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateHost
import toast.ToastUtil

class BloodSugarListFragment :
    MYBaseListFragment<FragmentBloodSugarListviewBinding, BloodSugarListViewModel, BloodSugarEntity>() {

    /**
     * Koin resolves the view model lazily, and provideViewModel, the binding and onResume all read
     * this same instance through value.
     */
    val viewModelLazy: Lazy<BloodSugarListViewModel> = viewModel()

    override fun provideViewModel(): BloodSugarListViewModel {
        return viewModelLazy.value
    }

    /**
     * The fragment itself is passed as the listener, so row taps arrive at onItemClick, and the
     * simple item callback from ListHelper supplies the list diffing.
     */
    private val adapter: CommonAdapter<BloodSugarEntity> =
        object :
            CommonAdapter<BloodSugarEntity>(ListHelper.getSimpleItemCallback<BloodSugarEntity>(), BR.viewModel, listener = this) {
            override fun getLayoutId() = R.layout.item_bool_sugar_history

        }

    override fun getAdapter(): CommonAdapter<BloodSugarEntity> {
        return adapter
    }

    override fun onItemClick(view: View, item: Any) {
        // This cast throws a ClassCastException for any other item type, which holds only because
        // the adapter is typed to BloodSugarEntity.
        item as BloodSugarEntity
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Only a validated network counts as connected
        val hasNetwork = if (activeNetwork == null) {
            false
        }else {
            // getNetworkCapabilities may return null, for example if the network disappears
            // between the two calls, and the elvis operator treats that as no network.
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        }
        if (hasNetwork) {
            val bundle = Bundle()
            // The record travels as a Parcelable under this key, so BloodSugarEntity has to stay
            // Parcelable for this call to compile.
            bundle.putParcelable(
                "intent_bloodsugar_bean",
                item
            )

            val launcher = ActivityLauncher(this)
            launcher.bundle = bundle
            // The bundle must be set on the launcher before startFragment, or the detail fragment
            // opens without the record.
            launcher.startFragment(LookBloodSugarDetailFragment::class.java)
        }else {
            ToastUtil.show(this, "请链接网络，否则部分功能无法正常使用~")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A lifecycle owner is required for the LiveData used in the layout bindings to push
        // updates to the views.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModelLazy.value)
        ActionBarBinder.onBackClick(mViewBinding.actionBar) {
            activity?.finish()
        }
        // The completion callback is empty, so nothing waits on the ad.
        AdUtils.showInterstitialAd(requireActivity(),"inters_ad_history") {

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made on the detail screen show up when the user
        // returns.
        viewModelLazy.value.refresh()
    }

    override fun getPageConfig(): PageStateHost.Builder {
        val config = super.getPageConfig()
        // Only the empty-state layout is replaced, and the rest of the base page configuration is
        // kept.
        config.emptyLayoutRes = R.layout.page_empty_history
        return config
    }

}
