package listeners

import com.google.android.material.appbar.AppBarLayout
import com.sollalia.xybao.app.databinding.ActivityBaseListWithHeaderBinding
import com.sollalia.xybao.app.module.base.BaseListWithHeaderActivity

class AppBarOffsetListener(private val activity: BaseListWithHeaderActivity<*, *>) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Refresh is enabled only while the app bar is fully expanded (offset 0). Any collapse
        // gives a negative offset and disables it.
        this@AppBarOffsetListener.activity.mViewBinding.let {
            (it as ActivityBaseListWithHeaderBinding).refreshLayoutView.isEnabled =
                verticalOffset >= 0
        }
    }
}
