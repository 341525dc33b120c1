package app.db.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "tab_nbjy_blood_pressure")
@Parcelize
data class BloodPressureEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var name: String? = null,
    var title: String? = null,
    var status: Int? = 0,
    var desc: String? = null,
    var ssy_score: Int? = 0,
    var szy_score: Int? = 0,
    var remark: String? = null,
    var create_time: Long? = null,
    var date: String? = null
) : Parcelable
