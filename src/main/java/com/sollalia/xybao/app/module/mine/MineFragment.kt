/*
 * Shows the "mine" page: binds the layout to this fragment and its view model, loads the blood
 * pressure and blood sugar record counts, then shows a native ad or hides its slot. The fragment
 * registers itself as the view model's data listener, so each blood data change reloads both
 * counts. Counts are read through a shared Room database instance, created on first use, and
 * posted to LiveData that the layout observes.
 */
package com.sollalia.xybao.app.module.mine

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.nativead.api.ATNative
import com.sollalia.xybao.app.databinding.FragmentMineBinding
import com.sollalia.xybao.app.db.BloodPressureDataBase
import app.topon.nativead.NativeAdHelper
import app.topon.nativead.NativeAdLoadListener
import kotlin.jvm.internal.Ref
import ads.AdIdHolder
import util.DisplayUtils
import log.LogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

/**
 * 我的页面
 */
class MineFragment : AhzxMineFragment<FragmentMineBinding, MineViewModel>() ,MineViewModel.BloodDataListener{

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Registered before the first load, so later change events forwarded by the view model
        // reach this fragment.
        mViewModel.dataListener = this
        // Initial load, so the counts are shown without waiting for a change event.
        onBloodDataChanged()
        // When native ads are switched off for this placement, the slot is hidden and the method
        // returns before any request is built.
        if (!AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.NATIVE, "native_ad_mine")){
            mViewBinding.nativeAdView.visibility = View.GONE
            return
        }
        mViewBinding.nativeAdView.visibility = View.VISIBLE
        // 请求广告
        val helper = nativeAdHelper
        val placementId = AdIdHolder.nativeId
        val nativeAdView = mViewBinding.nativeAdView
        // For example, a 1080 px wide screen at density 3 gives 1080 - 90 = 990 px, leaving 15 dp
        // on each side.
        val adWidth: Int? = DisplayUtils.getScreenWidth(requireContext()) - DisplayUtils.dp2px(requireContext(), 30)
        val callback = MineNativeAdCallback()
        val atNativeRef = Ref.ObjectRef<ATNative>()
        // The listener gets the reference while it is still empty; the next line fills it, so the
        // listener can reach the ATNative that calls it.
        val listener = NativeAdLoadListener(callback, atNativeRef, nativeAdView, null, helper)
        val context = helper.activity
        atNativeRef.element = ATNative(context, placementId, listener)
        // 未指定宽度时使用屏幕宽度
        val width = adWidth ?: context.resources.displayMetrics.widthPixels
        // Height is half the width, so 990 px wide gives 495 px tall.
        atNativeRef.element.setLocalExtra(
            mapOf(
                "key_width" to width,
                "key_height" to width / 2,
                "gdtad_height" to -2
            )
        )
        // The request is made only after the size extras are set, so the ad is laid out to them.
        atNativeRef.element.makeAdRequest()
    }

    /**
     * Because it is lazy, requireActivity runs only on first use, which happens in
     * onActivityCreated when an activity is attached.
     */
    private val nativeAdHelper: NativeAdHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NativeAdHelper(requireActivity(),this)
    }


    /** 查询并更新记录数 */
    override fun onBloodDataChanged() {
        val coroutine = mViewModel.launch {
            // 查询血压记录数
            val pressureCountData = mViewModel.bloodPressureCount
            // Checked again inside the class lock, so two callers cannot both build a database.
            if (BloodPressureDataBase.instance == null) {
                synchronized(BloodPressureDataBase::class.java) {
                    if (BloodPressureDataBase.instance == null) {
                        BloodPressureDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            BloodPressureDataBase::class.java,
                            "nbjy_database_bloodpressure"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            // postValue hands the count to the main thread, so observers update even though the
            // query runs inside the coroutine.
            pressureCountData.postValue(BloodPressureDataBase.instance!!.bloodPressureDao().countRecords())
            // 查询血糖记录数
            val sugarCountData = mViewModel.bloodSugarCount
            // Same guarded creation as above, so the sugar query never dereferences an unset
            // instance.
            if (BloodPressureDataBase.instance == null) {
                synchronized(BloodPressureDataBase::class.java) {
                    if (BloodPressureDataBase.instance == null) {
                        BloodPressureDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            BloodPressureDataBase::class.java,
                            "nbjy_database_bloodpressure"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            sugarCountData.postValue(BloodPressureDataBase.instance!!.bloodSugarDao().countRecords())
        }
        coroutine.onSuccess {
            LogUtils.debug("当前血压记录数：${mViewModel.bloodPressureCount.value}")
            LogUtils.debug("当前血糖记录数：${mViewModel.bloodSugarCount.value}")
        }
        // A failed query is only logged, and the counts keep their earlier values.
        coroutine.onError {
            LogUtils.debug("查询数据量错误~")
            LogUtils.debug(it.message)
        }
    }

    override fun createTextView(): TextView = TextView(requireContext())

    override val mViewModel: MineViewModel by viewModel()

}
