/*
 * Room row for the table tab_nbjy_blood_pressure, also Parcelable so it can go into a Bundle or
 * Intent. The id stays null on insert so Room generates it. Status and both scores, stored in
 * ssy_score and szy_score, default to 0, and the rest default to null.
 */
package app.db.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "tab_nbjy_blood_pressure")
@Parcelize
data class BloodPressureEntity(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val id: Long? = null,
    @JvmField
    var name: String? = null,
    @JvmField
    var title: String? = null,
    @JvmField
    var status: Int? = 0,
    @JvmField
    var desc: String? = null,
    @ColumnInfo(name = "ssy_score")
    @JvmField
    var ssyScore: Int? = 0,
    @ColumnInfo(name = "szy_score")
    @JvmField
    var szyScore: Int? = 0,
    @JvmField
    var remark: String? = null,
    @ColumnInfo(name = "create_time")
    @JvmField
    var createTime: Long? = null,
    @JvmField
    var date: String? = null
) : Parcelable
