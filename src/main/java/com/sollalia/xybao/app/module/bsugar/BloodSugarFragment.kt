/*
 * Shows the blood sugar history: a calendar that marks each day with a record, and a list of the
 * records below it. onActivityCreated wires the binding, listeners, list and animation, starts
 * observing, then asks the view model to load. The view model calls back through
 * BloodSugarListener. onSuccess rebuilds the calendar marks from bloodSugarList and submits the
 * same list to the adapter. The calendar is made non-interactive, so it only displays marks.
 */
package com.sollalia.xybao.app.module.bsugar

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.databinding.FragmentBloodSugarBinding
import app.db.model.BloodSugarEntity
import com.sollalia.xybao.app.module.base.MYBaseFragment
import com.sollalia.xybao.app.module.bpressure.CalendarInterceptListener
import com.sollalia.xybao.app.utils.DateUtils
import log.LogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.HashMap

class BloodSugarFragment : MYBaseFragment<FragmentBloodSugarBinding, BloodSugarViewModel>(),
    BloodSugarViewModel.BloodSugarListener, CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {
    val viewModel: BloodSugarViewModel by viewModel()

    override fun provideViewModel() = viewModel

    /**
     * API 26 is required because refreshCalendarAndDate uses java.time.
     */
    @RequiresApi(26)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        //初始化监听
        viewModel.listener = this
        //设置日期点击事件
        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        //月份改变事件监听
        mViewBinding.calendarView.setOnMonthChangeListener(this)
        //设置拦截
        mViewBinding.calendarView.setOnCalendarInterceptListener(CalendarInterceptListener())
        //设置日历控件不允许点击
        mViewBinding.calendarView.isClickable = false
        // Disabling the view and setting the intercept listener together keep taps from changing
        // the selection.
        mViewBinding.calendarView.isEnabled = false

        // Runs before any load finishes, so the date texts show at once and the marks come from
        // whatever bloodSugarList holds at this point.
        refreshCalendarAndDate()
        //recyclerView
        with(mViewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@BloodSugarFragment.requireContext(), RecyclerView.VERTICAL, false)
            adapter = BloodSugarListAdapter(ListHelper.getSimpleItemCallback<BloodSugarEntity>(), BloodSugarItemListener(this@BloodSugarFragment))
        }
        //图标缩放动画
        mViewBinding.ivFreeVip.apply {
            // Scales from 1.0 to 0.9 around the icon's centre and reverses forever. 250 ms per
            // direction makes one full pulse 500 ms.
            val scaleAnimation = ScaleAnimation(
                1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
                duration = 250
            }
            this.startAnimation(scaleAnimation)
        }

        viewModel.bloodSugarList.observe(viewLifecycleOwner, BloodSugarListObserver(this))

        viewModel.loadBloodSugar()
    }

    @RequiresApi(26)
    override fun onSuccess() {
        //刷新日期
        LogUtils.info("############")
        LogUtils.info(Gson().toJson(viewModel.bloodSugarList.value))
        // Marks must be rebuilt on every successful load, because setSchemeDate replaces the whole
        // map.
        refreshCalendarAndDate()
        //更新数据
        (mViewBinding.recyclerView.adapter as CommonAdapter<BloodSugarEntity>).submitList(viewModel.bloodSugarList.value)
    }

    override fun onError() {

    }

    fun onLoadFailed() {

    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
        showToast("超出日期选择范围")
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // The calendar only shows the marked days; a selected day needs no action.
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Month text follows paging, for example "2024年3月" for year 2024 and month 3.
        mViewBinding.tvShowMonth.text = "${year}年${month}月"
    }

    @RequiresApi(26)
    private fun refreshCalendarAndDate() {
        //更新界面
        mViewBinding.tvDayDate.text = DateUtils.formatDate()
        mViewBinding.tvShowMonth.text = DateUtils.formatMonth()
        //更新日历
        val map = HashMap<String, Calendar>()
        viewModel.bloodSugarList.value?.forEach {
            // createTime is forced non-null, so a record without it throws here. Times are read in
            // the device's time zone, so the day marked depends on that zone.
            val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(it.createTime!!), ZoneId.systemDefault())
            // The key is the Calendar's toString, so several records on the same day collapse into
            // one map entry and one mark.
            map[getSchemeCalendar(time.year, time.monthValue, time.dayOfMonth,
                resources.getColor(R.color.colorPrimary)
            ).toString()] = getSchemeCalendar(time.year, time.monthValue, time.dayOfMonth,
                resources.getColor(R.color.colorPrimary))
        }
        // update() is called after setSchemeDate so the grid redraws with the new marks.
        mViewBinding.calendarView.setSchemeDate(map)
        mViewBinding.calendarView.update()
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        // Each marked day carries the scheme "记" and one empty Scheme entry, with the colour
        // passed in.
        calendar.scheme = "记"
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }
}
