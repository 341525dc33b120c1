/*
 * Room insertion adapter for the blood-sugar table. createQuery gives an INSERT OR ABORT over nine
 * columns, and bind fills the matching placeholders from a BloodSugarEntity, binding NULL for each
 * null field. It is built with BloodPressureDataBase, so this table is written through that same
 * database.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.model.BloodSugarEntity;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

public final class BloodSugarInsertAdapter extends EntityInsertionAdapter<BloodSugarEntity> {
    
    public  BloodSugarInsertAdapter(BloodPressureDataBase bloodPressureDataBase) {
        super(bloodPressureDataBase);
    }

    @Override 
    public  String createQuery() {
        // Nine placeholders, whose positions 1 to 9 must track this column list in bind.
        return "INSERT OR ABORT INTO `tab_nbjy_blood_sugar` (`id`,`name`,`title`,`status`,`desc`,`xt_score`,`remark`,`create_time`,`date`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override 
    public  void bind(SupportSQLiteStatement supportSQLiteStatement, BloodSugarEntity bloodSugarEntity) {
        // Each nullable field is checked first because unboxing a null wrapper would throw.
        if (bloodSugarEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, bloodSugarEntity.id);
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
            supportSQLiteStatement.bindLong(4, bloodSugarEntity.status.intValue());
        }
        if (bloodSugarEntity.desc == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, bloodSugarEntity.desc);
        }
        // Unlike the blood-pressure scores, xtScore is bound as text, so the column receives the
        // string exactly as the entity holds it.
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
        // Apart from id and status, the create time is the only numeric column, bound as long at
        // position 8.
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
    }
}
