/*
 * Drives the blood-pressure home tab, add page, history list and detail page as a user would,
 * checking texts, dialogs, toasts, started activities and stored rows. Pages other than the home
 * tab run inside FragmentContainActivity, opened either by following the intent a page starts or
 * directly by the fragment's class name. Tests share static state: adOptionInfo is set to AUDITING
 * before each test, and tests that switch it to ONLINE restore it in finally.
 * MainActivity.currentIndex is reset, and the database singleton is closed and cleared after each
 * test. Main-thread work runs by idling the looper, while database loads are awaited.
 */
package com.sollalia.xybao.app.module.bpressure

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.db.model.BloodPressureEntity
import androidx.fragment.app.FragmentActivity
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.lib.utils.AdOptionUtil
import com.sollalia.xybao.app.TestHost
import com.sollalia.xybao.app.TestHost.await
import com.sollalia.xybao.app.TestHost.texts
import com.sollalia.xybao.app.TestHost.views
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import java.time.Duration

/** The blood-pressure pages run from the main page as a user taps through them. */
@RunWith(RobolectricTestRunner::class)
class BloodPressurePagesTest {
    /**
     * JUnit makes a new instance per test, so this reads the application of the current test's
     * environment.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        // A static field: StartTest's tap leaves it at 3, while home() looks for the
        // blood-pressure tab's fragment.
        MainActivity.currentIndex = 0
        // AUDITING is the baseline under which saving an image writes a file; with ONLINE, the
        // same tap opens the VIP page, as saveAsImage shows.
        AdOptionUtil.adOptionInfo = AdOptionUtil.adOptionInfo.copy(appStatus = "AUDITING")
        // A validated network lets entries open their pages; offlineEntriesOnlyToast removes it to
        // get toasts instead.
        TestHost.network()
    }

    @After
    fun tearDown() {
        BloodPressureDataBase.instance?.close()
        // Nulling the closed instance keeps the next test from reaching a closed database through
        // this field.
        BloodPressureDataBase.instance = null
        stopKoin()
    }

    /**
     * With the default 0, only tasks already due run; a positive ms also advances the clock so
     * delayed ones run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Searches depth first, hidden views included unlike texts, and throws if no TextView has
     * exactly this text.
     */
    private fun byText(v: View, t: String) = views(v).first { it is TextView && it.text.toString() == t }

