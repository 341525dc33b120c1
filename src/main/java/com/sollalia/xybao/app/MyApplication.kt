package com.sollalia.xybao.app

import app.lifecycle.AppLifecycleTracker
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.utils.AdOptionUtil
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : AhzxApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
        registerActivityLifecycleCallbacks(AppLifecycleTracker())
        // Undispatched: the app is looked up and the network checked now, while Koin runs; only the
        // fetch goes on in the background. A sync that outlives Koin (stopKoin in tests) ends quietly.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { runCatching { AdOptionUtil.syncAdConfig(false) } }
    }

    companion object {
        var instance: MyApplication? = null
    }
}
