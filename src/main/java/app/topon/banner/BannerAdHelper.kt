/*
 * Creates AnyThink banner views for a FragmentActivity and keeps each loaded banner in a list that
 * lives as long as the helper. The constructor registers a lifecycle observer that holds this
 * helper. loadBanner sizes, wires, attaches and loads a banner, and BannerViewListener takes it
 * off the list again when it closes.
 */
package app.topon.banner

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.anythink.banner.api.ATBannerView

class BannerAdHelper(mActivity: FragmentActivity) {

    val activity = mActivity
    val lifecycleOwner: LifecycleOwner = mActivity
    /**
     * Filled by loadBanner and shrunk by BannerViewListener.onBannerClose.
     */
    val banners = arrayListOf<ATBannerView>()

    init {
        mActivity.lifecycle.addObserver(BannerLifecycleObserver(this))
    }

    /**
     * 加载Banner
     * adContainer为Banner外层的ViewGroup
     */
    companion object {
        fun loadBanner(helper: BannerAdHelper, adContainer: FrameLayout, placementId: String, width: Int? = null) {
            // 1️⃣ 创建 Banner 实例
            val bannerView = ATBannerView(helper.activity)

            // 2️⃣ 设置本地透传参数：宽度默认为屏幕宽度，高度为宽度的 1/5
            val setWidth = width ?: helper.activity.resources.displayMetrics.widthPixels
            // Integer division: a 1080-pixel width gives a 216-pixel height, and 1079 gives 215.
            val setHeight = setWidth / 5
            bannerView.setLocalExtra(mapOf<String, Any?>("key_width" to setWidth, "key_height" to setHeight))

            // 3️⃣ 设置代码位 ID
            bannerView.setPlacementId(placementId)

            // 4️⃣ 设置广告源状态监听器
            bannerView.setAdSourceStatusListener(BannerAdSourceListener())

            // 5️⃣ 设置 Banner 监听器
            bannerView.setBannerAdListener(BannerViewListener(bannerView, adContainer, helper))

            // 6️⃣ 将 Banner 添加到容器中
            adContainer.addView(bannerView)

            // 7️⃣ 加载广告
            bannerView.loadAd()
            helper.banners.add(bannerView)
        }
    }

}
