/*
 * Writes each heart-rate reading into the fragment's binding text and ignores accuracy changes.
 */
package com.sollalia.xybao.app.module.heartrate

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class HeartrateSensorListener(val fragment: HeartrateFragment) : SensorEventListener {
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.values?.size!! > 0) {
            // For a heart-rate sensor, the first value is the rate in beats per minute.
            val heartRate = event.values[0]
            fragment.mViewBinding.heartRateText.text = "心率: $heartRate bpm"
        }
    }
}
