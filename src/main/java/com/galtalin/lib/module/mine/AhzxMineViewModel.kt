package com.galtalin.lib.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.base.AhzxViewModel

/** View model of the mine page: the signed-in user (null when logged out) and the update flag. */
open class AhzxMineViewModel(app: Application) : AhzxViewModel(app) {
    val oUser = MutableLiveData<LoginResp?>()

    /** The server offers no update check, so this stays false ("当前已是最新版本"). */
    val hasNewVersion: LiveData<Boolean?> = MutableLiveData(false)
}
