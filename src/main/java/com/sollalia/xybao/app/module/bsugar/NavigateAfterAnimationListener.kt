/*
 * Opens AddBloodSugarFragment only once the watched animation has ended, so the animation plays
 * fully first; start and repeat events are ignored.
 */
package com.sollalia.xybao.app.module.bsugar

import android.view.animation.Animation
import com.galtalin.base.util.ActivityLauncher

class NavigateAfterAnimationListener(val fragment: BloodSugarFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) { }

    override fun onAnimationEnd(animation: Animation?) {
        ActivityLauncher(fragment).startFragment(AddBloodSugarFragment::class.java)
    }

    override fun onAnimationRepeat(animation: Animation?) { }

}
