/*
 * Reads every image row of the media store, newest first, into one album holding all photos plus
 * one album per bucket name, built in the same pass so each photo object is shared between the two
 * lists.
 */
package com.tools.magnifyingglass.util

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.gallery.AlbumItem
import com.tools.magnifyingglass.gallery.PhotoItem

object GalleryUtils {
    /**
     * The photos of the media store as albums, newest first: "All" first, then one album per
     * bucket. Empty when there are no photos.
     */
    fun getAllGallery(context: Context): List<AlbumItem> {
        val all = AlbumItem(context.getString(R.string.all))
        // Insertion order keeps buckets in the order of their newest photo, since rows arrive
        // newest first.
        val buckets = LinkedHashMap<String, AlbumItem>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        // A null cursor adds nothing, so the result is the empty list.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            while (cursor.moveToNext()) {
                // The content uri is built from the row id.
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
                val path = cursor.getString(dataColumn)
                // A row without a file path is listed but flagged, so picking it shows the error.
                val photo = PhotoItem(uri, path ?: "", cursor.getLong(dateColumn), 0, path == null)
                all.list_photo.add(photo)
                // Rows with no bucket name appear only in the all album.
                val bucket = cursor.getString(bucketColumn) ?: continue
                buckets.getOrPut(bucket) { AlbumItem(bucket) }.list_photo.add(photo)
            }
        }
        // With no photos even the all album is left out.
        if (all.list_photo.isEmpty()) return emptyList()
        return listOf(all) + buckets.values
    }
}
