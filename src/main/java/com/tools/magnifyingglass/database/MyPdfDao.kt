/*
 * Room access to PdfItem rows. Writes are suspend functions, while getAllItems blocks the caller
 * and returns rows sorted by pdfName.
 */
package com.tools.magnifyingglass.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.tools.magnifyingglass.model.PdfItem

@Dao
interface MyPdfDao {
    @Insert
    suspend fun insertItem(item: PdfItem): Long
    @Update
    suspend fun updateItem(item: PdfItem)
    @Delete
    suspend fun deleteItem(item: PdfItem)
    @Delete
    suspend fun deleteItems(items: List<PdfItem>): Int
    @Query("SELECT * FROM MyPdfItem order by pdfName")
    fun getAllItems(): List<PdfItem>
}
