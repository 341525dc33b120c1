package com.galtalin.base.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

object ImageUtils {
    /** Writes [bitmap] as a JPEG file [name] in folder [dir]; its path, or null when it fails. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context, dir: String, name: String): String? = try {
        val file = File(dir, name)
        file.parentFile?.mkdirs()
        val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (written) file.absolutePath else null
    } catch (e: Exception) {
        null
    }
}

fun Bitmap.saveToImages(context: Context, dir: String, name: String): Uri? =
    ImageUtils.saveBitmap(this, context, dir, name)?.let { Uri.fromFile(File(it)) }
