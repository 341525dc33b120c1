/*
 * Room data access for the blood-pressure table, run through CoroutinesRoom so each call suspends
 * until its work finishes. Insert, update and delete each wrap one adapter call in a transaction;
 * the adapters supply the SQL and bind the entity's fields. The list queries map each cursor row
 * into a BloodPressureEntity, newest id first and ten rows at a time, and the count query returns
 * the table's row total. Each read acquires a pooled RoomSQLiteQuery and releases it together with
 * the cursor once its callable finishes.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.model.BloodPressureEntity;

import com.sollalia.xybao.app.db.BloodPressureDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BloodPressureDaoImpl implements BloodPressureDao {
    /**
     * Shared by every callable below; all reads and writes go through this one database.
     */
    public final  RoomDatabase database;
    /**
     * The three write adapters are built once in the constructor and reused on every call.
     */
    public final  BloodPressureDeleteAdapter deletionAdapter;
    public final  BloodPressureInsertAdapter insertionAdapter;
    public final  BloodPressureUpdateAdapter updateAdapter;

    @Override
    public final Object update(final BloodPressureEntity entity, Continuation<? super Unit> continuation) {
        // Passing true tells CoroutinesRoom that the callable runs a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                BloodPressureDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter rewrites every column of the row whose id equals entity.id.
                    BloodPressureDaoImpl.this.updateAdapter.handle(entity);
                    // Marked successful only after handle returns; if handle throws,
                    // endTransaction in the finally rolls the change back.
                    BloodPressureDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BloodPressureDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * All three adapters receive the same database as this DAO, so their statements join the
     * transactions opened by the write methods.
     */
    public  BloodPressureDaoImpl(BloodPressureDataBase bloodPressureDataBase) {
        this.database = bloodPressureDataBase;
        this.insertionAdapter = new BloodPressureInsertAdapter(bloodPressureDataBase);
        this.deletionAdapter = new BloodPressureDeleteAdapter(bloodPressureDataBase);
        this.updateAdapter = new BloodPressureUpdateAdapter(bloodPressureDataBase);
    }

    @Override
    public final Object insert(final BloodPressureEntity entity, Continuation<? super Long> continuation) {
        // Same transaction pattern as update; if the insert fails it is rolled back and the
        // exception reaches the caller.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public final Long call() {
                BloodPressureDaoImpl.this.database.beginTransaction();
                try {
                    // insertAndReturnId yields the new row's id, boxed for the Long continuation.
                    Long rowId = Long.valueOf(BloodPressureDaoImpl.this.insertionAdapter.insertAndReturnId(entity));
                    BloodPressureDaoImpl.this.database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    BloodPressureDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object loadRecentRecords(Continuation<? super List<BloodPressureEntity>> continuation) {
        // The query is acquired when the method is called; the callable releases it in its finally
        // once the cursor is closed.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from tab_nbjy_blood_pressure order by id desc limit 10", 0);
        // false: the read runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<BloodPressureEntity>>() {
            @Override
            public final List<BloodPressureEntity> call() {
                Cursor cursorQuery = DBUtil.query(BloodPressureDaoImpl.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    // Column indexes are looked up by name once, so the row loop does not depend
                    // on column order; a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "desc");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ssy_score");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "szy_score");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remark");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "create_time");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
                    // Sized to the row count, which the limit keeps at 10 or fewer.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // A column is read as null when it holds SQL NULL and is boxed otherwise,
                        // so an entity may carry nulls in any field.
                        Long id = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                        String name = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        String title = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        Integer status = cursorQuery.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow4));
                        String desc = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                        Integer ssyScore = cursorQuery.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow6));
                        Integer szyScore = cursorQuery.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow7));
                        String remark = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
                        Long createTime = cursorQuery.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow9));
                        String date = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                        arrayList.add(new BloodPressureEntity(id, name, title, status, desc, ssyScore, szyScore, remark, createTime, date));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query run even when the mapping throws,
                    // so neither is left open.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final BloodPressureEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Same begin, mark and end pattern as update, so a failed delete leaves the table
                // unchanged.
                BloodPressureDaoImpl.this.database.beginTransaction();
                try {
                    // Deletion matches on id only; the entity's other fields are ignored.
                    BloodPressureDaoImpl.this.deletionAdapter.handle(entity);
                    BloodPressureDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BloodPressureDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object loadRecordsPage(int pageIndex, Continuation<? super List<BloodPressureEntity>> continuation) {
        // The offset is the bound page index times ten. Page 0 gives rows 1 to 10 (the same as
        // loadRecentRecords), and page 2 skips 20 rows and returns rows 21 to 30 in newest-first
        // order.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from tab_nbjy_blood_pressure order by id desc limit 10 offset ?*10", 1);
        // Bound when the method is called, before the callable runs; the int page index widens to
        // long.
        roomSQLiteQueryAcquire.bindLong(1, pageIndex);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<BloodPressureEntity>>() {
            @Override
            public final List<BloodPressureEntity> call() {
                // Column mapping here matches loadRecentRecords exactly, so a schema change must
                // update both.
                Cursor cursorQuery = DBUtil.query(BloodPressureDaoImpl.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "status");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "desc");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ssy_score");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "szy_score");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "remark");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "create_time");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
                    // A page past the end of the table yields an empty list.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        Long id = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                        String name = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        String title = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        Integer status = cursorQuery.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow4));
                        String desc = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                        Integer ssyScore = cursorQuery.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow6));
                        Integer szyScore = cursorQuery.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow7));
                        String remark = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
                        Long createTime = cursorQuery.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow9));
                        String date = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                        arrayList.add(new BloodPressureEntity(id, name, title, status, desc, ssyScore, szyScore, remark, createTime, date));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object countRecords(Continuation<? super Integer> continuation) {
        // COUNT(*) produces a single row whose only column is read below.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select COUNT(*) from tab_nbjy_blood_pressure", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public final Integer call() {
                Integer count;
                Cursor cursorQuery = DBUtil.query(BloodPressureDaoImpl.this.database, roomSQLiteQueryAcquire, false, null);
                try {
                    // Reads column 0 of the first row; no row or a NULL value both give null
                    // instead of a number.
                    if (cursorQuery.moveToFirst()) {
                        if (cursorQuery.isNull(0)) {
                            count = null;
                        } else {
                            count = Integer.valueOf(cursorQuery.getInt(0));
                        }
                    } else {
                        count = null;
                    }
                    return count;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
