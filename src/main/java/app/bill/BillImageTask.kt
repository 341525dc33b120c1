package app.bill

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.galtalin.lib.R
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment

// kind 0 reports a strict-mode violation; any other kind shows the bill image for a payment type.
class BillImageTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val extraInfo = first as String
                val violation = second as Violation
                // FragmentStrictMode's penalty death: log the violation, then throw it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $extraInfo", violation)
                throw violation
            }

            else -> {
                val type = first as Int?
                val fragment = second as LookBillDetailFragment
                // Type 0 is WeChat; anything else, including none, is Alipay.
                if (type != null && type == 0) {
                    fragment.mViewBinding.ivBillInfo.setImageResource(R.drawable.img_wechat_bill)
                } else {
                    fragment.mViewBinding.ivBillInfo.setImageResource(R.drawable.img_alipay_bill)
                }
            }
        }
    }
}
