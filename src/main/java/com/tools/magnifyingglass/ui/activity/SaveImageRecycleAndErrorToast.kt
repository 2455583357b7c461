/*
 * Failure path after a save: frees the rendered bitmap, calls processed(), then shows an error
 * toast.
 */
package com.tools.magnifyingglass.ui.activity

import android.graphics.Bitmap
import android.widget.Toast
import com.tools.magnifyingglass.R

internal fun EditPhotoActivity.saveImageRecycleAndErrorToast(bitmap: Bitmap) {
    bitmap.recycle()
    processed()
    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
}
