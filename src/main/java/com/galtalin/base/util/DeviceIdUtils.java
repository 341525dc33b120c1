/*
 * Returns a device identifier, looked up in order in the static cache, the HbDeviceId preferences,
 * then Settings.Secure.ANDROID_ID, which is written back to both.
 */
package com.galtalin.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class DeviceIdUtils {
    public static String cachedDeviceId = "";

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId;
        // TextUtils.isEmpty treats null and empty alike, so either one falls through to
        // preferences.
        if (!TextUtils.isEmpty(cachedDeviceId)) return cachedDeviceId;
        deviceId = context.getSharedPreferences("HbDeviceId", Context.MODE_PRIVATE)
                .getString("deviceId", null);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId = deviceId;
            return cachedDeviceId;
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID is replaced by a fixed literal, which is then persisted and returned
        // on later calls.
        if (TextUtils.isEmpty(deviceId)) deviceId = "example";
        context.getSharedPreferences("HbDeviceId", Context.MODE_PRIVATE)
                .edit().putString("deviceId", deviceId).apply();
        cachedDeviceId = deviceId;
        return cachedDeviceId;
    }
}
