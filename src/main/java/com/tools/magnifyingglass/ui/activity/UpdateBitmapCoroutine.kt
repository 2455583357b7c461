/*
 * Replaces the displayed bitmap with the editor's current one and can resume magnifier zooming.
 */
package com.tools.magnifyingglass.ui.activity

internal suspend fun EditPhotoActivity.updateBitmapCoroutine(isContinueZoom: Boolean) {
    // Handed off before the reference is overwritten, since afterwards it is lost.
    recycleBitmap(mCurBitmap)
    mCurBitmap = photoEditor.getBitmap()
    binding.imgToMagnify.setImageBitmap(mCurBitmap)

    if (isContinueZoom) {
        binding.magnifierLayout.continueZooming()
    }
}
