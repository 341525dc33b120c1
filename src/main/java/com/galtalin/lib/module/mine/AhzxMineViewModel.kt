package com.galtalin.lib.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.VersionInfo
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi
import org.koin.java.KoinJavaComponent

/** View model of the mine page: the signed-in user (null when logged out) and the update flag. */
open class AhzxMineViewModel(app: Application) : AhzxViewModel(app) {
    val oUser = MutableLiveData<LoginResp?>()

    /** True when the server's latest versionCode is above the app's own; false otherwise or when the call fails. */
    val hasNewVersion = MutableLiveData<Boolean?>(false)

    var latestVersion: VersionInfo? = null

    fun loadVersion() {
        launch { KoinJavaComponent.get<MainApi>(MainApi::class.java).getLatestVersion() }
            .onSuccess {
                latestVersion = it
                hasNewVersion.value = it.versionCode > getApplication<AhzxApplication>().getVersionCode()
            }
            .onError { hasNewVersion.value = false }
    }
}
