package com.tools.magnifyingglass.util

import android.content.Context
import android.graphics.PointF

object ScreenUtils {
    /**
     * The centre of the screen in pixels.
     */
    fun getCenterOfScreen(context: Context): PointF {
        val metrics = context.resources.displayMetrics
        return PointF(metrics.widthPixels / 2f, metrics.heightPixels / 2f)
    }
}
