package com.sollalia.xybao.app

import app.lifecycle.AppLifecycleTracker
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.utils.AdOptionUtil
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
        GlobalScope.launch { AdOptionUtil.syncAdConfig(false) }
    }

    companion object {
        var instance: MyApplication? = null
    }
}
