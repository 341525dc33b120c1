/*
 * Hosts four tab pages in one container, and initPage wires each tab view to select(index) and
 * opens tab 0. select records the index and recolors the tabs. It then hides every fragment the
 * manager holds and shows the fragment tagged tab<index>, building it from pages on first visit.
 * It commits at once.
 */
package com.sollalia.xybao.app.module.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sollalia.xybao.app.module.bpressure.BloodPressureFragment
import com.sollalia.xybao.app.module.bsugar.BloodSugarFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.module.base.AhzxViewModel
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.ActivityMainBinding
import com.sollalia.xybao.app.module.base.MYBaseMainActivity
import com.sollalia.xybao.app.module.mine.MineFragment
import com.galtalin.topon.module.interstitial.InterstitialAdLoader
import com.sollalia.xybao.app.module.know.KnowledgeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main page: four tabs, blood pressure (0), blood sugar (1), knowledge (2) and mine (3). */
class MainActivity : MYBaseMainActivity<ActivityMainBinding, AhzxViewModel>() {

    private val viewModel: AhzxViewModel by viewModel()

    /** Shows the interstitial after the splash (app.lifecycle.InterstitialShowTask). */
    val interstitialLoader = lazy { InterstitialAdLoader(this) }

    /**
     * Factories, so a page is only constructed on its first selection; their order must match tabs
     * and the tab<index> tags.
     */
    private val pages: List<() -> Fragment> = listOf(
        { BloodPressureFragment() },
        { BloodSugarFragment() },
        { KnowledgeFragment() },
        { MineFragment() }
    )

    /**
     * Rebuilt on each access; its order lines up with pages.
     */
    private val tabs get() = mViewBinding.run { listOf(tabBloodPressure, tabBloodSugar, tabKnowledge, tabMine) }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initPage(bundle: Bundle?) {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
    }

    private fun select(index: Int) {
        currentIndex = index
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) ContextCompat.getColor(this, R.color.colorPrimary) else TAB_COLOR)
        }
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        // E.g. the first tap on tab 2 finds no "tab2" and adds a new KnowledgeFragment; later taps
        // only show it, so its state survives.
        if (page == null) transaction.add(mViewBinding.appContent.id, pages[index](), tag) else transaction.show(page)
        // commitNow runs synchronously, so the next select finds the added fragment by its tag.
        transaction.commitNow()
    }

    companion object {
        /**
         * 0xFF888888 is a Long literal in Kotlin, so toInt gives the opaque grey as an ARGB Int.
         */
        private const val TAB_COLOR = 0xFF888888.toInt()

        /** The tab shown now. */
        var currentIndex = 0
    }
}
