/*
 * Backs the app's Room database with one table of blood-pressure records and one of blood-sugar
 * records. createOpenHelper gives Room an open helper whose delegate creates or drops both tables,
 * stores the identity hash, and on each open records the database and starts change tracking on
 * the two tables. clearAllTables empties both tables in a single transaction. bloodPressureDao and
 * bloodSugarDao build their DAO lazily and return that same instance afterwards.
 */
package com.sollalia.xybao.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.BloodPressureDao;
import app.db.BloodPressureDaoImpl;
import app.db.BloodSugarDao;
import app.db.BloodSugarDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation, loaded by Room.databaseBuilder by name. Version 2 holds the two
 * record tables; the DAOs are built once, on first use.
 */
public final class BloodPressureDataBase_Impl extends BloodPressureDataBase {
    /**
     * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both the identity hash and the legacy hash it compares on open.
     */
    private static final String IDENTITY_HASH = "b1f3c0d2e4a5968778695a4b3c2d1e0f";
    private static final String CREATE_BLOOD_PRESSURE = "CREATE TABLE IF NOT EXISTS `tab_nbjy_blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `title` TEXT, `status` INTEGER, `desc` TEXT, `ssy_score` INTEGER, `szy_score` INTEGER, `remark` TEXT, `create_time` INTEGER, `date` TEXT)";
    /**
     * The pressure table stores its two scores as INTEGER, but this table stores the sugar reading
     * xt_score as TEXT.
     */
    private static final String CREATE_BLOOD_SUGAR = "CREATE TABLE IF NOT EXISTS `tab_nbjy_blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `title` TEXT, `status` INTEGER, `desc` TEXT, `xt_score` TEXT, `remark` TEXT, `create_time` INTEGER, `date` TEXT)";

    /**
     * volatile makes a DAO built under the lock visible to threads that read the field without
     * locking.
     */
    private volatile BloodPressureDao bloodPressureDao;
    private volatile BloodSugarDao bloodSugarDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_BLOOD_PRESSURE);
                db.execSQL(CREATE_BLOOD_SUGAR);
                // Room keeps the hash in row 42 of this table, and INSERT OR REPLACE keeps that
                // row single when the tables are created again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when Room rebuilds the schema, for example on a destructive migration;
                // room_master_table itself is not dropped here.
                db.execSQL("DROP TABLE IF EXISTS `tab_nbjy_blood_pressure`");
                db.execSQL("DROP TABLE IF EXISTS `tab_nbjy_blood_sugar`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Runs on every open so that table changes reach observers from the first query
                // on.
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists the two tables to watch for changes; no shadow tables or views are mapped.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "tab_nbjy_blood_pressure", "tab_nbjy_blood_sugar");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `tab_nbjy_blood_pressure`");
            db.execSQL("DELETE FROM `tab_nbjy_blood_sugar`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes succeeded; the FULL checkpoint writes the log back
            // into the main database file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped when an outer
            // transaction is still open, such as when clearAllTables is called from within another
            // transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No type converters, auto-migration specs or auto-migrations are declared, so these three
        // methods return empty collections.
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public BloodPressureDao bloodPressureDao() {
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // the lock stops two threads from each building a DAO.
        if (bloodPressureDao == null) {
            synchronized (this) {
                if (bloodPressureDao == null) {
                    bloodPressureDao = new BloodPressureDaoImpl(this);
                }
            }
        }
        return bloodPressureDao;
    }

    @Override
    public BloodSugarDao bloodSugarDao() {
        if (bloodSugarDao == null) {
            synchronized (this) {
                if (bloodSugarDao == null) {
                    bloodSugarDao = new BloodSugarDaoImpl(this);
                }
            }
        }
        return bloodSugarDao;
    }
}
