package com.tools.magnifyingglass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a VerticalSeekbarCustom, so the upright bar is shown and hidden as one piece.
 */
class VerticalSeekBarWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
