package app.db.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "tab_nbjy_blood_sugar")
@Parcelize
data class BloodSugarEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var name: String? = null,
    var title: String? = null,
    var status: Int? = 0,
    var desc: String? = null,
    var xt_score: String? = null,
    var remark: String? = null,
    var create_time: Long? = null,
    val date: String? = null
) : Parcelable
