/*
 * Renders the detail layout into a bitmap and saves it as a timestamp-named JPEG in the images
 * directory. It waits 500 ms first, then measures and lays out the layout to the screen size and
 * draws it over white. On success it cancels and clears the fragment's job and shows a toast.
 */
package com.sollalia.xybao.app.module.bsugar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import com.galtalin.base.util.ImageUtils
import com.sollalia.xybao.app.utils.ImageDirHolder
import kotlinx.coroutines.delay
import toast.ToastUtil

class SaveScreenshotAction(private val fragment: LookBloodSugarDetailFragment) {
    // 保存截图
    suspend operator fun invoke() {
        delay(500)

        val activity: Activity = fragment.requireActivity()
        val windowManager = activity.windowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // 根据屏幕大小动态设置布局宽度和高度
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)

        // Width is forced to the screen width, while height may shrink to the content; for
        // example, on a 1080x2340 screen the layout is exactly 1080 wide and at most 2340 tall.
        fragment.mViewBinding.viewLayout.measure(widthMeasureSpec, heightMeasureSpec)
        fragment.mViewBinding.viewLayout.layout(
            0,
            0,
            fragment.mViewBinding.viewLayout.measuredWidth,
            fragment.mViewBinding.viewLayout.measuredHeight
        )

        // This uses the sizes set by layout() just above, and a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            fragment.mViewBinding.viewLayout.width,
            fragment.mViewBinding.viewLayout.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        fragment.mViewBinding.viewLayout.draw(canvas)
        val realpath = ImageUtils.saveBitmap(
            bitmap,
            fragment.requireContext(),
            ImageDirHolder.imagesDir.value?.absolutePath.toString(),
            System.currentTimeMillis().toString() + ".jpg"
        )

        if (realpath != null) {
            fragment.job?.cancel()
            fragment.job = null
            ToastUtil.show(fragment, "成功保存到相册")
        }
    }
}
