package com.sollalia.xybao.app.module.heartrate

import android.app.Application
import android.hardware.Sensor
import android.view.LayoutInflater
import com.sollalia.xybao.app.R
import com.sollalia.xybao.app.databinding.FragmentHeartrateBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartrateSensorListenerTest {

    @Test
    fun eachReadingShowsAsHeartRateText() {
        val fragment = HeartrateFragment()
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_heartrate, null)
        fragment.mViewBinding = FragmentHeartrateBindingImpl(null, root)
        val listener = HeartrateSensorListener(fragment)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE)
        listener.onSensorChanged(SensorEventBuilder.newBuilder(sensor, floatArrayOf(72f)).build())
        assertEquals("心率: 72.0 bpm", fragment.mViewBinding.heartRateText.text.toString())
        listener.onSensorChanged(SensorEventBuilder.newBuilder(sensor, floatArrayOf(88f)).build())
        assertEquals("心率: 88.0 bpm", fragment.mViewBinding.heartRateText.text.toString())
    }
}
