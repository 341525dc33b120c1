package listeners

import com.sollalia.xybao.app.data.bean.RemarkBean

/** The remark tags offered when a reading is added. */
class RemarkRepository {
    fun getRemarks(): List<RemarkBean> =
        listOf("晨起", "睡前", "饭前", "饭后", "运动后", "服药后", "其他").map { RemarkBean(it) }
}
