/*
 * Binds the about page by writing a version label into one text view and giving four entry rows
 * click listeners that start other screens from the page fragment. setPage and invalidateAll set
 * bits in a lock-guarded dirty word and request a rebind. executeBindings takes and clears that
 * word. It redoes the listeners when the page bit or the full-invalidation bit is set, and redoes
 * the label only on a full invalidation.
 */
package com.galtalin.lib.databinding

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.crypto.DesCipherHelper
import com.galtalin.base.util.ActivityLauncher
import com.galtalin.lib.BR
import com.galtalin.lib.module.mine.about.AboutUsFragment
import com.galtalin.lib.module.mine.about.AboutUsViewModel
import com.galtalin.lib.module.mine.about.bill.LookBillManageFragment
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintFragment
import com.galtalin.lib.module.web.WebPageFragment

/**
 * Shows the app version and opens the four entries through page: the bill guide, the ad complaint
 * guide, and the user agreement and privacy policy in WebPageFragment (extras intent_web_url and
 * intent_web_title). viewModel is only stored.
 */
class FragmentAboutUsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAboutUsBinding(bindingComponent, root, 0) {
    // 0x1 page, 0x2 view model, 0x4 invalidate all
    private var mDirtyFlags: Long = -1
    /**
     * One reusable listener per entry, indexed 0 to 3 like mboundEntries, so listener i always
     * opens entry i's destination.
     */
    private val mPageOnClickEntries = Array(4) { OnClickListenerImpl(it) }
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    // binding_2..binding_5: bill guide, ad complaint, user agreement, privacy policy
    private val mboundEntries: Array<TextView> = Array(4) { bindings[it + 2] as TextView }

    /**
     * Six slots: the root at 0, the version text at 1 and the four entries at 2 to 5.
     * sViewsWithIds is null, so every slot is located by its binding tag in the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundEntries.forEach { it.setTag(null) }
        setRootTag(root)
        // Runs after mDirtyFlags's initialiser, so the -1 start value becomes 0x4 and the first
        // pass handles both the listeners and the version text.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AboutUsFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AboutUsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: AboutUsFragment?) {
        this.mPage = Page
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation (0x4) is kept alongside the page
            // change.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: AboutUsViewModel?) {
        this.mViewModel = ViewModel
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copies and clears the word under the lock, so a setPage arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page: AboutUsFragment? = mPage
        // With a null page every entry loses its click listener.
        if ((dirtyFlags and 0x5L) != 0L) {
            // For example, after setPage alone the word is 0x1. Since 0x1 and 0x5 is nonzero, the
            // listeners are redone, while the 0x4 test below fails and the label is left alone.
            for (i in 0 until 4) {
                mboundEntries[i].setOnClickListener(mPageOnClickEntries[i].setValue(page))
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, versionText(mboundView1.context))
        }
    }

// Listener Stub Implementations
    class OnClickListenerImpl(private val entry: Int) : View.OnClickListener {
        private var value: AboutUsFragment? = null
        /**
         * Returns null for a null page, so setOnClickListener detaches the listener instead of
         * attaching one with no page to launch from.
         */
        fun setValue(value: AboutUsFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View) {
            val launcher = ActivityLauncher(value!!)
            when (entry) {
                0 -> launcher.startFragment(LookBillManageFragment::class.java)
                1 -> launcher.startFragment(AdsComplaintFragment::class.java)
                else -> {
                    // Entries 2 and 3 share this branch and differ only in the URL and title put
                    // in the bundle. Entry 2 is the user agreement; any other index here is the
                    // privacy policy.
                    val userAgreement = entry == 2
                    launcher.bundle = Bundle().apply {
                        putString("intent_web_url", if (userAgreement) DesCipherHelper.userUrl else DesCipherHelper.secretUrl)
                        putString("intent_web_title", if (userAgreement) "用户协议" else "隐私政策")
                    }
                    launcher.startFragment(WebPageFragment::class.java)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

        /**
         * A NameNotFoundException yields an empty label rather than failing the binding pass.
         */
        private fun versionText(context: Context): String = try {
            "版本 " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
