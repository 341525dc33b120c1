package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.db.model.BloodPressureEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO. Each method takes a Continuation and returns Object, the coroutine form of a suspend
 * function, so calls must come from a coroutine.
 */
@Dao
public interface BloodPressureDao {
    @Delete
    @Nullable
    Object delete(@NotNull BloodPressureEntity entity, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@NotNull BloodPressureEntity entity, @NotNull Continuation<? super Long> continuation);

    @Query("select * from tab_nbjy_blood_pressure order by id desc limit 10")
    @Nullable
    Object loadRecentRecords(@NotNull Continuation<? super List<BloodPressureEntity>> continuation);

    /**
     * Pages of 10 rows, newest id first. pageIndex 0 gives rows 1–10, and pageIndex 2 gives rows
     * 21–30.
     */
    @Query("select * from tab_nbjy_blood_pressure order by id desc limit 10 offset :pageIndex*10")
    @Nullable
    Object loadRecordsPage(int pageIndex, @NotNull Continuation<? super List<BloodPressureEntity>> continuation);

    @Query("select COUNT(*) from tab_nbjy_blood_pressure")
    @Nullable
    Object countRecords(@NotNull Continuation<? super Integer> continuation);

    @Update
    @Nullable
    Object update(@NotNull BloodPressureEntity entity, @NotNull Continuation<? super Unit> continuation);
}
