/*
 * Checks the blood-pressure view model against the real database under Robolectric. It first loads
 * an empty table, then inserts twelve readings and posts a change event. The event must reach the
 * view model's page listener, which reloads, and the list must then settle at ten rows with the
 * newest reading current and the unlock board shown. Teardown unregisters the view model from
 * EventBus, closes the database, clears its static instance and stops Koin, so the next test
 * starts from a fresh database and a fresh container.
 */
package com.sollalia.xybao.app.module.bpressure

import app.db.model.BloodPressureEntity
import com.sollalia.xybao.app.TestHost.await
import com.sollalia.xybao.app.db.BloodPressureDataBase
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

/** The blood-pressure tab's view model against the app's own database: the newest ten, reloaded on change. */
@RunWith(RobolectricTestRunner::class)
class RecordPagingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = BloodPressureDataBase.InstanceHolder.getInstance()
    /**
     * Whatever is added here is unregistered from the default EventBus in tearDown, so a later
     * test's events never reach this test's view model.
     */
    private val registered = mutableListOf<Any>()

    @After
    fun tearDown() {
        registered.forEach { EventBus.getDefault().unregister(it) }
        db.close()
        // Drops the closed database from the static field so no later test shares it.
        BloodPressureDataBase.instance = null
        stopKoin()
    }

    @Test
    fun homeTabShowsTheNewestTenAndReloadsOnChange() {
        val vm = BloodPressureViewModel(app).also { registered += it }
        var reloads = 0
        vm.pageListener = object : BloodPressureViewModel.PageListener {
            override fun refreshList() {}
            override fun onPageLoadStart() {}
            override fun onPageLoadEnd() {}
            // The change event is expected to land here exactly once, which is asserted as reloads
            // == 1. Calling load again is what refreshes recordsLive.
            override fun onMonthRefresh() { reloads++; vm.load() }
        }
        vm.load()
        // Waits for the first emission, even an empty one, so the assertions on the empty state
        // cannot race the initial load.
        await { vm.recordsLive.value != null }
        assertEquals(false, vm.oShowUnlockBoard.value)
        assertEquals(null, vm.mCurrentBloodPressureEntity.value)

        // Inserts scores 100 through 111, twelve rows. Only ten are kept, and the last one
        // inserted (111) must become the current entity.
        runBlocking { (100..111).forEach { db.bloodPressureDao().insert(BloodPressureEntity(ssyScore = it)) } }
        EventBus.getDefault().post(BloodPressureChangedEvent())
        await { vm.recordsLive.value?.size == 10 }
        assertEquals(1, reloads)
        assertEquals(true, vm.oShowUnlockBoard.value)
        assertEquals(111, vm.mCurrentBloodPressureEntity.value?.ssyScore)
    }
}
