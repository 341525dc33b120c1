/*
 * Builds a two-tab pager of bill lookup guide pages. It styles the status bar and binds the
 * layout, then creates one LookBillDetailFragment per tab title, passing that title's position as
 * an argument. The pages are served through a state pager adapter, and the tab layout is linked to
 * the pager.
 */
package com.galtalin.lib.module.mine.about.bill

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.AppConfig
import com.galtalin.lib.databinding.FragmentLookBillManageBinding
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarUtils
import androidx.fragment.app.FragmentStatePagerAdapter

class LookBillManageFragment : BaseVMFragment<FragmentLookBillManageBinding, LookBillManageViewModel>() {

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }

    val viewModel by viewModel<LookBillManageViewModel>()
    /**
     * Position in this list is both the pager position and the index handed to that page, so the
     * first title gets 0 and the second gets 1.
     */
    val tabTitles = listOf("微信账单查询", "支付宝账单查询")
    /**
     * Filled in title order during onActivityCreated; getItem reads it by pager position.
     */
    val tabFragments = ArrayList<Fragment>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.statusBarColor = AppConfig.windowsStatusBarColor ?: Color.WHITE

        if (AppConfig.statusBarIsWhiteBackGd) StatusBarUtils.setLightMode(activity)
        else StatusBarUtils.setDarkMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = this.viewModel
        mViewBinding.lifecycleOwner = this
        topBar?.run {
            setTitle("账单示例查找指南")
        }

        // One detail page per tab, told which bill type to show by its index
        tabTitles.forEachIndexed { index, _ ->
            tabFragments.add(
                childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    LookBillDetailFragment::class.java.name
                ).apply {
                    // For the second tab, index is 1, so its page receives 1 under this key.
                    this.arguments = Bundle().apply {
                        putInt(
                            "intent_look_bill_index", index
                        )
                    }
                }
            )
        }
        // With a limit of 2 and only two pages, neither page is dropped when switching tabs.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        // With this behaviour, only the visible page reaches the resumed state; the other page
        // stays started.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the prebuilt instance by position, which stays in range because the loop
                // adds one fragment per title.
                return tabFragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }
        }
        // Tab labels come from getPageTitle, and the adapter is set before this call so the tabs
        // fill at once.
        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)
        // All three callbacks are empty; the tabs and the pager stay in step through
        // setupWithViewPager alone.
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

        })
    }
}
