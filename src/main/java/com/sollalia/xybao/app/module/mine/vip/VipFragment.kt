/*
 * Builds the membership screen on top of the shared VIP fragment base. In onActivityCreated, after
 * the superclass setup, it styles the status bar, binds itself and the view model into the layout,
 * wires the back button, and fills an auto-turning banner with four fixed entries and a custom
 * indicator. The other overrides hand the superclass the view model, the goods grid and its item
 * layout, the binding id and the agreement view and color. The view model's fromGuide flag, read
 * from the fragment arguments, decides where the back button leads.
 */
package com.sollalia.xybao.app.module.mine.vip

import actionbar.onBackClick
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.galtalin.lib.utils.AdOptionUtil
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.data.bean.VipBannerBean
import com.sollalia.xybao.app.databinding.FragmentVipBinding
import com.sollalia.xybao.app.module.main.MainActivity
import event.FavorableCommentEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.DisplayUtils
import util.StatusBarUtils

class VipFragment : AhzxVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * Koin resolves this lazily on first access and passes the fragment's arguments to the view
     * model's Bundle parameter; provideViewModel returns this same instance.
     */
    private val viewModel: VipViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.setTransparent(activity)

        StatusBarUtils.setDarkFont(activity)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        mViewBinding.lifecycleOwner = this

        mViewBinding.page = this

        mViewBinding.viewModel = this.viewModel

        mViewBinding.actionBar.onBackClick {

            // When opened from the guide, SINGLE_TOP with CLEAR_TOP brings an existing
            // MainActivity forward and clears the activities above it, rather than stacking a new
            // one.
            if (viewModel.fromGuide) {

                val launcher = ActivityLauncher(this)

                launcher.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

                launcher.startActivity(MainActivity::class.java, null)
            }

            // The event is posted only when all three checks pass: online, ad info says to show
            // ads, and not opened from the guide.
            if (AdOptionUtil.isOnline()) {

                if (AdOptionUtil.adOptionInfo?.isShowAd == true) {

                    if (!viewModel.fromGuide) {

                        EventBus.getDefault().post(FavorableCommentEvent())
                    }
                }
            }

            // Finishing runs on every back press, whatever the branches above did.
            activity?.finish()
        }

        val bannerList = arrayListOf(
            VipBannerBean("img_banner_01", "便捷血压血糖记录", "对于经常需要测血压血糖的用户，我们提供专业的血压血糖记录，以便于分析血压健康"),
            VipBannerBean("img_banner_02", "专业的日历表报", "我们为会员用户提供更加全面的数据报表，您能更加全面了解您的健康状况"),
            VipBannerBean("img_banner_03", "专业知识科普", "我们为会员用户提供了海量的健康小科普，伴您更加了解自己的健康。"),
            VipBannerBean("img_banner_04", "去除所有广告", "会员用户，可享去除所有广告的特权。功能使用也将更加流畅。"),
        )

        // Pages turn every 3000 ms, that is, every three seconds.
        mViewBinding.vipBanner.setAutoTurningTime(3000L)

        // wrap_content, centered horizontally at the parent's bottom
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        val indicator = com.to.aboomy.pager2banner.IndicatorView(requireActivity())
        indicator.setIndicatorColor(Color.parseColor("#5FB3FF"))
        indicator.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"))

        // the selected ratio follows the ratio while both are equal
        indicator.setIndicatorRatio(1.0f)

        // the selected radius follows the radius while both are equal
        indicator.setIndicatorRadius(3.0f)

        // This is set after the ratio, so the selected ratio always ends at 2.0.
        indicator.setIndicatorSelectedRatio(2.0f)
        indicator.setParams(params)
        indicator.setIndicatorStyle(4)

        // replace the banner's current indicator view
        mViewBinding.vipBanner.setIndicator(indicator)

        // This uses the same binding variable id, BR.viewModel, as getGoodVariableId.
        val adapter = object : CommonAdapter<VipBannerBean>(ListHelper.getSimpleItemCallback(), BR.viewModel) {

            override fun getLayoutId(): Int = R.layout.item_banner_vip
        }
        adapter.submitList(bannerList.toList())
        // The adapter is filled before it is attached, so the banner starts with all four entries.
        mViewBinding.vipBanner.setAdapter(adapter)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Returns false because onActivityCreated sets a transparent bar with dark font itself.
     */
    override fun useDefaultStatusBar(): Boolean = false

    override fun getGoodVariableId(): Int = BR.viewModel

    /**
     * The goods grid shows three items per row.
     */
    override fun getSpanCount(): Int = 3

    override fun getAgreementView(): TextView = mViewBinding.tvPrivacy

    override fun getGoodRecyclerView(): RecyclerView = mViewBinding.recyclerView

    /**
     * The spacing is 10dp converted to pixels, so it is 30 px at a density of 3.
     */
    override fun setupGoodList(vipGoodRecyclerView: RecyclerView) {

        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dp2px(requireContext(), 10),
            )
        )
    }

    override fun getLayoutRes(): Int = R.layout.item_price

    override fun getAgreementColor(): Int = resources.getColor(R.color.white)

    /**
     * The empty body means this override does no agreement setup of its own.
     */
    override fun initAgreement(): Unit = Unit
}
