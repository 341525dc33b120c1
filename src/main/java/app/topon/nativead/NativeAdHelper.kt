/*
 * Holds loaded native ads for a MineFragment screen and registers a NativeLifecycleObserver on the
 * fragment's lifecycle, not the activity's.
 */
package app.topon.nativead

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.NativeAd
import com.sollalia.xybao.app.module.mine.MineFragment

class NativeAdHelper(mActivity: FragmentActivity, mLifecycleOwner: MineFragment) {

    val activity = mActivity
    val lifecycleOwner: LifecycleOwner = mLifecycleOwner
    val ads = arrayListOf<NativeAd>()

    init {
        mLifecycleOwner.lifecycle.addObserver(NativeLifecycleObserver(this))
    }
}
