package com.sollalia.xybao.app.module.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.module.base.AhzxViewModel
import com.google.android.material.tabs.TabLayout
import com.sollalia.xybao.app.databinding.ActivityMainBinding
import com.sollalia.xybao.app.module.base.MYBaseMainActivity
import com.sollalia.xybao.app.module.mine.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main page: four tabs, blood pressure (0), blood sugar (1), knowledge (2) and mine (3). */
class MainActivity : MYBaseMainActivity<ActivityMainBinding, AhzxViewModel>(), TabLayout.OnTabSelectedListener {

    private val viewModel: AhzxViewModel by viewModel()

    private val pages: List<() -> Fragment> = listOf(
        { Fragment() },
        { Fragment() },
        { Fragment() },
        { MineFragment() }
    )

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initPage(bundle: Bundle?) {
        TAB_TITLES.forEach { mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText(it), false) }
        mViewBinding.tabLayout.addOnTabSelectedListener(this)
        mViewBinding.tabLayout.getTabAt(bundle?.getInt(KEY_TAB) ?: 0)?.select()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, currentIndex)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        currentIndex = tab.position
        val tag = "tab$currentIndex"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        if (page == null) transaction.add(mViewBinding.flContent.id, pages[currentIndex](), tag) else transaction.show(page)
        transaction.commitNow()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    companion object {
        private const val KEY_TAB = "tab"
        val TAB_TITLES = listOf("血压", "血糖", "知识", "我的")

        /** The tab shown now. */
        var currentIndex = 0
    }
}
