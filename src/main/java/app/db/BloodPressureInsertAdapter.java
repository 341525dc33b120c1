/*
 * Room insertion adapter for the blood-pressure table. createQuery gives the INSERT statement, and
 * bind fills its ten placeholders from an entity, binding SQL NULL for each null field. INSERT OR
 * ABORT makes a row that conflicts with a table constraint fail the statement.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.model.BloodPressureEntity;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

public final class BloodPressureInsertAdapter extends EntityInsertionAdapter<BloodPressureEntity> {
    
    public  BloodPressureInsertAdapter(BloodPressureDataBase bloodPressureDataBase) {
        super(bloodPressureDataBase);
    }

    @Override 
    public  String createQuery() {
        // Placeholder positions 1 to 10 follow this column list, and bind must use the same order,
        // so adding a column means changing both.
        return "INSERT OR ABORT INTO `tab_nbjy_blood_pressure` (`id`,`name`,`title`,`status`,`desc`,`ssy_score`,`szy_score`,`remark`,`create_time`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override 
    public  void bind(SupportSQLiteStatement supportSQLiteStatement, BloodPressureEntity bloodPressureEntity) {
        // Each field is null-checked before binding because unboxing a null Long or Integer would
        // throw.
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
            // Integer fields widen to long, the only integer binding the statement offers.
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
        // The numeric create time and the date string are both written as given; nothing here
        // derives one from the other.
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
    }
}
