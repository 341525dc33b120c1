package app.net.http

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.galtalin.base.util.DeviceIdUtils

/** The common request headers, each with a value: deviceId and versionCode join at init. */
object NetParams {
    val params: MutableMap<String, Any?> = mutableMapOf(
        "appKey" to "APP_KEY_PLACEHOLDER",
        "platform" to "ANDROID",
    )

    fun init(context: Context) {
        params["deviceId"] = DeviceIdUtils.getDeviceId(context)
        params["versionCode"] = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )
    }
}
