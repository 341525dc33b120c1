/*
 * Reports, as a Callable, whether at least one of the listed social apps and at least one of the
 * listed short-video apps are installed. Each package name is checked through the package manager.
 */
package com.galtalin.lib.utils

import android.content.Context
import com.galtalin.lib.AhzxApplication
import java.util.concurrent.Callable

class SocialAppChecker(application: AhzxApplication) : Callable<Boolean> {

    @JvmField
    val context: Context = application

    override fun call(): Boolean {
        // ---------- 工具方法：判断本地是否安装某个包 ----------
        fun isInstalled(pkg: String): Boolean =
            try {
                // getPackageInfo throws for a package that is not installed, so any exception here
                // counts as not installed.
                context.packageManager.getPackageInfo(pkg, 0); true
            } catch (e: Exception) { false }

        // ---------- 社交类安装情况 ----------
        val socialInstalled = isInstalled("com.tencent.mm") ||   // 微信
            isInstalled("com.eg.android.AlipayGphone") ||          // 支付宝
            isInstalled("com.tencent.mobileqq")                     // QQ
        // When no social app is found, the checker returns false at once and never queries the
        // video packages; the || chains also stop at the first package they find.
        if (!socialInstalled) return false

        // ---------- 短视频类安装情况 ----------
        val videoInstalled = isInstalled("com.ss.android.ugc.aweme") ||  // 抖音
            isInstalled("com.ss.android.ugc.aweme.lite") ||              // 抖音极速版
            isInstalled("com.smile.gifmaker") ||                         // 快手
            isInstalled("com.kuaishou.nebula")                           // 快手极速版

        // 返回：社交类与短视频类均至少安装一个
        return videoInstalled
    }
}
