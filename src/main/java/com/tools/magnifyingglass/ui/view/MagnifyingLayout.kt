/*
 * Draws its children as usual and, while zooming is on and a finger is down, draws them a second
 * time inside a rectangle around the finger, scaled about the touch point and framed by a white
 * border. Touches update that point and rectangle; continueZooming and stopZooming switch the
 * mode, and initConfiguration or setFactor set the size and scale.
 */
package com.tools.magnifyingglass.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A loupe over its content: while zooming, a touch shows the glass of the configuration,
 * centred on the finger, with the content under it enlarged by the scale.
 */
class MagnifyingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var config = MagnifyingLayoutConfiguration.Builder().build()
    private var scale = config.scale
    private var isZooming = false
    private var isTouching = false
    private var touchX = 0f
    private var touchY = 0f
    private val glass = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    init {
        setWillNotDraw(false)
    }

    fun initConfiguration(configuration: MagnifyingLayoutConfiguration) {
        config = configuration
        // Replaces any factor set earlier by setFactor.
        scale = configuration.scale
        borderPaint.strokeWidth = configuration.glassBorderWidth.toFloat()
        invalidate()
    }

    fun setFactor(factor: Float) {
        scale = factor
        invalidate()
    }

    fun continueZooming() {
        isZooming = true
    }

    fun stopZooming() {
        isZooming = false
        isTouching = false
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside zoom mode touches get FrameLayout's usual handling.
        if (!isZooming) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                isTouching = true
                touchX = event.x
                touchY = event.y
                // With the default 400 by 400 glass, a touch at (500, 800) gives the rectangle
                // (300, 600) to (700, 1000).
                glass.set(touchX - config.glassWidth / 2f, touchY - config.glassHeight / 2f,
                    touchX + config.glassWidth / 2f, touchY + config.glassHeight / 2f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching = false
        }
        invalidate()
        // Returning true keeps the rest of the gesture coming here.
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isZooming || !isTouching) return
        canvas.save()
        canvas.clipRect(glass)
        // Black fills the part of the glass the scaled content does not cover.
        canvas.drawColor(Color.BLACK)
        // Scaling about the touch point keeps that point fixed: at 2x, content at (550, 800) shows
        // at (600, 800).
        canvas.scale(scale, scale, touchX, touchY)
        super.dispatchDraw(canvas)
        canvas.restore()
        canvas.drawRect(glass, borderPaint)
    }
}
