package com.tools.magnifyingglass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout whose content is scaled by its zoom level.
 */
class ZoomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var zoom: Float = 1f
        set(value) {
            field = value
            scaleX = value
            scaleY = value
        }

    /**
     * Steps the zoom 1, 2, 4 and back to 1, and returns the new level.
     */
    fun zoom(): Float {
        zoom = when (zoom) {
            1f -> 2f
            2f -> 4f
            else -> 1f
        }
        return zoom
    }
}
