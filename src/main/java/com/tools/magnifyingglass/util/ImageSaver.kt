/*
 * Writes bitmaps as PNG, either to one reusable file in the app cache or to the shared Pictures
 * folder under APP_FOLDER. saveImageToGallery picks a MediaStore insert guarded by a pending flag
 * on Android 10 (Q) and later, or a direct file write plus a MediaStore row carrying the absolute
 * path on older versions. It then asks the media scanner to index that path and returns a
 * MyPhotoItem describing the result. Every write goes through saveImageToStream, which compresses
 * at quality 100 and closes the stream.
 */
package com.tools.magnifyingglass.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.model.MyPhotoItem

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageSaver {

    /**
     * Used both in PARENT_DIR and in RELATIVE_PATH, so both branches of saveImageToGallery target
     * the same folder.
     */
    private const val APP_FOLDER = "Magnifying"
    /**
     * Absolute folder path ending in a separator, so a file name can be appended directly.
     */
    private val PARENT_DIR =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .toString() + File.separator + APP_FOLDER + File.separator

    /**
     * The file name is fixed, so each call replaces the previous cached image. Any exception is
     * swallowed, and the path is returned whether or not a file was written.
     */
    fun saveImageToCache(context: Context, image: Bitmap): String {
        File(context.cacheDir, "images").mkdirs()
        val path =
            context.cacheDir.absolutePath + "/images/" + Constant.IMAGE_CACHE + ".png"
        try {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            saveImageToStream(image, FileOutputStream(File(path)))
        } catch (ex: Exception) {
        }

        return path
    }

    fun saveImageToGallery(context: Context, bitmap: Bitmap): MyPhotoItem? {
        return try {
            var uriString = ""
            val dir = File(PARENT_DIR)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // One timestamp feeds both the file name and DATE_ADDED. For example, mTime = 5000
            // gives "5000.png" and DATE_ADDED 5.
            val mTime = System.currentTimeMillis()
            val displayName = "$mTime.png"
            // Built from PARENT_DIR on every version; on Q and later the bytes go through the
            // resolver, yet this path is still what gets scanned and returned.
            val filePath = PARENT_DIR + displayName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = contentValues(displayName, mTime).apply {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + APP_FOLDER + File.separator
                    )
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val uri =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                    )

                // If insert returns null, nothing is written and uriString keeps its initial
                // value, but a MyPhotoItem is still returned.
                if (uri != null) {
                    saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    context.contentResolver.update(uri, values, null, null)
                    uriString = uri.toString()
                }
            } else {
                // Before Q the file is written straight to the public folder first, and only then
                // is it registered through the DATA column.
                saveImageToStream(bitmap, FileOutputStream(File(filePath)))
                val values = contentValues(displayName, mTime)
                values.put(MediaStore.Images.Media.DATA, filePath)
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )

                // A null uri here becomes the text "null", because Kotlin's toString on a nullable
                // value returns that string.
                uriString = uri.toString()
            }
            scanMedia(context, filePath)
            MyPhotoItem(
                0L,
                uriString,
                filePath,
                mTime,
                false
            )
        } catch (e: Exception) {
            // Any exception from directory creation, insert or writing ends here, so the caller
            // gets null instead of a partly built item.
            e.printStackTrace()
            null
        }
    }

    /**
     * DATE_ADDED is stored in seconds, hence the division of the millisecond timestamp by 1000.
     */
    private fun contentValues(displayName: String, mTime: Long): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, mTime / 1000)
        }
    }

    /**
     * A null stream is ignored. The stream is always closed; a failed write is thrown to the
     * caller.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            outputStream.use {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) throw IOException("PNG not written")
            }
        }
    }

    /**
     * Does nothing if no file exists at filePath. Otherwise it requests indexing twice: through
     * MediaScannerConnection with an empty callback, and through the scan-file broadcast.
     */
    private fun scanMedia(context: Context, filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null) { _, _ -> }
            val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanFileIntent.data = Uri.fromFile(file)
            context.sendBroadcast(scanFileIntent)
        }
    }
}
