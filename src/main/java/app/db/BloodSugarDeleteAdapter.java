/*
 * Deletes one blood sugar row by binding the entity's id into a DELETE matched on id, and is used
 * by the DAO's delete inside its transaction.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

import app.db.model.BloodSugarEntity;

public final class BloodSugarDeleteAdapter extends EntityDeletionOrUpdateAdapter<BloodSugarEntity> {
    public BloodSugarDeleteAdapter(BloodPressureDataBase bloodPressureDataBase) {
        super(bloodPressureDataBase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `tab_nbjy_blood_sugar` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, BloodSugarEntity bloodSugarEntity) {
        Long id = bloodSugarEntity.id;
        // A null id binds NULL, and id = NULL is never true in SQL, so the statement deletes no
        // row.
        if (id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, id.longValue());
        }
    }
}
