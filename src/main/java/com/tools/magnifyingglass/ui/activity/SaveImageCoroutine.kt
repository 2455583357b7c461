package com.tools.magnifyingglass.ui.activity

import android.graphics.Bitmap
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.util.ImageSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Renders the edited picture, saves it to the gallery and stores its row; the outcome is shown on
 * the main thread.
 */
internal suspend fun EditPhotoActivity.saveImageCoroutine() {
    val bitmap: Bitmap = try {
        photoEditor.saveAsBitmap()
    } catch (_: Exception) {
        // UI work is posted to the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { saveImageErrorToast() }
        // Nothing to save without a bitmap
        return
    }

    // A null result means the gallery save failed.
    val photoItem = ImageSaver.saveImageToGallery(this, bitmap)

    if (photoItem != null) {
        // Stored in the database before the success screen opens.
        MyDatabase.getInstance(this).MyPhotoDao().insertItem(photoItem)

        CoroutineScope(Dispatchers.Main).launch { saveImageOpenSuccess(bitmap, photoItem) }
    } else {
        CoroutineScope(Dispatchers.Main).launch { saveImageRecycleAndErrorToast(bitmap) }
    }
}
