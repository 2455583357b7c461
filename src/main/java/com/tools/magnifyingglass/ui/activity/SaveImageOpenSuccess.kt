package com.tools.magnifyingglass.ui.activity

import android.graphics.Bitmap
import com.tools.magnifyingglass.model.MyPhotoItem
import kotlin.jvm.internal.Ref

/**
 * Recycles the saved bitmap, then opens the result by its uri and path.
 */
internal fun EditPhotoActivity.saveImageOpenSuccess(bitmap: Ref.ObjectRef<Bitmap?>, itemPhotoToDatabase: MyPhotoItem) {
    bitmap.element?.recycle()
    processed()
    openSuccess(itemPhotoToDatabase.uri, itemPhotoToDatabase.filePath)
}
