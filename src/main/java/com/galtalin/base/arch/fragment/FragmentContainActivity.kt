package com.galtalin.base.arch.fragment

import android.os.Bundle
import android.widget.FrameLayout
import com.galtalin.base.arch.BaseActivity

/**
 * Hosts one page fragment, named by the extra INTENT_FRAGMENT_NAME; the intent's extras become
 * its arguments (never null, since view models take them as a parameter).
 */
class FragmentContainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.primary }
        setContentView(container)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(INTENT_FRAGMENT_NAME) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }

    companion object {
        const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
    }
}