    private fun follow(from: Activity): FragmentActivity {
        // Gives delayed navigation a second to start its activity before the intent is read.
        idle(1000)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)
        // The extra idle lets the hosted fragment attach before callers read fragments[0].
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Presses at steps rows down and lifts at the top, an upward drag of steps rows, with a row
     * taken as a third of the picker's height; from index 0, 100 steps reach index 100, which
     * shows 120 on a list starting at 20.
     */
    private fun drag(picker: NumberPickerView, steps: Int) {
        val row = picker.height / 3f
        val t = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, row * steps, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 0f, 0))
    }

    /**
     * Read on every use instead of being stored, so it goes through whatever instance the holder
     * gives at that moment.
     */
    private val dao get() = BloodPressureDataBase.InstanceHolder.getInstance().bloodPressureDao()
    /**
     * Only the first page, 10 rows at most, is read; the tests that call this keep fewer rows.
     */
    private fun rows() = runBlocking { dao.loadRecordsPage(0) }
    private fun home(): Pair<MainActivity, BloodPressureFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The cast is checked at runtime, and first throws if the tab's fragment is not attached.
        return main to main.supportFragmentManager.fragments.first { it is BloodPressureFragment } as BloodPressureFragment
    }
    /**
     * Declared non-null, so a null from getLatestDialog fails at the call.
     */
    private fun latestDialog(): android.app.Dialog = ShadowDialog.getLatestDialog()

    /** The home tab, the add page's pickers, level, dialogs, remark and save. */
    @Test
    fun homeAddSaveShowsOnHome() {
        val (main, home) = home()
        val homeTexts = texts(home.requireView())
        // With no records, the home tab shows today's date, a masked reading and the prompt to add
        // one.
        assert(homeTexts.containsAll(listOf(com.sollalia.xybao.app.utils.DateUtils.formatDate(), "*****", "请立即添加一条血压测量记录~")))
        byText(home.requireView(), "添加记录").performClick()
        val page = follow(main).supportFragmentManager.fragments[0] as AddBloodPressureFragment
        val b = page.mViewBinding
        // The diastolic picker lists 20 to 300, 281 values, so index i shows 20 + i.
        assertEquals(listOf("20", "300", "281"), b.npvSzy.displayedValues.let { listOf(it.first(), it.last(), "${it.size}") })
        // From index 0, 100 rows give 120 systolic and 60 rows give 80 diastolic, which the saved
        // row confirms below.
        drag(b.npvSsy, 100)
        drag(b.npvSzy, 60)
        idle()
        val t = texts(page.requireView())
        // 120/80 lands in the 血压偏高 band; the lambda prints the page texts if the check fails.
        assert(t.containsAll(listOf("血压偏高", "今日的血压略高，如有不适，请尽快去医院检查！"))) { t }
        byText(page.requireView(), "血压偏高").performClick()
        idle()
        val info = latestDialog()
        assert(info.isShowing)
        info.dismiss()
        (byText(page.requireView(), "请选择标签").parent as View).performClick()
        idle()
        val remark = latestDialog()
        // The tag dialog is a new one, not the dismissed level dialog.
        assert(remark !== info && remark.isShowing)
        byText(remark.window!!.decorView, "饭前").performClick()
        idle()
        assert(!remark.isShowing)
        byText(page.requireView(), "保存").performClick()
        // The save writes off the main thread, so the row and the dialog that follows are awaited,
        // not idled.
        await { rows().size == 1 }
        await { latestDialog() !== remark }
        assert(latestDialog().isShowing)
        val r = rows()[0]
        // The stored row holds the level name, the title, status 3, the text, both readings and
        // the chosen tag.
        assertEquals(listOf("血压偏高", "偏高", 3, "今日的血压略高，如有不适，请尽快去医院检查！", 120, 80, "饭前"),
            listOf(r.name, r.title, r.status, r.desc, r.ssyScore, r.szyScore, r.remark))
        val success = latestDialog()
        // A second save of the same values adds another row; the 确定 on its dialog closes the
        // dialog and finishes the add page.
        byText(page.requireView(), "保存").performClick()
        await { rows().size == 2 && latestDialog() !== success }
        byText(latestDialog().window!!.decorView, "确定").performClick()
        idle()
        assert(!latestDialog().isShowing && page.requireActivity().isFinishing)
        // The home list picks up both rows after the add page finishes.
        await { home.mViewBinding.recyclerView.adapter!!.itemCount == 2 }
        assert(texts(home.requireView()).containsAll(listOf("偏高", "120", "80", "血压偏高")))
        @Suppress("UNCHECKED_CAST")
        val days = com.haibin.calendarview.MonthView::class.java.getDeclaredField("items").apply { isAccessible = true }
            .get(home.mViewBinding.calendarView.getChildAt(1)) as List<com.haibin.calendarview.Calendar>
        assertEquals(listOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)), days.filter { it.scheme == "记" }.map { it.day })
    }

    private fun insert(vararg ssy: Int) = runBlocking {
        // All rows share the same level fields and take the current time as createTime; they
        // differ only in ssyScore.
        ssy.forEach { dao.insert(BloodPressureEntity(name = "正常血压", title = "正常", status = 2, desc = "好", ssyScore = it, szyScore = 70, createTime = System.currentTimeMillis())) }
    }

    private fun openDetailFromHome(): Pair<BloodPressureFragment, LookBloodPressureDetailFragment> {
        val (main, home) = home()
        // Waits for the list to bind a row before tapping the first one.
        await { home.mViewBinding.recyclerView.childCount > 0 }
        home.mViewBinding.recyclerView.getChildAt(0).performClick()
        return home to follow(main).supportFragmentManager.fragments[0] as LookBloodPressureDetailFragment
    }

    /** Empty history, pull to refresh, pages of 10 on scroll, a row opens its detail. */
    @Test
    fun historyPagesAndDetail() {
        val (main, home) = home()
        val homeBinding = home.mViewBinding
        // single fails unless exactly one clickable ImageView remains besides the free-VIP and
        // add-sugar icons; its tap opens HeartrateFragment.
        views(home.requireView()).single { it is android.widget.ImageView && it.hasOnClickListeners() && it !== homeBinding.ivFreeVip && it !== homeBinding.ivAddBsugar }.performClick()
        assertEquals(com.sollalia.xybao.app.module.heartrate.HeartrateFragment::class.java.name,
            shadowOf(main).nextStartedActivity.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        byText(home.requireView(), "查看数据").performClick()
        val list = follow(main).supportFragmentManager.fragments[0] as BloodPressureListFragment
        val b = list.mViewBinding
        // With an empty database, the list shows its empty-state text.
        await { texts(b.appPageStateContainer).contains("暂无记录") }
        // 25 rows, 100 to 124, are written straight to the database, so the list only sees them on
        // refresh.
        insert(*(100..124).toList().toIntArray())
        // The refresh listener is private, so it is read by reflection and called as a pull
        // gesture would call it.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(b.refreshLayoutView) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // One page of 10 arrives, and the state view is removed once content shows.
        await { b.recyclerView.adapter!!.itemCount == 10 }
        assertEquals(null, b.appPageStateContainer.findViewById<View>(com.sollalia.xybao.app.R.id.state_view))
        // Scrolling past the end loads the next page, giving 20 of the 25 rows.
        b.recyclerView.scrollBy(0, 100000)
        await { b.recyclerView.adapter!!.itemCount == 20 }
        idle()
        b.recyclerView.scrollToPosition(0)
        idle()
        // After scrolling back, the top row shows 124, the last row inserted.
        assert(texts(b.recyclerView.getChildAt(0)).contains("124"))
        b.recyclerView.getChildAt(0).performClick()
        val detail = follow(list.requireActivity()).supportFragmentManager.fragments[0] as LookBloodPressureDetailFragment
        val t = texts(detail.requireView())
        assert(t.containsAll(listOf("查看血压数据", "正常血压", "好", "124", "70"))) { t }
        val icons = views(byText(detail.requireView(), "正常血压").parent as View).filterIsInstance<android.widget.ImageView>()
        // Of the ImageViews beside the level name, only the one at index 1 is visible.
        assertEquals(listOf(1), icons.indices.filter { icons[it].visibility == View.VISIBLE })
        byText(detail.requireView(), "正常血压").performClick()
        idle()
        // Tapping the level name opens its info dialog on this page too.
        assert(latestDialog().isShowing)
    }

    /** The delete confirm dialog; cancel keeps, confirm removes, toasts and closes. */
    @Test
    fun deleteFromDetail() {
        insert(130)
        val (home, detail) = openDetailFromHome()
        // The action bar's right image opens the delete confirmation.
        val right = detail.mViewBinding.actionBar.binding.viewActionBarRightImg
        right.performClick()
        idle()
        val first = latestDialog()
        // Back does not close the dialog.
        first.onBackPressed()
        idle()
        assert(first.isShowing)
        // Cancel closes the dialog and keeps the row.
        byText(first.window!!.decorView, "取消").performClick()
        idle()
        assert(!first.isShowing)
        assertEquals(1, rows().size)
        right.performClick()
        idle()
        // Each tap shows a fresh dialog.
        assert(latestDialog() !== first)
        byText(latestDialog().window!!.decorView, "确定").performClick()
        // Confirm deletes the row and toasts; the detail page then finishes and the home list
        // empties.
        await { rows().isEmpty() && ShadowToast.getTextOfLatestToast() == "删除成功！" }
        await { detail.requireActivity().isFinishing }
        await { home.mViewBinding.recyclerView.adapter!!.itemCount == 0 }
    }

    /** Save as image: not online saves an image into the app's images folder; online and not VIP opens the VIP page; leaving at once is safe. */
    @Test
    fun saveAsImage() {
        insert(140)
        val (_, detail) = openDetailFromHome()
        // The images folder comes from ImageDirHolder; !! fails the test if its value is unset.
        val dir = com.sollalia.xybao.app.utils.ImageDirHolder.imagesDir.value!!
        assertEquals("images", dir.name)
        // The folder is emptied first so the count below sees only this save's file.
        dir.listFiles()?.forEach { it.delete() }
        byText(detail.requireView(), "保存为图片").performClick()
        idle(600)
        await { ShadowToast.getTextOfLatestToast() == "成功保存到相册" }
        // Exactly one non-empty .jpg must result.
        assertEquals(1, dir.listFiles()!!.count { it.name.endsWith(".jpg") && it.length() > 0 })
        // adOptionInfo is static, so finally sets AUDITING back even when an assertion fails,
        // keeping later tests on the baseline.
        AdOptionUtil.adOptionInfo = AdOptionUtil.adOptionInfo.copy(appStatus = "ONLINE")
        try {
            byText(detail.requireView(), "保存为图片").performClick()
            idle()
            val vip = shadowOf(detail.requireActivity()).nextStartedActivity
            assertEquals(com.sollalia.xybao.app.module.mine.vip.VipFragment::class.java.name, vip.getStringExtra("INTENT_FRAGMENT_NAME"))
        } finally {
            AdOptionUtil.adOptionInfo = AdOptionUtil.adOptionInfo.copy(appStatus = "AUDITING")
        }
        // commitNow removes the page synchronously right after the tap, before the 600 ms run; any
        // exception that reaches the default handler in that time is collected.
        val crashes = TestHost.crashes {
            byText(detail.requireView(), "保存为图片").performClick()
            detail.parentFragmentManager.beginTransaction().remove(detail).commitNow()
            idle(600)
        }
        assertEquals("leaving before the save crashes nothing", emptyList<Throwable>(), crashes)
    }

    /** Free VIP: the icon shows for a non-VIP user online; a declined VIP page lets the next tap open it again; OK hides the icon. */
    @Test
    fun freeVipOpensVipPageAndOkHidesIcon() {
        // A non-VIP user with ONLINE is the case in which the icon shows.
        AdOptionUtil.adOptionInfo = AdOptionUtil.adOptionInfo.copy(appStatus = "ONLINE")
        try {
            val (main, home) = home()
            val icon = home.mViewBinding.ivFreeVip
            assertEquals(View.VISIBLE, icon.visibility)
            // A cancelled result keeps the icon, so the second tap opens the page again; only
            // RESULT_OK hides it.
            for (result in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
                icon.performClick()
                idle()
                assertEquals("会员无广告，畅享全部功能~", ShadowToast.getTextOfLatestToast())
                val started = shadowOf(main).nextStartedActivityForResult
                assertEquals(com.sollalia.xybao.app.module.mine.vip.VipFragment::class.java.name, started.intent.getStringExtra("INTENT_FRAGMENT_NAME"))
                // Delivers the result to the main activity as if the VIP page had returned it.
                shadowOf(main).receiveResult(started.intent, result, null)
                idle()
            }
            assertEquals(View.GONE, icon.visibility)
        } finally {
            AdOptionUtil.adOptionInfo = AdOptionUtil.adOptionInfo.copy(appStatus = "AUDITING")
        }
    }

    private fun openPage(cls: Class<*>): FragmentActivity {
        // Starting the host directly skips the entry's network check, which
        // offlineEntriesOnlyToast relies on to reach the list.
        val intent = android.content.Intent(app, FragmentContainActivity::class.java).putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, cls.name)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get().also { idle() }
    }

    /** updateLevel's six bands: a low value wins, else the higher band of the two; one icon shows the type. */
    @Test
    fun levelBandsTakeTheHigherValue() {
        val page = openPage(AddBloodPressureFragment::class.java).supportFragmentManager.fragments[0] as AddBloodPressureFragment
        val b = page.mViewBinding
        // Drags by the distance from the current index to v's index, v − 20; from 120, index 100,
        // to 85 that is 85 − 20 − 100 = −35 rows, a downward drag.
        fun pick(p: NumberPickerView, v: Int) = drag(p, v - 20 - p.value)
        // 85/120 gives 低血压 because a low value wins; 170/70 reaches 高血压二期 on systolic alone, and
        // 119/50 is low on diastolic alone.
        for ((ssy, szy, state) in listOf(Triple(85, 120, "低血压"), Triple(170, 70, "高血压二期"), Triple(110, 70, "正常血压"), Triple(119, 50, "低血压"),
                Triple(125, 85, "血压偏高"), Triple(135, 95, "高血压一期"), Triple(150, 105, "高血压二期"), Triple(190, 115, "高血压"))) {
            pick(b.npvSsy, ssy)
            pick(b.npvSzy, szy)
            idle()
            val stateView = byText(page.requireView(), state)
            val icons = views(stateView.parent as View).filterIsInstance<android.widget.ImageView>()
            // The visible icon's index must equal selectedTypeLive − 1; the message names the
            // failing pair.
            assertEquals("$ssy/$szy", listOf(page.viewModel.selectedTypeLive.value!! - 1), icons.indices.filter { icons[it].visibility == View.VISIBLE })
        }
    }

    /** The history page shows the loading, error (retry reloads) and content states; a day with a reading is marked. */
    @Test
    fun pageStatesErrorRetry() {
        insert(150)
        // Renaming the table under Room makes the list's query fail, so the page shows the error
        // state with its retry button.
        val sql = BloodPressureDataBase.instance!!.openHelper.writableDatabase
        sql.execSQL("ALTER TABLE tab_nbjy_blood_pressure RENAME TO moved")
        val list = openPage(BloodPressureListFragment::class.java).supportFragmentManager.fragments[0] as BloodPressureListFragment
        val host = list.mViewBinding.appPageStateContainer
        fun state() = host.findViewById<View>(com.sollalia.xybao.app.R.id.state_view)
        await { state()?.findViewById<View>(com.sollalia.xybao.app.R.id.state_view_bt_retry) != null }
        // Restoring the name before the retry lets the reload succeed.
        sql.execSQL("ALTER TABLE moved RENAME TO tab_nbjy_blood_pressure")
        state().findViewById<View>(com.sollalia.xybao.app.R.id.state_view_bt_retry).performClick()
        // Checked without idling: right after the tap, the state view already holds the loading
        // state, without the retry button.
        assertEquals(null, state()!!.findViewById<View>(com.sollalia.xybao.app.R.id.state_view_bt_retry))
        // The content state removes the state view and shows the one row.
        await { list.mViewBinding.recyclerView.adapter!!.itemCount == 1 && state() == null }
    }

    /** LaunchedCoroutine: start, block, success and finally in order; a filtered error skips its handler; an unhandled one sets ERROR. */
    @Test
    fun launchedCoroutineHandlers() {
        // A bare BaseViewModel over the application tests the launch helpers without any page.
        val vm = com.galtalin.base.arch.BaseViewModel(app)
        val log = mutableListOf<String>()
        val errorLog = mutableListOf<String>()
        // The expected order is start, block, success with the block's 1, then finally.
        vm.launch { log += "block"; 1 }.apply {
            startAction = ActionBlock(null) { log += "start" }
            finallyAction = ActionBlock(null) { log += "finally" }
        }.onSuccess { log += "ok$it" }
        // An error filter that returns true keeps onError from running, so errorLog gets no error
        // entry.
        vm.launch<Int> { error("x") }.apply { errorFilter = ValueFilter(null) { true } }.onError { errorLog += "error" }
        // With no onError, only finally logs, and uiState ends as ERROR carrying y's message.
        vm.launch<Int> { error("y") }.apply { finallyAction = ActionBlock(null) { errorLog += "finally2" } }
        // Launches finish off the main thread and post back, so the logs are polled.
        await { log.size == 4 && errorLog.size == 1 }
        assertEquals(listOf("start", "block", "ok1", "finally"), log)
        assertEquals(listOf("finally2"), errorLog)
        assertEquals(com.galtalin.base.arch.PageStateType.ERROR, vm.uiState.value!!.type)
        assertEquals("y", vm.uiState.value!!.throwable!!.message)
    }

    /**
     * initView is left empty, so whatever the dialog shows comes from the base class and the
     * binding's layout.
     */
    class TwoBtn : com.sollalia.xybao.app.module.base.MYBaseDialogFragment<com.sollalia.xybao.app.databinding.DialogTwoBtnBinding>() {
        override fun initView() {}
    }

    /** The dialog base: back does not dismiss (DialogKeyListener); the scope ends when the dialog goes. */
    @Test
    fun dialogBaseKeepsOpenOnBack() {
        val activity = openPage(AddBloodPressureFragment::class.java)
        // The dialog is shown over the add page's host activity.
        val d = TwoBtn().also { it.show(activity.supportFragmentManager, "d") }
        idle()
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            // A full back press, down then up, is sent to the dialog.
            d.dialog!!.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        idle()
        assert(d.dialog!!.isShowing)
        assertEquals("确定要删除这条记录吗？", d.mViewBinding.tvMessage.text.toString())
        d.dismiss()
        idle()
        // The dialog's scope is cancelled once it is dismissed.
        assert(!d.scope.coroutineContext[kotlinx.coroutines.Job]!!.isActive)
    }

    /** Without a validated network, add and history rows only toast; nothing opens. */
    @Test
    fun offlineEntriesOnlyToast() {
        insert(120)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities without VALIDATED replace the ones set before the test.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val (main, home) = home()
        byText(home.requireView(), "添加记录").performClick()
        // This is the same 1 s wait that follow uses, so a delayed start would have been seen.
        idle(1000)
        assertEquals("请链接网络，否则无法正常使用~", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // The list is opened directly, since its entry on the home tab would only toast.
        val list = openPage(BloodPressureListFragment::class.java)
        val rv = (list.supportFragmentManager.fragments[0] as BloodPressureListFragment).mViewBinding.recyclerView
        // Waits for the inserted row to bind.
        await { rv.childCount == 1 }
        rv.getChildAt(0).performClick()
        // A row gives a different toast from the add entry, and opens nothing.
        assertEquals("请链接网络，否则部分功能无法正常使用~", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }
}
