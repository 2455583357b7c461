package com.tools.photoeditor

import android.view.MotionEvent
import android.view.View

interface OnPhotoEditorListener {
    /** A text was changed by PhotoEditor.editText. */
    fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int)

    /** A stroke or a text was added; numberOfAddedViews counts what undo can take back. */
    fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int)

    /** A stroke or a text was taken away. */
    fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int)

    /** A stroke or a text move started. */
    fun onStartViewChangeListener(viewType: ViewType)

    /** A stroke or a text move ended. */
    fun onStopViewChangeListener(viewType: ViewType)

    /** The picture itself was touched. */
    fun onTouchSourceImage(event: MotionEvent)
}
