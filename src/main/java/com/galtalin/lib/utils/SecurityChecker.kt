package com.galtalin.lib.utils

import com.galtalin.lib.AhzxApplication

object SecurityChecker {
    /** True when neither screen mirroring nor the social + short-video app mix is found. */
    fun performSecurityCheck(app: AhzxApplication): Boolean =
        !ScreenMirrorChecker(app).call() && !SocialAppChecker(app).call()
}
