package app.topon.nativead

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Releases the helper's native ads when its page is destroyed. */
class NativeLifecycleObserver(private val helper: NativeAdHelper) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        helper.ads.forEach { it.destroy() }
        helper.ads.clear()
    }
}
