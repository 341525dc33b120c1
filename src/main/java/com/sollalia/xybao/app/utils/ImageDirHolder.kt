/*
 * Lazily resolves the app's external "images" files directory on first access, using the
 * Application from Koin; the result may be null.
 */
package com.sollalia.xybao.app.utils

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.io.File

object ImageDirHolder {
    val imagesDir: Lazy<File?> = lazy {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value
        application.getExternalFilesDir("images")
    }
}
