package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galtalin.base.arch.BaseActivity

/** Base of the sign-in pages, which close with RESULT_OK after a sign-in. */
abstract class AhzxLoginActivity : BaseActivity() {

    /**
     * Opens a sign-in page through [mGetResultLauncher]; its answer runs [mSuccessCallback] (RESULT_OK)
     * or [mFailCallback] once, and clears both so the next launch can set them again.
     */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>
        var mSuccessCallback: (() -> Unit)? = null
        var mFailCallback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            mGetResultLauncher = registry.register("AhzxLoginActivity$owner", owner, ActivityResultContracts.StartActivityForResult()) {
                val success = mSuccessCallback
                val fail = mFailCallback
                mSuccessCallback = null
                mFailCallback = null
                if (it.resultCode == Activity.RESULT_OK) success?.invoke() else fail?.invoke()
            }
        }
    }
}
