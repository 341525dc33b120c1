/*
 * DeviceIdUtils keeps its id both in memory and in the HbDeviceId preferences, so each device-id
 * step clears the memory copy and, where needed, the preferences. The other tests feed
 * Robolectric's package manager, the KClass name cache and a counter record directly.
 */
package com.galtalin.base.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.provider.Settings
import app.reflect.cache
import app.reflect.getFullName
import com.kwad.sdk.utils.kv.KvOperationRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Library helpers no page calls yet: device id, installed apps, class names, the KV record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilPiecesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun freshDeviceId(): String {
        // Emptying the in-memory copy makes getDeviceId read the preferences or ANDROID_ID again
        // instead of returning its last answer.
        DeviceIdUtils.cachedDeviceId = ""
        return DeviceIdUtils.getDeviceId(app)
    }

    @Test
    fun deviceIdIsStableFromPrefsThenAndroidId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        assertEquals("a missing ANDROID_ID gives the fallback, no crash", "example", freshDeviceId())
        // Drops any id saved by the previous read, so the next one must come from ANDROID_ID.
        app.getSharedPreferences("HbDeviceId", Context.MODE_PRIVATE).edit().clear().commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", freshDeviceId())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "other")
        // a1b2 was saved by the read before, and a saved id is preferred over a changed
        // ANDROID_ID.
        assertEquals("the stored id wins", "a1b2", freshDeviceId())
    }

    @Test
    fun appIsInstalledByPackageName() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(ApkUtils.isAppInstalled(app, "com.tencent.mm"))
        assertFalse(ApkUtils.isAppInstalled(app, "com.example.none"))
        assertFalse(ApkUtils.isAppInstalled(app, ""))
    }

    @Test
    fun fullNameIsTheCachedJvmName() {
        assertEquals("java.util.Map\$Entry", Map.Entry::class.getFullName())
        // Reading cache after getFullName shows that the call stores its answer keyed by the
        // KClass.
        assertEquals("java.util.Map\$Entry", cache[Map.Entry::class])
    }

    @Test
    fun kvRecordPrintsItsCounters() {
        val record = KvOperationRecord().apply { putCount = 3; getSuccessCount = 2 }
        // getFailedCount was never set, so -1 is its starting value.
        assertEquals("KvOperationRecord{putCount=3, getFailedCount=-1, getSuccessCount=2}", record.toString())
    }
}
