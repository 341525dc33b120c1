package com.galtalin.lib.module.mine

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.net.http.HttpClientConfig
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.util.ApkUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginCache
import okhttp3.Request
import toast.ToastUtil

/** Base of the mine page: shows the signed-in user and checks for a new version each time the page comes back. */
abstract class AhzxMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : BaseVMFragment<VB, VM>() {
    abstract val mViewModel: VM

    override fun provideViewModel(): BaseViewModel? = mViewModel

    abstract fun createTextView(): TextView

    override fun onResume() {
        super.onResume()
        mViewModel.oUser.value = LoginCache.getUser(requireContext())
        mViewModel.loadVersion()
    }

    /** Downloads the new version's APK into the cache folder the FileProvider shares and opens the installer. */
    suspend fun checkUpdate() {
        val context = requireContext()
        val apk = File(context.cacheDir, "update.apk")
        val part = File(context.cacheDir, "update.apk.part")
        val downloaded = withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(mViewModel.latestVersion!!.apkUrl).build()
                HttpClientConfig().build().newCall(request).execute().use { response ->
                    check(response.isSuccessful) { "download failed: ${response.code}" }
                    part.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                part.renameTo(apk)
            }.getOrDefault(false)
        }
        if (downloaded) {
            ApkUtils.installApk(context, apk.path)
        } else {
            part.delete()
            ToastUtil.show(context, "下载失败，请稍后再试")
        }
    }
}
