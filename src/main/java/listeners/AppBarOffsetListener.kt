/*
 * Enables the activity's refreshLayoutView only while the app bar offset is 0 (fully expanded);
 * collapsing gives negative offsets, which disable it.
 */
package listeners

import com.google.android.material.appbar.AppBarLayout
import com.sollalia.xybao.app.module.base.BaseListWithHeaderActivity

class AppBarOffsetListener(private val activity: BaseListWithHeaderActivity<*, *>) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        activity.mViewBinding.let {
            it.refreshLayoutView.isEnabled =
                verticalOffset >= 0
        }
    }
}
