package com.galtalin.topon

object TopOnGlobalCallBack {
    /** Ad kinds as the server's ad configuration names them. */
    enum class AdType { SPLASH_1, SPLASH_2, INTERSTITIAL, REWARD, BANNER, NATIVE, SWITCH }
}
