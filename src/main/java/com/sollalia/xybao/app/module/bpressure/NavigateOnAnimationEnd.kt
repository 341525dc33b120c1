/*
 * Opens the add blood pressure screen once an animation finishes, while the start and repeat
 * callbacks do nothing.
 */
package com.sollalia.xybao.app.module.bpressure

import android.view.animation.Animation
import com.galtalin.base.util.ActivityLauncher

class NavigateOnAnimationEnd(private val fragment: BloodPressureFragment): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        // Navigation waits for the end callback, so the animation plays out before the new screen
        // starts.
        ActivityLauncher(fragment).startFragment(AddBloodPressureFragment::class.java)
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
