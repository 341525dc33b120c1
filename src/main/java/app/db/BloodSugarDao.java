package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.db.model.BloodSugarEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same shape as BloodPressureDao, over tab_nbjy_blood_sugar.
 */
@Dao
public interface BloodSugarDao {
    @Delete
    @Nullable
    Object delete(@NotNull BloodSugarEntity entity, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@NotNull BloodSugarEntity entity, @NotNull Continuation<? super Long> continuation);

    @Query("select COUNT(*) from tab_nbjy_blood_sugar")
    @Nullable
    Object countRecords(@NotNull Continuation<? super Integer> continuation);

    /**
     * Pages of 10 rows, newest id first, so pageIndex 1 gives rows 11–20. Unlike the other
     * methods, it takes a LoadCallback as its last argument instead of a Continuation.
     */
    @Query("select * from tab_nbjy_blood_sugar order by id desc limit 10 offset :pageIndex*10")
    @Nullable
    Object loadRecordsPage(int pageIndex, @NotNull LoadCallback loadCallback);

    @Query("select * from tab_nbjy_blood_sugar order by id desc limit 10")
    @Nullable
    Object loadRecentRecords(@NotNull Continuation<? super List<BloodSugarEntity>> continuation);

    @Update
    @Nullable
    Object update(@NotNull BloodSugarEntity entity, @NotNull Continuation<? super Unit> continuation);
}
