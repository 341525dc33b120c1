/*
 * Shows live heart rate from the device sensor. initView binds the page and view model, then
 * registers a listener for the default heart-rate sensor. The listener writes each reading into
 * this fragment's binding. onDestroy clears HeartRateUtils.history and unregisters the listener.
 */
package com.sollalia.xybao.app.module.heartrate

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseViewModel
import com.sollalia.xybao.app.MyApplication
import com.sollalia.xybao.app.databinding.FragmentHeartrateBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import com.sollalia.xybao.app.utils.HeartRateUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 心率
 */
class HeartrateFragment : MYBaseFragment<FragmentHeartrateBinding, HeartrateViewModel>() {

    private val viewModel by viewModel<HeartrateViewModel>()

    /**
     * One instance for the fragment's lifetime, so the same object is registered and later
     * unregistered.
     */
    private val sensorEventListener = HeartrateSensorListener(this)

    override fun onDestroy() {
        super.onDestroy()
        HeartRateUtils.history.clear()
        // Unregistered here, or the sensor stays on and writes into the destroyed binding.
        (MyApplication.instance?.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(sensorEventListener)

    }

    override fun initView(view: View, saveInstanceState: Bundle?) {
        super.initView(view, saveInstanceState)
        mViewBinding.apply {
            // Lets LiveData bound in the layout update with this fragment's lifecycle.
            lifecycleOwner = this@HeartrateFragment
            page = this@HeartrateFragment
            viewModel = this@HeartrateFragment.viewModel
        }

        val sensorMgr =
            MyApplication.instance?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null on a device without a heart-rate sensor.
        val heartRateSensor = sensorMgr.getDefaultSensor(Sensor.TYPE_HEART_RATE)

        sensorMgr.registerListener(sensorEventListener, heartRateSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Hands the base class the same Koin-provided instance that the binding uses.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

}
