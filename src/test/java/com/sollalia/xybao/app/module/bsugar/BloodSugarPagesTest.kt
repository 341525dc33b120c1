/*
 * Drives the blood-sugar pages as a user would under Robolectric. The user opens the sugar tab in
 * MainActivity, adds a reading on the add page, browses the paged history, and opens, saves or
 * deletes from the detail page. Every page the app starts is followed by building a
 * FragmentContainActivity from the recorded intent. Every click is followed by idling the main
 * looper so that posted UI work runs before the assertions. The tests check what is on screen
 * against rows read straight from the Room DAO. Teardown closes the database, clears its singleton
 * and stops Koin, so each test begins with an empty table.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollalia.xybao.app.TestHost.await
import com.sollalia.xybao.app.TestHost.views
import com.sollalia.xybao.app.module.mine.vip.VipFragment
import app.db.model.BloodSugarEntity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.sollalia.xybao.app.TestHost
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.main.MainActivity
import com.sollalia.xybao.app.utils.ImageDirHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The blood-sugar pages as a user runs them: the tab, adding, the history and the detail. */
@RunWith(RobolectricTestRunner::class)
class BloodSugarPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = BloodPressureDataBase.InstanceHolder.getInstance()

    @After
    fun tearDown() {
        db.close()
        BloodPressureDataBase.instance = null
        stopKoin()
    }

    /**
     * Tests call this before actions that are gated on a network. The first add-click in
     * tabAddsAReadingAndShowsIt is made before it, to see the no-network toast.
     */
    private fun online() = TestHost.network()

    /**
     * first throws when no shown TextView carries exactly this text, so a bare call to text works
     * as an assertion that the text is visible.
     */
    private fun text(root: View, s: String) = views(root).first { it is TextView && it.text.toString() == s && it.isShown }

    private fun click(v: View) {
        v.performClick()
        // Runs everything the click posted to the main looper, so dialogs, toasts and started
        // activities exist before the caller looks for them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Follows the page the last click started; returns its host and fragment. */
    private fun <F : Fragment> follow(from: Activity): Pair<FragmentActivity, F> {
        // nextStartedActivity removes the recorded intent. A second follow therefore needs a new
        // start in between.
        val intent = shadowOf(from).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The page is taken to be the host's first fragment. The cast is unchecked, so a wrong F
        // fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return host to host.supportFragmentManager.fragments[0] as F
    }

    private fun sugarTab(): Pair<MainActivity, BloodSugarFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.mViewBinding.tabBloodSugar)
        // single fails if the tab fragment is missing or has been added twice.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BloodSugarFragment>().single()
        // Waiting for the first list value keeps the later assertions from racing the tab's
        // initial load.
        await { tab.viewModel.bloodSugarList.value != null }
        return main to tab
    }

    private fun rows() = runBlocking { db.bloodSugarDao().loadRecentRecords() }

    /** Drags the picker by [steps] rows, as a finger does. */
    private fun drag(v: View, steps: Int) {
        // The picker's height is split into three rows. The finger goes down at row steps+1 plus
        // half a row and lifts at row 1 plus half a row, so it moves up by exactly steps rows. For
        // example, with a height of 300 and steps = 2, the finger goes down at y = 350 and up at y
        // = 150, a drag of 200 px, or two rows.
        val row = v.height / 3f
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, row * (steps + 1) + row / 2, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, row * 1 + row / 2, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabAddsAReadingAndShowsIt() {
        val (main, tab) = sugarTab()
        val root = tab.requireView()
        // The month header reads year年month月 for the current month, for example 2024年3月.
        assertEquals(java.time.LocalDate.now().let { "${it.year}年${it.monthValue}月" }, tab.mViewBinding.tvShowMonth.text.toString())
        assertTrue(tab.mViewBinding.tvDayDate.text.isNotEmpty())
        text(root, "请立即添加一条血糖测量记录~")

        // Without a network the add button only toasts and starts nothing.
        click(text(root, "添加记录"))
        assertEquals("请链接网络，否则无法正常使用~", ShadowToast.getTextOfLatestToast())
        online()
        click(text(root, "添加记录"))
        // Advances the looper clock by one second so that work posted with a delay runs before the
        // started page is followed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val (host, add) = follow<AddBloodSugarFragment>(main)
        val page = add.requireView()
        // The picker starts in the low band, so the low-sugar message shows before any drag.
        text(page, "今日的血糖偏低，如有不适，请尽快去医院检查！")

        // On a fresh page, 28 rows give 3.8 (see stageFollowsThePickedValue), so the picker starts
        // at 1.0 and moves 0.1 per row. Forty rows give 1.0 + 4.0 = 5.0.
        drag(add.mViewBinding.npv, 40)
        assertEquals("5.0", add.viewModel.valueText.value)
        text(page, "今日的血糖状态很好，请继续保持哟")
        // Tapping the stage label opens an info dialog, which its button must close.
        click(text(page, "正常血糖"))
        val info = ShadowDialog.getLatestDialog()
        click(text(info.window!!.decorView, "我知道了"))
        assertTrue(!info.isShowing)

        // The label text itself has no click listener, so its parent is clicked.
        click(text(page, "标签").parent as View)
        val remarks = ShadowDialog.getLatestDialog()
        val list = views(remarks.window!!.decorView).filterIsInstance<RecyclerView>().single()
        // Robolectric does not lay out the dialog's list, so it is measured and laid out by hand
        // to create child rows for getChildAt.
        list.measure(0, 0); list.layout(0, 0, 500, 2000)
        val first = list.getChildAt(0)
        val remark = views(first).filterIsInstance<TextView>().first().text.toString()
        click(first)
        assertTrue(!remarks.isShowing)
        assertEquals(remark, add.viewModel.noteText.value)

        click(text(page, "保存"))
        // The save is complete once a dialog other than the remarks sheet is the latest, that is,
        // the save confirmation.
        await { ShadowDialog.getLatestDialog() !== remarks }
        val saved = rows().single()
        // Status 2 is the normal stage code, matching the values in stageFollowsThePickedValue.
        assertEquals(listOf("5.0", 2, "正常血糖", remark), listOf(saved.xtScore, saved.status, saved.name, saved.remark))
        val done = ShadowDialog.getLatestDialog()
        click(text(done.window!!.decorView, "确定"))
        // Confirming the saved dialog finishes the add page's host.
        assertTrue(host.isFinishing)
        // The VIP icon toasts and starts VipFragment inside a FragmentContainActivity.
        click(tab.mViewBinding.ivFreeVip)
        assertEquals("会员无广告，畅享全部功能~", ShadowToast.getTextOfLatestToast())
        assertEquals(VipFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))

        // The tab reloads on its own after the save, with no manual refresh.
        await { tab.mViewBinding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals("5.0", tab.viewModel.selectedRecord.value?.xtScore)
        text(root, "5.0")
        // The same one-second advance as before the add page, here before the detail page is
        // opened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        click(tab.mViewBinding.recyclerView.getChildAt(0))
        assertEquals("5.0", follow<LookBloodSugarDetailFragment>(main).second.viewModel.bean.xtScore)
        val month = views(tab.mViewBinding.calendarView).filterIsInstance<MonthView>().single()
        // MonthView keeps its day cells in a private items field, which is read by reflection.
        // Exactly one cell, today, must carry the 记 scheme.
        val items = MonthView::class.java.getDeclaredField("items").apply { isAccessible = true }.get(month) as List<*>
        val today = java.time.LocalDate.now()
        assertEquals(listOf("记"), items.map { it as Calendar }.filter { !it.scheme.isNullOrEmpty() }
            .onEach { assertEquals(listOf(today.year, today.monthValue, today.dayOfMonth), listOf(it.year, it.month, it.day)) }.map { it.scheme })
    }

    /** The stage follows the picked value: below 3.9 low, 3.9..6.1 normal, above high; 1.0..33.3. */
    @Test
    fun stageFollowsThePickedValue() {
        online()
        val intent = android.content.Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, AddBloodSugarFragment::class.java.name)
        val add = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments[0] as AddBloodSugarFragment
        val npv = add.mViewBinding.npv
        // The drags add up: 28 gives 3.8 (low, 1), +1 gives 3.9 (normal, 2), +22 gives 6.1 (still
        // normal), +1 gives 6.2 (high, 3). Then +400 clamps at 33.3 and -400 clamps at 1.0.
        val seen = listOf(28, 1, 22, 1, 400, -400).map { drag(npv, it); add.viewModel.valueText.value to add.viewModel.selectedType.value }
        assertEquals(listOf("3.8" to 1, "3.9" to 2, "6.1" to 2, "6.2" to 3, "33.3" to 3, "1.0" to 1), seen)
    }

    @Test
    fun historyPagesAndDetailDeletesAndSaves() {
        val (main, tab) = sugarTab()
        online()
        click(text(tab.requireView(), "查看数据"))
        val (_, list) = follow<BloodSugarListFragment>(main)
        await { list.provideViewModel().listData.value != null }
        // The list starts out empty, which shows the no-records placeholder.
        assertEquals(0, list.provideViewModel().listData.value!!.size)
        text(list.requireView(), "暂无记录")

        // The rows have createTime 1000 through 12000, so 7.12 is the newest row and must come
        // first.
        runBlocking {
            (1..12).forEach { db.bloodSugarDao().insert(BloodSugarEntity(name = "血糖偏高", status = 3, desc = "d$it", xtScore = "7.$it", createTime = it * 1000L)) }
        }
        // The pull-to-refresh listener is a private SwipeRefreshLayout field. Calling it directly
        // stands for a pull gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(list.mViewBinding.refreshLayoutView) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val recycler = list.mViewBinding.recyclerView
        // The first page holds ten rows.
        await { recycler.adapter!!.itemCount == 10 }
        assertEquals("7.12", list.provideViewModel().listData.value!![0].xtScore)
        // A 100 px viewport scrolled far down reaches the end of the list and loads the next page,
        // for twelve rows in all.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 100)
        recycler.scrollBy(0, 100000)
        await { recycler.adapter!!.itemCount == 12 }
        // Scrolls back and lays out a tall viewport so that child 0 is the 7.12 row.
        recycler.scrollToPosition(0); recycler.layout(0, 0, 1000, 3000)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Replacing the capabilities with an empty set drops validation, so tapping a row gives
        // the partial-functions toast instead of opening the detail.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        click(recycler.getChildAt(0))
        assertEquals("请链接网络，否则部分功能无法正常使用~", ShadowToast.getTextOfLatestToast())
        online()
        text(recycler.getChildAt(0), "7.12")
        click(recycler.getChildAt(0))
        val (detailHost, detail) = follow<LookBloodSugarDetailFragment>(list.requireActivity())
        val page = detail.requireView()
        text(page, "7.12"); text(page, "血糖偏高"); text(page, "d12")
        // The stage row holds three images, and only the third, the high marker, is shown for
        // status 3.
        assertEquals(listOf(false, false, true), views(text(page, "血糖偏高").parent as View).filterIsInstance<android.widget.ImageView>().map { it.isShown })

        // The right action-bar image opens an info dialog, which is dismissed here.
        click(detail.mViewBinding.actionBar.binding.viewActionBarRightImg)
        click(text(ShadowDialog.getLatestDialog().window!!.decorView, "我知道了"))

        click(text(page, "保存为图片"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        await { ShadowToast.getTextOfLatestToast() == "成功保存到相册" }
        // The saved picture must land as a .jpg in the directory published by ImageDirHolder.
        assertTrue(ImageDirHolder.imagesDir.value!!.listFiles()!!.any { it.name.endsWith(".jpg") })

        click(text(page, "删除"))
        // Cancelling the confirm dialog must leave the row in the table.
        click(text(ShadowDialog.getLatestDialog().window!!.decorView, "取消"))
        assertTrue(rows().any { it.xtScore == "7.12" })
        click(text(page, "删除"))
        click(text(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        await { detailHost.isFinishing }
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(rows().none { it.xtScore == "7.12" })
        // After the delete, eleven rows remain. The history reloads its first page of ten, and the
        // tab now selects 7.11 as the newest.
        await { list.provideViewModel().listData.value?.size == 10 && tab.viewModel.selectedRecord.value?.xtScore == "7.11" && tab.mViewBinding.recyclerView.adapter!!.itemCount == 10 }
    }

    /** A failed write: the add page and the detail page only toast, and stay open. */
    @Test
    fun failedSaveAndDeleteToastAndStay() {
        fun open(page: Class<*>, args: android.os.Bundle = android.os.Bundle()) = Robolectric.buildActivity(FragmentContainActivity::class.java,
            android.content.Intent(app, FragmentContainActivity::class.java).putExtras(args)
                .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, page.name)).setup().get()
        // Once the table is dropped, every write to it throws. This is how both pages' error paths
        // are reached.
        db.openHelper.writableDatabase.execSQL("DROP TABLE tab_nbjy_blood_sugar")
        val addHost = open(AddBloodSugarFragment::class.java)
        click(text(addHost.window.decorView, "保存"))
        await { ShadowToast.getTextOfLatestToast() == "保存数据错误，请重新尝试~" }
        assertTrue(!addHost.isFinishing)

        // The detail page reads its record from this argument key.
        val bean = android.os.Bundle().apply { putParcelable("intent_bloodsugar_bean", BloodSugarEntity(id = 1, xtScore = "5.0", status = 2)) }
        val detailHost = open(LookBloodSugarDetailFragment::class.java, bean)
        click(text(detailHost.window.decorView, "删除"))
        val confirm = ShadowDialog.getLatestDialog()
        click(text(confirm.window!!.decorView, "确定"))
        await { ShadowToast.getTextOfLatestToast() == "删除失败！" }
        // On failure the confirm dialog stays up and the page is not finished.
        assertTrue(confirm.isShowing && !detailHost.isFinishing)
    }
}
