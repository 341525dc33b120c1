/*
 * Copies text to the clipboard, opens this app's page in a store app on the device, and reports
 * whether the user stayed away long enough. copyRandomComment picks a line from an asset file and
 * passes it to copyAndOpenStore. copyAndOpenStore copies the text, calls gotoAppStore, then waits
 * and reports through the callback once the fragment is resumed. gotoAppStore picks a store
 * package from the manufacturer, or from the app channel if the manufacturer is not listed, and
 * opens the market intent only inside a store that is installed.
 */
package com.galtalin.lib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.whenResumed
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ApkUtils
import com.galtalin.lib.AppConfig
import kotlinx.coroutines.delay
import log.LogUtils
import java.util.Locale

object AppStoreHelper {
    /**
     * 去应用商店评价
     *
     * @param context Activity
     * @param doMarket boolean
     */
    @JvmStatic
    fun gotoAppStore(context: FragmentActivity, doMarket: Boolean): Boolean {
        // 先按手机品牌确定商店渠道
        val brand = Build.MANUFACTURER.uppercase(Locale.ROOT)
        // Manufacturers that are not listed map to null, so the app channel decides; for example
        // "REDMI" maps to "xiaomi" and "SAMSUNG" maps to null.
        val brandChannel = when (brand) {
            "REALME" -> "oppo"
            "XIAOMI" -> "xiaomi"
            "ONEPLUS" -> "oppo"
            "OPPO" -> "oppo"
            "VIVO" -> "vivo"
            "HONOR" -> "honor"
            "REDMI" -> "xiaomi"
            "HUAWEI" -> "huawei"
            else -> null
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // NEW_TASK lets the store open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // 品牌未识别时使用应用渠道
        val channel = brandChannel ?: AppConfig.getChannel(context)
        // Each channel gives a primary store package and an optional second one to try when the
        // first is missing; for example "oppo" tries com.oppo.market, then com.heytap.market.
        val (primary, fallback) = when (channel) {
            "qq"     -> "com.tencent.android.qqdownloader" to null
            "honor"  -> "com.huawei.appmarket"             to null
            "huawei" -> "com.huawei.appmarket"             to null
            "xiaomi" -> "com.xiaomi.market"                to null
            "baidu"  -> "com.baidu.appsearch"              to null
            "oppo"   -> "com.oppo.market"                  to "com.heytap.market"
            "vivo"   -> "com.bbk.appstore"   to null
            else     -> null to null
        }
        // The first installed candidate wins; if no store is installed, targetPkg stays null and
        // false is returned without launching anything.
        val targetPkg = when {
            ApkUtils.isAppInstalled(context, primary) -> primary
            fallback  != null && ApkUtils.isAppInstalled(context, fallback)  -> fallback
            else -> null
        }
        if (targetPkg != null) {
            intent.setPackage(targetPkg)
            // A failed launch is logged and falls through to false instead of propagating.
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                LogUtils.log("gotoAppStore, e: $e")
            }
        }
        return false
    }

    suspend fun copyAndOpenStore(
        activity: FragmentActivity,
        fragment: BaseVMFragment<*, *>,
        text: String,
        minStaySeconds: Int,
        callback: (Boolean, String) -> Unit
    ) {
        // 1. 复制到剪切板
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clipData = android.content.ClipData.newPlainText("code", text)
        clipboard.setPrimaryClip(clipData)

        // 2. 跳转应用商店
        val canOpenStore = gotoAppStore(activity, false)
        // If no store opens, the callback gets false with a message and the wait below is skipped.
        if (!canOpenStore) {
            callback(false, "无法打开应用商店")
            return
        }

        // 3. 等待后在页面恢复时回调
        val leaveTime = System.currentTimeMillis()
        delay(2000)

        // whenResumed suspends until the fragment reaches at least RESUMED, so the result comes
        // only after the page is showing again.
        fragment.whenResumed {
            // 根据离开页面的时长判断结果
            val stayedMillis = System.currentTimeMillis() - leaveTime
            // With minStaySeconds 12, success needs at least 12000 ms; returning after 8 s gives
            // false, and the message is empty either way.
            callback(stayedMillis >= minStaySeconds * 1000L, "")
        }
    }

    suspend fun copyRandomComment(
        activity: FragmentActivity,
        fragment: BaseVMFragment<*, *>,
        callback: (Boolean, String) -> Unit
    ) {
        // 读取 assets/comment.txt
        val commentText = try {
            // Empty lines are dropped before the random pick; if none remain, random() throws,
            // which is caught like a missing asset, and use closes the stream.
            activity.assets.open("comment.txt").use { stream ->
                val lines = stream.bufferedReader().readLines()
                    .filter { it.isNotEmpty() }
                lines.random()
            }
        } catch (e: Throwable) {
            null
        }
        if (commentText == null) {
            callback(false, "获取好评内容失败")
            return
        }
        // The copied line is reported as a success only after a stay of at least 12 seconds.
        copyAndOpenStore(activity, fragment, commentText, 12, callback)
    }
}
