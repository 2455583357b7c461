/*
 * Keeps picture rows in memory, keyed by id in insertion order, and stores each picture's file
 * under external storage at its relative path plus display name. register points the external
 * storage root at the parent of the public Pictures folder and installs the provider under
 * MediaStore's authority, so the app's ContentResolver calls reach it. addImage goes through
 * insert, then writes a PNG to the path insert chose. query, update and delete act on one row when
 * the URI ends in a numeric id, and on every row otherwise. Selection and its arguments are
 * ignored.
 */
package com.tools.magnifyingglass

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The device's picture store, as a test registers it: rows in a map, files under external storage
 * where a device keeps them. The app's own code reads and writes it through the ContentResolver.
 */
class TestMediaProvider : ContentProvider() {
    /**
     * Insertion order is kept, so an unsorted query lists rows in the order they were added, and
     * rows.values.last() is the newest insert.
     */
    val rows = LinkedHashMap<Long, ContentValues>()
    /**
     * Ids start at 1 and only grow, so an id is not reused after a delete.
     */
    private var nextId = 1L

    companion object {
        /**
         * Registers the store. Robolectric keeps the public picture folders apart from the external
         * storage root; as on a device, the root is set to hold them.
         */
        fun register(): TestMediaProvider {
            val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // This has to run before any insert, because insert resolves file paths against
            // getExternalStorageDirectory().
            ShadowEnvironment.setExternalStorageDirectory(pictures.parentFile!!.toPath())
            return Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)
        }
    }

    /** A picture as the camera or another app would have stored it. */
    fun addImage(name: String, bucket: String, bitmap: Bitmap, dateAdded: Long): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket)
            put(MediaStore.Images.Media.DATE_ADDED, dateAdded)
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/$bucket/")
        })
        // insert has already filled DATA from RELATIVE_PATH and made the folders. For example,
        // name "cat.png" in bucket "Camera" is written to <root>/DCIM/Camera/cat.png.
        File(rows[ContentUris.parseId(uri)]!!.getAsString(MediaStore.Images.Media.DATA)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return uri
    }

    override fun onCreate() = true

    override fun getType(uri: Uri) = "image/png"

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Post-increment, so the first insert gets id 1 and the next gets 2.
        val id = nextId++
        val row = ContentValues(values ?: ContentValues())
        row.put(MediaStore.Images.Media._ID, id)
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            // Without RELATIVE_PATH the file goes to Pictures/ under the root. A DATA value that
            // is already given is kept as it is.
            val dir = row.getAsString(MediaStore.Images.Media.RELATIVE_PATH) ?: "Pictures/"
            val file = File(Environment.getExternalStorageDirectory(), dir + row.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
            file.parentFile!!.mkdirs()
            row.put(MediaStore.Images.Media.DATA, file.absolutePath)
        }
        rows[id] = row
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    /**
     * A numeric last segment selects that one row, or nothing if no such row exists. For example,
     * .../media/7 with no row 7 gives an empty list, so update and delete return 0. Any other URI
     * selects all rows.
     */
    private fun ids(uri: Uri): List<Long> =
        if (uri.lastPathSegment?.toLongOrNull() != null) listOf(ContentUris.parseId(uri)).filter { it in rows } else rows.keys.toList()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        // A null projection becomes every key seen in any row, in first-seen order. Rows that lack
        // a column get null in that cell.
        val columns = projection ?: rows.values.flatMap { it.keySet() }.distinct().toTypedArray()
        var ids = ids(uri)
        // Only a sort order ending in DESC changes the order: rows are sorted newest DATE_ADDED
        // first, and a missing date counts as 0. Because the sort is stable, rows with equal dates
        // keep their insertion order.
        if (sortOrder?.endsWith("DESC") == true) {
            ids = ids.sortedByDescending { rows[it]!!.getAsLong(MediaStore.Images.Media.DATE_ADDED) ?: 0L }
        }
        return MatrixCursor(columns).apply { ids.forEach { id -> addRow(columns.map { rows[id]!!.get(it) }) } }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val found = ids(uri)
        // putAll merges the new values into each row; columns not in values keep their old values.
        found.forEach { rows[it]!!.putAll(values) }
        return found.size
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val found = ids(uri)
        // The row is removed, and its file on disk is deleted with it.
        found.forEach { File(rows.remove(it)!!.getAsString(MediaStore.Images.Media.DATA)).delete() }
        return found.size
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(rows[ContentUris.parseId(uri)]!!.getAsString(MediaStore.Images.Media.DATA))
        // parseMode turns the mode string, such as "r" or "rw", into open flags.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /** The system's delete confirmation: a request the activity starts and the user answers. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Any other method gets null.
        if (method != "create_delete_request") return null
        // The request targets no component; the test reads it from the activity's started-activity
        // record and answers it there.
        val request = PendingIntent.getActivity(context, 0, Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", request) }
    }
}
