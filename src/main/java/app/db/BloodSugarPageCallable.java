/*
 * The DAO's loadRecordsPage builds the statement, binds the page index and passes it here together
 * with itself. Room runs call() off the caller's thread, and call() queries the DAO's database. It
 * reads each row's nine columns by name into a BloodSugarEntity and returns the list in the order
 * the query sorted it. The cursor is closed and the statement released whether mapping succeeds or
 * throws.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.model.BloodSugarEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the paged query built by loadRecordsPage and maps each row to an entity. It releases the
 * statement it was given, so each instance can run only once.
 */
public final class BloodSugarPageCallable implements Callable<List<BloodSugarEntity>> {
    /**
     * Only the DAO's __db field is used, to run the query.
     */
    public final BloodSugarDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public BloodSugarPageCallable(BloodSugarDaoImpl bloodSugarDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = bloodSugarDaoImpl;
        this.statement = roomSQLiteQuery;
    }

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
        RoomDatabase roomDatabase = this.dao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Columns are found by name, so the column order of select * does not matter. A
            // missing column throws before any row is mapped.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "xt_score");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remark");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
            // The initial capacity is taken from the row count, which the query's limit keeps at
            // ten or fewer.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Each cell is checked with isNull before it is read, because numeric getters can
                // return 0 for a NULL cell. The check keeps NULL id, status and create_time as
                // Java null.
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
                // The constructor arguments follow the order id, name, title, status, desc,
                // xt_score, remark, create_time, date. This is not the order in which the column
                // indices were looked up, so changes must keep the two aligned.
                arrayList.add(new BloodSugarEntity(id, name, title, status, desc, xtScore, remark, createTime, date));
            }
            // A page past the last row gives an empty list rather than null. For example, page 3
            // of a 25-row table starts at offset 30 and matches nothing.
            return arrayList;
        } finally {
            // Releasing the statement returns it to Room's pool, which is why this instance cannot
            // be called a second time.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
