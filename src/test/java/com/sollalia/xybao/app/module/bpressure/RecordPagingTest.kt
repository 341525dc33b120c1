package com.sollalia.xybao.app.module.bpressure

import app.db.model.BloodPressureEntity
import app.db.model.BloodSugarEntity
import com.galtalin.base.arch.list.BaseListViewModel
import com.sollalia.xybao.app.TestHost.await
import com.sollalia.xybao.app.db.BloodPressureDataBase
import com.sollalia.xybao.app.module.bsugar.BloodSugarListViewModel
import event.BloodPressureChangedEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The record view models against the app's own database: pages of 10, newest first, refresh. */
@RunWith(RobolectricTestRunner::class)
class RecordPagingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = BloodPressureDataBase.InstanceHolder.getInstance()
    private val registered = mutableListOf<Any>()

    @After
    fun tearDown() {
        registered.forEach { EventBus.getDefault().unregister(it) }
        db.close()
        BloodPressureDataBase.instance = null
        stopKoin()
    }

    private fun <T> pages(vm: BaseListViewModel<T>, score: (T) -> Int?) {
        registered += vm
        vm.refresh()
        await { vm.listData.value?.size == 10 }
        assertEquals(124, score(vm.listData.value!![0]))
        assertEquals(115, score(vm.listData.value!![9]))
        vm.loadMore()
        await { vm.listData.value?.size == 20 }
        vm.loadMore()
        await { vm.listData.value?.size == 25 }
        assertEquals(100, score(vm.listData.value!!.last()))
        assertEquals(2, vm.page)
        vm.refresh()
        await { vm.listData.value?.size == 10 }
        assertEquals(0, vm.page)
    }

    @Test
    fun bloodPressureHistoryPages() {
        runBlocking { (100..124).forEach { db.bloodPressureDao().insert(BloodPressureEntity(ssyScore = it, szyScore = 80)) } }
        pages(BloodPressureListViewModel(app)) { it.ssyScore }
    }

    @Test
    fun bloodSugarHistoryPages() {
        runBlocking { (100..124).forEach { db.remarkDao().insert(BloodSugarEntity(xtScore = "$it")) } }
        pages(BloodSugarListViewModel(app)) { it.xtScore?.toInt() }
    }

    @Test
    fun homeTabShowsTheNewestTenAndReloadsOnChange() {
        val vm = BloodPressureViewModel(app).also { registered += it }
        var reloads = 0
        vm.pageListener = object : BloodPressureViewModel.PageListener {
            override fun refreshList() {}
            override fun onPageLoadStart() {}
            override fun onPageLoadEnd() {}
            override fun onMonthRefresh() { reloads++; vm.load() }
        }
        vm.load()
        await { vm.recordsLive.value != null }
        assertEquals(false, vm.oShowUnlockBoard.value)
        assertEquals(null, vm.mCurrentBloodPressureEntity.value)

        runBlocking { (100..111).forEach { db.bloodPressureDao().insert(BloodPressureEntity(ssyScore = it)) } }
        EventBus.getDefault().post(BloodPressureChangedEvent())
        await { vm.recordsLive.value?.size == 10 }
        assertEquals(1, reloads)
        assertEquals(true, vm.oShowUnlockBoard.value)
        assertEquals(111, vm.mCurrentBloodPressureEntity.value?.ssyScore)
    }
}
