/*
 * Room update adapter that rewrites every column of the blood-pressure row matched by id. bind
 * fills placeholders 1 to 10 with the entity's fields in column order, binding NULL for null ones,
 * and places the id once more at position 11 for the WHERE clause. UPDATE OR ABORT makes a
 * constraint conflict fail the statement.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.model.BloodPressureEntity;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

public final class BloodPressureUpdateAdapter extends EntityDeletionOrUpdateAdapter<BloodPressureEntity> {
    
    public  BloodPressureUpdateAdapter(BloodPressureDataBase bloodPressureDataBase) {
        super(bloodPressureDataBase);
    }

    @Override 
    public  String createQuery() {
        // SET and WHERE both take the entity's id, so the update can only target the row that
        // already has that id and leaves its key unchanged.
        return "UPDATE OR ABORT `tab_nbjy_blood_pressure` SET `id` = ?,`name` = ?,`title` = ?,`status` = ?,`desc` = ?,`ssy_score` = ?,`szy_score` = ?,`remark` = ?,`create_time` = ?,`date` = ? WHERE `id` = ?";
    }

    /**
     * Placeholder numbers must follow the order in createQuery: ten SET values, then the WHERE id.
     */
    @Override 
    public  void bind(SupportSQLiteStatement supportSQLiteStatement, BloodPressureEntity bloodPressureEntity) {
        // Null fields bind NULL instead of being unboxed, which would throw.
        if (bloodPressureEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, bloodPressureEntity.id);
        }
        if (bloodPressureEntity.name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, bloodPressureEntity.name);
        }
        if (bloodPressureEntity.title == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, bloodPressureEntity.title);
        }
        if (bloodPressureEntity.status == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            // Integer columns are written through bindLong.
            supportSQLiteStatement.bindLong(4, bloodPressureEntity.status.intValue());
        }
        if (bloodPressureEntity.desc == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, bloodPressureEntity.desc);
        }
        if (bloodPressureEntity.ssyScore == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, bloodPressureEntity.ssyScore.intValue());
        }
        if (bloodPressureEntity.szyScore == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, bloodPressureEntity.szyScore.intValue());
        }
        if (bloodPressureEntity.remark == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, bloodPressureEntity.remark);
        }
        // createTime is a boxed Long and is unboxed only after the null check.
        if (bloodPressureEntity.createTime == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, bloodPressureEntity.createTime.longValue());
        }
        if (bloodPressureEntity.date == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, bloodPressureEntity.date);
        }
        // the WHERE clause binds the id again
        if (bloodPressureEntity.id == null) {
            // With a null id the WHERE compares against NULL, which matches nothing, so the update
            // changes no row.
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, bloodPressureEntity.id);
        }
    }
}
