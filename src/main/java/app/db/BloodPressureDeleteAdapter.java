/*
 * Room deletion adapter that removes the blood-pressure row whose id equals the entity's id; only
 * the id is bound.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.model.BloodPressureEntity;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

public final class BloodPressureDeleteAdapter extends EntityDeletionOrUpdateAdapter<BloodPressureEntity> {
    
    public  BloodPressureDeleteAdapter(BloodPressureDataBase bloodPressureDataBase) {
        super(bloodPressureDataBase);
    }

    @Override 
    public  String createQuery() {
        return "DELETE FROM `tab_nbjy_blood_pressure` WHERE `id` = ?";
    }

    @Override 
    public  void bind(SupportSQLiteStatement supportSQLiteStatement, BloodPressureEntity bloodPressureEntity) {
        // A null id binds NULL, and because id = NULL is never true in SQL, no row is deleted.
        if (bloodPressureEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, bloodPressureEntity.id);
        }
    }
}
