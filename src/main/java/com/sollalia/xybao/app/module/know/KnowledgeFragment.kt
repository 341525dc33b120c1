/*
 * Shows a list of knowledge entries and opens a detail screen for the tapped one. On creation it
 * binds itself and its view model to the layout, registers as the view model's refresh listener
 * and starts a refresh. Whenever onRefresh is called, it reads a shared-preferences flag and,
 * until that flag is set, shows a rating dialog whose callback gets this fragment. Item clicks
 * need a validated network and route VIP entries either to the VIP screen or to the detail screen.
 * favorableCommentCoroutine sets the flag on a successful rating and opens the detail for the
 * remembered item.
 */
package com.sollalia.xybao.app.module.know

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.AppConfig
import com.galtalin.lib.module.dialog.FavorableCommentDialogInit
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.utils.AppStoreHelper
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.data.bean.KnowledgeBean
import com.sollalia.xybao.app.databinding.FragmentKnowledgeBinding
import com.sollalia.xybao.app.module.base.MYBaseListFragment
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * 小百科fragment
 *
 * @ClassName: KnowledgeFragment
 */
class KnowledgeFragment : MYBaseListFragment<FragmentKnowledgeBinding, KnowledgeViewModel, KnowledgeBean>(),
    KnowledgeViewModel.RefreshListener {

    private val viewModel: KnowledgeViewModel by viewModel()
    private var selectedBean: KnowledgeBean? = null

    private val adapter: CommonAdapter<KnowledgeBean> =
        object : CommonAdapter<KnowledgeBean>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            this@KnowledgeFragment,
            220
        ) {
            // Every row of the list is inflated from item_knowledge.
            override fun getLayoutId(): Int {
                return R.layout.item_knowledge
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The listener must be set before refresh() so that the refresh callback reaches onRefresh
        // on this fragment.
        viewModel.refreshListener = this
        viewModel.refresh()
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLoadMoreType(): LoadMoreType {
        // With no load-more, the list holds only what refresh() delivers.
        return LoadMoreType.NONE
    }

    override fun getAdapter(): CommonAdapter<KnowledgeBean> {
        return adapter
    }

    override fun onRefresh() {
        // The file is named after the package, and it is the same file and key that
        // favorableCommentCoroutine writes, so the dialog stops appearing once a rating has
        // succeeded.
        val prefs = requireContext().getSharedPreferences(
            requireContext().packageName,
            Context.MODE_PRIVATE
        )
        val isFavorableComment =
            prefs.getBoolean("sp_favorable_comment_status", false)
        if (!isFavorableComment) {
            // 弹窗提示五星好评
            val activity = requireActivity()
            DialogFactory.create(
                FavorableCommentDialogInit(activity, KnowledgeFragmentDialogCallback(activity, this))
            ).show(activity)
        }
    }

    override fun onItemClick(view: View, item: Any) {
        val knowledgeBean = item as KnowledgeBean
        // 当前网络可用且已通过验证
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Counts as connected only when an active network exists and its capabilities report
        // validated; null capabilities make the comparison with true fail, so the result is false.
        val isNetworkConnected = activeNetwork != null &&
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        if (isNetworkConnected) {
            // This is set only on clicks made while online. The detail opened after a successful
            // review uses the last such item, and before any such click none opens.
            selectedBean = knowledgeBean
            // VIP 专辑
            if (knowledgeBean.isVip == true) {
                //  vip用户或者不需要广告的用户，单独判断
                if (AdOptionUtil.isOnline() && !AppConfig.isVip(requireContext())) {
                    val launcher = ActivityLauncher(this)
                    launcher.putExtra("intent_from_guide", false)
                    launcher.startFragment(VipFragment::class.java)
                    ToastUtil.show(this, "会员无广告，畅享全部功能~")
                } else {
                    val bundle = Bundle()
                    // The detail screen is given only the entry name, under the
                    // intent_knowledge_html_name key.
                    bundle.putString("intent_knowledge_html_name", knowledgeBean.name)
                    val launcher = ActivityLauncher(this)
                    launcher.bundle = bundle
                    launcher.startFragment(KnowledgeDetailFragment::class.java)
                }
                // 普通
            } else {
                val bundle = Bundle()
                bundle.putString("intent_knowledge_html_name", knowledgeBean.name)
                val launcher = ActivityLauncher(this)
                launcher.bundle = bundle
                launcher.startFragment(KnowledgeDetailFragment::class.java)
            }
        } else {
            // An offline click shows this toast and leaves selectedBean unchanged.
            ToastUtil.show(this, "请链接网络，否则无法正常使用~")
        }
    }

    suspend fun favorableCommentCoroutine(activity: FragmentActivity) {
        // The lambda receives whether the rating succeeded, plus a message.
        AppStoreHelper.copyRandomComment(activity, this) { isSuccess, msg ->
            if (isSuccess) {
                // 记录好评成功
                val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                // apply() writes asynchronously, but the in-memory value is visible at once, so
                // the next onRefresh already sees true.
                prefs.edit().putBoolean("sp_favorable_comment_status", true).apply()
                // The flag stays saved even when no item has been remembered; only the navigation
                // is skipped.
                if (selectedBean == null) return@copyRandomComment
                // 进入文章详情
                val bundle = Bundle()
                bundle.putString("intent_knowledge_html_name", selectedBean?.name)
                val launcher = ActivityLauncher(this@KnowledgeFragment)
                launcher.bundle = bundle
                launcher.startFragment(KnowledgeDetailFragment::class.java)
            } else if (msg != null) {
                Toast.makeText(activity, "只有五星好评才可以免费使用一次哟！", Toast.LENGTH_LONG).show()
            }
        }
    }
}
