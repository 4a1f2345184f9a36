/*
 * Keeps festivals and popup images in one Room database, and getInstance hands out the single
 * instance. festivalDao and popupImageDao supply the queries, and main-thread queries are allowed.
 */
package com.velrovan.myanmarholybible.Entity.roomEntity

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase

@Dao
interface FestivalDao {
    /**
     * Sorting the date text gives calendar order only because the dates are yyyy-MM-dd strings.
     */
    @Query("SELECT * FROM newFestivalStorageClass WHERE festivel_year = :year ORDER BY festivel_date")
    fun festivalsOfYear(year: Int): List<newFestivalStorageClass>

    @Insert
    fun insertAll(festivals: List<newFestivalStorageClass>)
}

@Dao
interface PopupImageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun imagesByLoaded(loaded: Boolean): List<popupimageentity>

    /**
     * An id with no matching row updates nothing and raises no error.
     */
    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun setLoaded(loaded: Boolean, id: Int)

    /** Rows already stored keep their loaded flag. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(images: List<popupimageentity>)
}

/**
 * The app's database. Composables query it while they compose, so main-thread queries are allowed.
 */
@Database(entities = [newFestivalStorageClass::class, popupimageentity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun festivalDao(): FestivalDao
    abstract fun popupImageDao(): PopupImageDao

    companion object {
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /** One database per application. */
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            // The first call finds owner null and builds the database; later calls with the same
            // application context reuse the stored instance.
            if (owner !== context.applicationContext) {
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app.db")
                    .allowMainThreadQueries().build()
                owner = context.applicationContext
            }
            // This is non-null here, because a null instance always goes with a null owner and so
            // was built above.
            return instance!!
        }
    }
}
