/*
 * Lays out and measures the seek bar with width and height swapped, rotates the canvas so the
 * horizontal bar draws upright, and maps vertical touch positions straight to progress instead of
 * the superclass's horizontal tracking.
 */
package com.tools.magnifyingglass.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

import com.tools.magnifyingglass.R

import kotlin.math.roundToInt

/**
 * A seek bar turned upright. With seekBarRotation 270 (the default) the top is the maximum, with
 * 90 the bottom is.
 */
class VerticalSeekbarCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private val rotationAngle: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar)
        // Any value other than 90 is handled like 270.
        rotationAngle = a.getInt(R.styleable.VerticalSeekBar_seekBarRotation, 270)
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The superclass lays out its track as if horizontal, with the view's height as its
        // length.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Swaps the measured size back, so the bar's length lies along the height.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        if (rotationAngle == 90) {
            canvas.rotate(90f)
            canvas.translate(0f, -width.toFloat())
        } else {
            canvas.rotate(-90f)
            canvas.translate(-height.toFloat(), 0f)
        }
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val fraction = (event.y / height).coerceIn(0f, 1f)
                // With max 100 and height 500, a touch at y = 100 gives fraction 0.2: progress 80
                // at 270, 20 at 90.
                progress = (max * if (rotationAngle == 90) fraction else 1f - fraction).roundToInt()
                onSizeChanged(width, height, 0, 0)
            }
        }
        return true
    }
}
