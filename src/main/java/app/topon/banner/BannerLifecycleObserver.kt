package app.topon.banner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Releases the helper's banners when its page is destroyed. */
class BannerLifecycleObserver(private val helper: BannerAdHelper) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        helper.banners.forEach { it.destroy() }
        helper.banners.clear()
    }
}
