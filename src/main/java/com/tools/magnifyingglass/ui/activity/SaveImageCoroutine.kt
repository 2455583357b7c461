package com.tools.magnifyingglass.ui.activity

import android.graphics.Bitmap
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.model.MyPhotoItem
import com.tools.magnifyingglass.util.ImageSaver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Ref holders let the main-thread callbacks reach the same bitmap and item this function fills in.
 */
internal suspend fun EditPhotoActivity.saveImageCoroutine(bitmap: Ref.ObjectRef<Bitmap?>, it: Ref.ObjectRef<MyPhotoItem?>) {
    try {
        bitmap.element = photoEditor.saveAsBitmap()
    } catch (_: Exception) {
        // UI work is posted to the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { saveImageErrorToast() }
        // Nothing to save without a bitmap
        return
    }

    // A null result means the gallery save failed.
    it.element = ImageSaver.saveImageToGallery(this, bitmap.element!!)

    if (it.element != null) {
        // Stored in the database before the success screen opens.
        MyDatabase.getInstance(this).MyPhotoDao().insertItem(it.element!!)

        CoroutineScope(Dispatchers.Main).launch { saveImageOpenSuccess(bitmap, it.element!!) }
    } else {
        CoroutineScope(Dispatchers.Main).launch { saveImageRecycleAndErrorToast(bitmap) }
    }
}
