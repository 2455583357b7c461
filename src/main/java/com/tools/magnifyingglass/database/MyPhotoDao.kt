/*
 * Room access to MyPhotoItem rows, with suspend writes and a blocking read sorted by photoName.
 */
package com.tools.magnifyingglass.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.tools.magnifyingglass.model.MyPhotoItem

@Dao
interface MyPhotoDao {
    @Insert
    suspend fun insertItem(item: MyPhotoItem)

    @Update
    suspend fun updateItem(item: MyPhotoItem)

    @Delete
    suspend fun deleteItem(item: MyPhotoItem)

    @Delete
    suspend fun deleteItems(items: List<MyPhotoItem>)

    /**
     * This is not a suspend function, and MyDatabase's builder does not allow main-thread queries,
     * so this call must run on a background thread.
     */
    @Query("SELECT * FROM MyPhotoItem order by photoName")
    fun getAllItems(): List<MyPhotoItem>
}
