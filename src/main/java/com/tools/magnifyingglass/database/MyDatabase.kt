/*
 * Defines the Room database for the PDF and photo tables and gives out a single shared instance,
 * which is built the first time it is requested.
 */
package com.tools.magnifyingglass.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.tools.magnifyingglass.model.MyPhotoItem
import com.tools.magnifyingglass.model.PdfItem

/**
 * Any change to either entity's columns requires a higher version number.
 */
@Database(entities = [PdfItem::class, MyPhotoItem::class], version = 3, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun MyPdfDao(): MyPdfDao
    abstract fun MyPhotoDao(): MyPhotoDao

    companion object {

        @Volatile
        private var INSTANCE: MyDatabase? = null
        fun getInstance(context: Context): MyDatabase {
            // The lock stops two threads from each building a database, and @Volatile makes the
            // stored reference visible to other threads.
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext, MyDatabase::class.java,
                        "magnifying_database"
                    ).build()
                }
                return INSTANCE!!
            }
        }
    }
}
