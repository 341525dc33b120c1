/*
 * Shows the blood pressure records twice: as marked days on a display-only calendar and as a
 * vertical history list. onActivityCreated binds the page, registers as the view model's page
 * listener and as calendar listener, builds the adapter and the pulsing VIP icon, then observes
 * recordsLive and calls load. Each records update goes through refreshList, which rebuilds the
 * calendar marks and submits the same list to the adapter. The observer is attached before load so
 * that the first result reaches both views.
 */
package com.sollalia.xybao.app.module.bpressure

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.sollalia.xybao.app.BR
import com.sollalia.xybao.app.R
import com.galtalin.base.arch.list.ListHelper
import com.sollalia.xybao.app.databinding.FragmentBloodPressureBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import com.sollalia.xybao.app.utils.DateUtils
import app.db.model.BloodPressureEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.HashMap

class BloodPressureFragment : MYBaseFragment<FragmentBloodPressureBinding, BloodPressureViewModel>(),
    BloodPressureViewModel.PageListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    private val viewModel: BloodPressureViewModel by viewModel()

    override fun provideViewModel(): BloodPressureViewModel {
        return viewModel
    }

    /**
     * Lazy, so requireActivity is only called once the fragment is attached; it is added as a
     * lifecycle observer in onActivityCreated.
     */
    val vipLauncher: AhzxVipFragment.VipResultLauncherLifecycleObserver by lazy {
        AhzxVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * API 26 is required because refreshCalendar, called from here, uses java.time.
     */
    @androidx.annotation.RequiresApi(26)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The view model calls back through this listener, for example into refreshList and
        // onMonthRefresh.
        viewModel.pageListener = this
        lifecycle.addObserver(vipLauncher)
        mViewBinding.calendarView.setOnCalendarSelectListener(this) // 日历选择改变
        mViewBinding.calendarView.setOnMonthChangeListener(this) // 月份改变
        mViewBinding.calendarView.setOnCalendarInterceptListener(CalendarInterceptListener()) // 日历选择拦截
        // Clicks are turned off and the view is disabled, so the calendar only displays the marked
        // days.
        mViewBinding.calendarView.setClickable(false) // 禁止点击
        mViewBinding.calendarView.setEnabled(false)
        // This runs before load, so recordsLive may still be null here and the calendar starts
        // with no marks.
        refreshCalendar()

        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Each row binds its item to the BR.viewModel variable, and clicks go to a
        // BloodPressureItemClickListener that wraps this fragment.
        mViewBinding.recyclerView.adapter = object : CommonAdapter<BloodPressureEntity>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            BloodPressureItemClickListener(this),
            220
        ) {
            override fun getLayoutId() = R.layout.item_bool_pressure_history
        }

        mViewBinding.ivFreeVip.run {
            // Scales between 100% and 90% around the view's centre, reversing forever; each 250 ms
            // leg makes one shrink-and-grow cycle last 500 ms.
            val scaleAnimation =
                ScaleAnimation(
                    1f,
                    0.9f,
                    1f,
                    0.9f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                    duration = 250
                }
            startAnimation(scaleAnimation)
        }


        // The observer ignores the emitted value and refreshList reads recordsLive.value again, so
        // both views always show the current value.
        viewModel.recordsLive.observe(viewLifecycleOwner, Observer {
            dLog(it.toString())
            refreshList()
        })
        viewModel.load()
    }

    @androidx.annotation.RequiresApi(26)
    override fun refreshList() {
        // The calendar marks are rebuilt together with the list so that the two never show
        // different records.
        refreshCalendar()
        (mViewBinding.recyclerView.adapter as CommonAdapter<BloodPressureEntity>).submitList(viewModel.recordsLive.value)
    }

    override fun onPageLoadStart() {
    }

    override fun onPageLoadEnd() {
    }

    /**
     * A month refresh requests a full reload; the views update through the recordsLive observer.
     */
    override fun onMonthRefresh() {
        viewModel.load()
    }

    @androidx.annotation.RequiresApi(26)
    fun refreshCalendar() {
        // Both headers are reset to DateUtils output, which replaces any month text that
        // onMonthChange set while paging.
        mViewBinding.homeDate.text = DateUtils.formatDate()
        mViewBinding.tvShowMonth.text = DateUtils.formatMonth()

        val map = HashMap<String, Calendar>()

        // If the records are null the map stays empty, and setSchemeDate clears all marks.
        viewModel.recordsLive.value?.forEach {
            // Epoch millis are turned into a date in the device time zone, so the marked day is
            // the local day; createTime must not be null, or the !! throws.
            val dateTime =
                LocalDateTime.ofInstant(Instant.ofEpochMilli(it.createTime!!), ZoneId.systemDefault())
            val calendar = createSchemeCalendar(dateTime.year, dateTime.monthValue, dateTime.dayOfMonth, resources.getColor(R.color.colorPrimary))
            // The key is the Calendar's string form, so records whose keys are equal share one
            // entry and the last one wins.
            map[calendar.toString()] = calendar
        }
        // The new scheme map is set first and then update redraws the calendar with it.
        mViewBinding.calendarView.setSchemeDate(map)
        mViewBinding.calendarView.update()
    }

    override fun onMonthChange(year: Int, month: Int) {
        // For example, paging to March 2024 sets the header to "2024年3月".
        mViewBinding.tvShowMonth.text = "${year}年${month}月"
    }

    /**
     * Shows a toast saying the date is outside the selectable range.
     */
    override fun onCalendarOutOfRange(calendar: Calendar) {
        ToastUtil.show(this, "超出日期选择范围")
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // The calendar only shows the marked days; a selected day needs no action.
    }

    /**
     * Builds a marked day in the given colour, with "记" as its scheme text and one empty Scheme
     * added to its scheme list.
     */
    fun createSchemeCalendar(year: Int, month: Int, day: Int, color: Int):
            Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = "记"
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }
}
