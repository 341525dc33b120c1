/*
 * Shows one blood-pressure record through data binding, offers a delete dialog from the action
 * bar's right icon, and can export the content layout as a JPEG. Koin builds the view model from
 * the fragment arguments, and the view model calls back through FavorableCommentListener. That
 * callback shows a rating dialog only when a shared-preferences flag is unset and the synced ad
 * options allow comments. favorableCommentCoroutine sets that flag after a successful comment copy
 * and then runs saveLayoutAsImage, whose saveJob field keeps two saves from running at once.
 */
package com.sollalia.xybao.app.module.bpressure

import actionbar.onBackClick
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.topon.banner.BannerAdHelper
import com.galtalin.base.arch.ActionClickListener
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.util.saveToImages
import com.galtalin.lib.module.dialog.FavorableCommentDialogInit
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.utils.AppStoreHelper
import com.sollalia.xybao.app.databinding.FragmentLookBloodpressureDetailBinding
import com.sollalia.xybao.app.module.base.MYBaseFragment
import com.sollalia.xybao.app.utils.ImageDirHolder
import com.sollalia.xybao.app.utils.AdUtils
import dialog.DialogFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtil

//查看血压
class LookBloodPressureDetailFragment :
    MYBaseFragment<FragmentLookBloodpressureDetailBinding, LookBloodPressureDetailViewModel>(),
    LookBloodPressureDetailViewModel.FavorableCommentListener {
    /**
     * The arguments Bundle becomes the view model's constructor parameter, and the record is read
     * from it, so the arguments must carry that record.
     */
    val detailViewModel: LookBloodPressureDetailViewModel by koinViewModel {
        parametersOf(
            arguments
        )
    }
    val bannerAdHelper by lazy {
        BannerAdHelper(requireActivity())
    }

    /**
     * AppStoreHelper reports the result through the callback. On success, the free use is marked
     * as spent and the layout is saved. On failure, a long toast appears only when a message is
     * given.
     */
    suspend fun favorableCommentCoroutine(activity: FragmentActivity) {
        AppStoreHelper.copyRandomComment(
            activity,
            this@LookBloodPressureDetailFragment
        ) { isSuccess, message ->
            if (isSuccess) {
                // This key, in preferences named after the package, is the same one
                // onFavorableCommentRequested checks, so setting it stops further rating prompts.
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                    .edit().putBoolean("sp_favorable_comment_status", true).apply()
                saveLayoutAsImage()
            } else {
                message?.let {
                    Toast
                        .makeText(
                            activity, "只有五星好评才可以免费使用一次哟！", Toast.LENGTH_LONG
                        )
                        .show()
                }
            }
        }
    }

    override fun onFavorableCommentRequested() {

        val sharedPreferences =
            requireContext().getSharedPreferences(
                requireContext().packageName,
                Context.MODE_PRIVATE
            )
        // Once the flag is true, requests return silently.
        if (sharedPreferences.getBoolean("sp_favorable_comment_status", false)) {
            //已经免费使用一次了
            return
        }
        //检测是否允许评论
        val canComment = AdOptionUtil.configSynced && AdOptionUtil.adOptionInfo.canComment
        // While the ad configuration has not synced, the request is dropped and never retried.
        if (canComment) {
            val activity = requireActivity()
            val dialog = FavorableCommentDialogInit(activity, FavorableCommentConfirmListener(activity, this))
            DialogFactory.create(dialog).show(activity)
        }
    }
    override fun provideViewModel() = detailViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = mViewBinding
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = detailViewModel
        // Until this line runs, the view model's listener is null and favorable-comment events do
        // nothing.
        detailViewModel.listener = this
        val actionBar = binding.actionBar
        actionBar.onBackClick {
            // 处理返回按钮的点击事件
            activity?.finish()
        }
        // 设置右侧图标点击监听
        actionBar.binding.viewActionBarRightImg.setOnClickListener(ActionClickListener({
            // Builds the delete confirmation dialog for this fragment and shows it in the host
            // activity.
            DialogFactory.create(DeleteRecordDialogSetup(this)).show(requireActivity())
        }, 2))
        // 显示插屏广告
        AdUtils.showInterstitialAd(requireActivity(), "inters_ad_look_knowledge") {
        }
    }

    var saveJob: Job? = null

    fun saveLayoutAsImage() {
        // A non-null saveJob means a save is still running, so a second request only shows a
        // toast.
        if (saveJob != null) {
            ToastUtil.show(this, "正在保存，请稍等...")
            return
        }
        // The page's scope runs on the main thread, where measure, layout and draw must happen,
        // and ends when the page is destroyed.
        saveJob = launch {
            delay(500) // 延迟 500 毫秒，基于协程，而不是 Fragment
            val binding = mViewBinding
            // 获取屏幕的宽度和高度
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.getDefaultDisplay().getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            // 测量和布局视图
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // The width is fixed to the screen width and the height may be at most the screen
            // height. On a 1080×2340 screen, a layout wanting 3000px is measured no taller than
            // 2340, so the rest is cut off.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            binding.viewLayout.measure(widthSpec, heightSpec)
            // Laying out at the origin makes width and height equal the measured size, which the
            // bitmap below depends on.
            binding.viewLayout.layout(0, 0, binding.viewLayout.measuredWidth, binding.viewLayout.measuredHeight)
            // 创建位图
            val bitmap = Bitmap.createBitmap(binding.viewLayout.width, binding.viewLayout.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // JPEG has no alpha channel, so a white fill gives transparent areas a defined colour.
            canvas.drawColor(Color.WHITE)
            binding.viewLayout.draw(canvas)
            // 保存图片
            val saveUri = bitmap.saveToImages(requireContext(), ImageDirHolder.imagesDir.value?.absolutePath.toString(), "${System.currentTimeMillis()}.jpg")
            // Both branches clear saveJob so a later save can start; a failed save shows no
            // message.
            if (saveUri != null) {
                saveJob?.cancel()
                saveJob = null
                ToastUtil.show(this@LookBloodPressureDetailFragment, "成功保存到相册")
            } else {
                saveJob = null
            }
        }
    }

}
