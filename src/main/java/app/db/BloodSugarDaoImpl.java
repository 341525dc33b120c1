/*
 * Implements the blood sugar DAO on Room using the Kotlin suspend convention: each method takes a
 * Continuation and hands Room a Callable to run. Writes go through the insert, update and delete
 * adapters built in the constructor over one shared database. Each write runs inside its own
 * transaction, which commits only if the adapter call returns normally. Reads acquire a pooled
 * RoomSQLiteQuery and run it through a Callable that maps cursor rows to BloodSugarEntity objects,
 * then close the cursor and release the statement. The paged read hands that work to
 * BloodSugarPageCallable, while the recent-records and count reads use inline callables.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

import app.db.model.BloodSugarEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BloodSugarDaoImpl implements BloodSugarDao {
    /**
     * The three adapters and __db are set once in the constructor, all over the same database, and
     * the callables reach them through BloodSugarDaoImpl.this.
     */
    public final BloodSugarDeleteAdapter __deleteAdapterOfBloodSugarEntity;
    public final BloodSugarInsertAdapter __insertAdapterOfBloodSugarEntity;
    public final BloodSugarUpdateAdapter __updateAdapterOfBloodSugarEntity;
    public final RoomDatabase __db;

    public BloodSugarDaoImpl(BloodPressureDataBase bloodPressureDataBase) {
        this.__db = bloodPressureDataBase;
        this.__insertAdapterOfBloodSugarEntity = new BloodSugarInsertAdapter(bloodPressureDataBase);
        this.__deleteAdapterOfBloodSugarEntity = new BloodSugarDeleteAdapter(bloodPressureDataBase);
        this.__updateAdapterOfBloodSugarEntity = new BloodSugarUpdateAdapter(bloodPressureDataBase);
    }

    @Override
    public Object insert(final BloodSugarEntity bloodSugarEntity, Continuation<? super Long> continuation) {
        // The true argument marks the work as transactional, so Room runs the callable on its
        // transaction dispatcher and resumes the Continuation with the Long it returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls the transaction back, so no partial write is kept.
                BloodSugarDaoImpl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId yields the row id SQLite gave the new row, and that id
                    // becomes the coroutine's Long result.
                    long insertAndReturnId = BloodSugarDaoImpl.this.__insertAdapterOfBloodSugarEntity.insertAndReturnId(bloodSugarEntity);
                    BloodSugarDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    BloodSugarDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final BloodSugarEntity bloodSugarEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                BloodSugarDaoImpl.this.__db.beginTransaction();
                try {
                    // handle binds the entity's fields, runs the UPDATE matched on id and returns
                    // the affected row count. That count is not passed back, so an entity whose id
                    // matches no row still completes with Unit.
                    BloodSugarDaoImpl.this.__updateAdapterOfBloodSugarEntity.handle(bloodSugarEntity);
                    BloodSugarDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BloodSugarDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final BloodSugarEntity bloodSugarEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                BloodSugarDaoImpl.this.__db.beginTransaction();
                try {
                    // As with update, the deleted-row count is not returned. An entity whose id
                    // matches no row deletes nothing and still yields Unit.
                    BloodSugarDaoImpl.this.__deleteAdapterOfBloodSugarEntity.handle(bloodSugarEntity);
                    BloodSugarDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BloodSugarDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadRecordsPage(int pageIndex, Continuation<? super List<BloodSugarEntity>> continuation) {
        // The page index is zero-based with ten rows per page, newest id first. For example,
        // pageIndex = 2 gives offset 20, which is rows 21 to 30.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tab_nbjy_blood_sugar order by id desc limit 10 offset ?*10", 1);
        // bindLong widens pageIndex, so SQLite computes ?*10 as a 64-bit integer. A negative index
        // gives a negative OFFSET, which SQLite treats as zero, so the first page comes back.
        acquire.bindLong(1, pageIndex);
        // The statement passes to BloodSugarPageCallable, which releases it after the query. The
        // false argument runs the read outside a transaction.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new BloodSugarPageCallable(this, acquire), continuation);
    }

    @Override
    public Object loadRecentRecords(Continuation<? super List<BloodSugarEntity>> continuation) {
        // This is the same ordering and limit as page 0 of loadRecordsPage, but with no
        // placeholder, hence the argument count of 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from tab_nbjy_blood_sugar order by id desc limit 10", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<BloodSugarEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BloodSugarEntity> call() {
                Long id;
                String name;
                String title;
                String desc;
                Integer status;
                String xtScore;
                String remark;
                String date;
                Long createTime;
                Cursor query = DBUtil.query(BloodSugarDaoImpl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order that select * returns. A missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "xt_score");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remark");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    // The initial capacity comes from the row count, which the limit caps at ten.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each cell is tested with isNull before it is read, because the numeric
                        // getters can return 0 for a NULL cell. The test keeps a NULL id or status
                        // as Java null instead of 0.
                        if (query.isNull(columnIndexOrThrow)) {
                            id = null;
                        } else {
                            id = Long.valueOf(query.getLong(columnIndexOrThrow));
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            name = null;
                        } else {
                            name = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            title = null;
                        } else {
                            title = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            status = null;
                        } else {
                            status = Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            desc = null;
                        } else {
                            desc = query.getString(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            xtScore = null;
                        } else {
                            xtScore = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            remark = null;
                        } else {
                            remark = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            createTime = null;
                        } else {
                            createTime = Long.valueOf(query.getLong(columnIndexOrThrow8));
                        }
                        if (query.isNull(columnIndexOrThrow9)) {
                            date = null;
                        } else {
                            date = query.getString(columnIndexOrThrow9);
                        }
                        // The arguments follow the table's column order: id, name, title, status,
                        // desc, xt_score, remark, create_time, date.
                        arrayList.add(new BloodSugarEntity(id, name, title, status, desc, xtScore, remark, createTime, date));
                    }
                    // An empty table gives an empty list, never null.
                    return arrayList;
                } finally {
                    // The finally block closes the cursor and returns the pooled statement even
                    // when mapping throws. The released statement must not be used again.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object countRecords(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select COUNT(*) from tab_nbjy_blood_sugar", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Integer num = null;
                Cursor query = DBUtil.query(BloodSugarDaoImpl.this.__db, acquire, false, null);
                try {
                    // COUNT(*) returns exactly one row, so num is normally set. It stays null only
                    // if that row or its value is absent, so the caller receives a nullable
                    // Integer.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
