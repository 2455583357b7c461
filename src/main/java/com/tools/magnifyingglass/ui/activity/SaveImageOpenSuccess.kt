/*
 * Frees the saved bitmap, then calls processed() and openSuccess with the stored item's uri and
 * path.
 */
package com.tools.magnifyingglass.ui.activity

import android.graphics.Bitmap
import com.tools.magnifyingglass.model.MyPhotoItem

internal fun EditPhotoActivity.saveImageOpenSuccess(bitmap: Bitmap, itemPhotoToDatabase: MyPhotoItem) {
    // The bitmap must not be drawn after this.
    bitmap.recycle()
    processed()
    openSuccess(itemPhotoToDatabase.uri, itemPhotoToDatabase.filePath)
}
