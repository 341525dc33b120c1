/*
 * Rewrites every column of one blood sugar row from an entity. Rows are matched on id, and the
 * DAO's update uses this adapter inside its transaction. bind fills the ten placeholders of the
 * SQL from createQuery in order.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

import app.db.model.BloodSugarEntity;

public final class BloodSugarUpdateAdapter extends EntityDeletionOrUpdateAdapter<BloodSugarEntity> {
    public BloodSugarUpdateAdapter(BloodPressureDataBase bloodPressureDataBase) {
        super(bloodPressureDataBase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement, undoes its changes and
        // throws. The DAO's transaction then ends without success and rolls back.
        return "UPDATE OR ABORT `tab_nbjy_blood_sugar` SET `id` = ?,`name` = ?,`title` = ?,`status` = ?,`desc` = ?,`xt_score` = ?,`remark` = ?,`create_time` = ?,`date` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, BloodSugarEntity bloodSugarEntity) {
        // Placeholders 1 to 9 must follow the order of the SET list. Each null field binds NULL so
        // that the column is cleared rather than left as it was.
        if (bloodSugarEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, bloodSugarEntity.id.longValue());
        }
        if (bloodSugarEntity.name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, bloodSugarEntity.name);
        }
        if (bloodSugarEntity.title == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, bloodSugarEntity.title);
        }
        if (bloodSugarEntity.status == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            // status is widened from int to long because the statement binds integers only as
            // long.
            supportSQLiteStatement.bindLong(4, bloodSugarEntity.status.intValue());
        }
        if (bloodSugarEntity.desc == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, bloodSugarEntity.desc);
        }
        if (bloodSugarEntity.xtScore == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, bloodSugarEntity.xtScore);
        }
        if (bloodSugarEntity.remark == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, bloodSugarEntity.remark);
        }
        if (bloodSugarEntity.createTime == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, bloodSugarEntity.createTime.longValue());
        }
        if (bloodSugarEntity.date == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, bloodSugarEntity.date);
        }
        // The id again, for the WHERE clause
        if (bloodSugarEntity.id == null) {
            // With a null id, WHERE id = NULL matches nothing, so the update changes zero rows and
            // raises no error.
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, bloodSugarEntity.id.longValue());
        }
    }
}
