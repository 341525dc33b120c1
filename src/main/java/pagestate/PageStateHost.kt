/*
 * Shows loading, error or empty placeholder views over an activity's or fragment's content, or
 * clears them for the normal state. showState picks a host container and context from the
 * Builder's component and accepts only FrameLayout, ConstraintLayout or RelativeLayout hosts. It
 * then removes any existing state view and adds one that is inflated once per layout resource and
 * reused from stateViews.
 */
package pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.galtalin.base.R
import com.galtalin.base.arch.BaseActivity
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.UiState
import log.LogUtils

class PageStateHost(val builder: Builder) {

    companion object {

        @JvmStatic
        fun removeStateView(rootView: ViewGroup) {
            // Only a direct child of rootView is detached; findViewById searches the whole
            // subtree, so a deeper match found there stays in place.
            val stateView = rootView.findViewById<View>(R.id.state_view)
            rootView.removeView(stateView)
        }
    }

    /**
     * 根据State显示与隐藏页面状态，缓存状态view，避免重复生成view
     */
    fun showState(pageState: UiState) {

        var pageContent: Any? = null
        var contentLayout: View? = null

        builder.component.let {
            // Any other component type leaves pageContent null, so the call logs an error and
            // returns without touching views.
            when (it) {
                is BaseActivity -> {
                    // Container lookup order: app_page_state_container, then appContent, then the
                    // window's content view.
                    contentLayout = it.findViewById<ViewGroup>(R.id.app_page_state_container)
                    if (contentLayout == null) {
                        contentLayout = it.findViewById<ViewGroup>(R.id.appContent)
                    }
                    if (contentLayout == null) {
                        contentLayout = it.findViewById(android.R.id.content)
                    }
                    pageContent = it
                }
                is Fragment -> {
                    val fragmentView = it.view
                    pageContent = null
                    // Before the fragment's view exists, pageContent stays null and nothing
                    // happens; afterwards the context is the host activity, and requireActivity
                    // throws if the fragment is detached.
                    if (fragmentView != null) {
                        contentLayout = fragmentView.findViewById<ViewGroup>(R.id.app_page_state_container)
                        if (contentLayout == null) {
                            contentLayout = fragmentView.findViewById<ViewGroup>(R.id.appContent)
                        }
                        // The root is used only when it is a FrameLayout; otherwise contentLayout
                        // stays null and the type check below rejects it.
                        if (contentLayout == null && fragmentView is FrameLayout) {
                            contentLayout = fragmentView
                        }
                        pageContent = it.requireActivity()
                    }
                }
                else -> {}
            }
        }
        val layoutAndContext = if (pageContent == null) {
            LogUtils.error("Content is null")
            null
        } else {
            // For example, a LinearLayout content view logs an error and returns before any
            // removal, so an old state view is left as it is.
            val container: Any?
            when (contentLayout) {
                is FrameLayout, is ConstraintLayout, is RelativeLayout -> {
                    container = Pair(contentLayout, pageContent)
                }
                else -> {
                    LogUtils.error("Host layout must be FrameLayout or ConstraintLayout")
                    container = null
                }
            }
            container
        }
        val host: Any? = if (layoutAndContext == null) {
            LogUtils.error("Can't find host")
            null
        } else {
            layoutAndContext
        }
        if (host == null) return
        val state = pageState.type

        val contentView = (layoutAndContext as Pair<*, *>).first as ViewGroup
        val context = layoutAndContext.second as Context

        // Clearing first means NORMAL only removes the placeholder, and the other states never
        // stack two of them.
        removeStateView(contentView)

        if (PageStateType.NORMAL != state) {

            val layoutRes: Int = when (state) {
                PageStateType.LOADING -> builder.loadingLayoutRes
                PageStateType.ERROR -> builder.errorLayoutRes
                else -> builder.emptyLayoutRes
            }

            // The cache is keyed by layout resource, so each resource is inflated at most once in
            // this host and then reused; changing emptyLayoutRes adds a new entry.
            var stateView = stateViews.get(layoutRes)

            if (stateView == null) {
                val inflater = LayoutInflater.from(context)
                // attachToRoot false gives layout params that match the container, and addView
                // below attaches the view.
                stateView = inflater.inflate(layoutRes, contentView, false)
                // This id is what lets removeStateView find the view on the next call.
                stateView.id = R.id.state_view
                stateViews.put(layoutRes, stateView)
            }

            // A cached view may still sit in a container of an earlier view of the page.
            (stateView.parent as? ViewGroup)?.removeView(stateView)
            contentView.addView(stateView)

            builder.backgroundRes?.let { stateView.setBackgroundResource(it) }

            val textView = stateView.findViewById<TextView?>(R.id.state_view_msg)
            // An explicit message wins over the throwable's; when both are null, the text view
            // keeps whatever it last showed.
            val msg = pageState.message ?: pageState.throwable?.message
            if (msg != null && textView != null) {
                textView.text = msg
            }

            if (PageStateType.ERROR == state) {
                val retryView = stateView.findViewById<View?>(R.id.state_view_bt_retry)
                if (retryView != null) {
                    retryView.setOnClickListener(builder.onRetryClickListener)
                }
            }

            // Setting a click listener makes the state view clickable, so it takes taps that would
            // otherwise reach the content beneath.
            if (builder.clickable) {
                stateView.setOnClickListener(StateClickListener())
            }
        }
    }

    val stateViews = SparseArray<View>(3)

    class Builder(val component: Any, val onRetryClickListener: View.OnClickListener) {
        val loadingLayoutRes = R.layout.base_layout_loading
        var emptyLayoutRes = R.layout.base_layout_empty
        val errorLayoutRes = R.layout.base_layout_error
        val backgroundRes: Int? = null
        val clickable: Boolean = true
    }
}
