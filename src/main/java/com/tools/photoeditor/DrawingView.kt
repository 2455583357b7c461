/*
 * Collects finger strokes into a list, each with its own paint built from the current shape
 * settings and eraser flag when the stroke starts, and draws them all into one layer above the
 * content. Strokes are taken only while drawing is enabled; callbacks report when a stroke starts
 * and when it is finished and stored.
 */
package com.tools.photoeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View

import com.tools.photoeditor.shape.ShapeBuilder
import com.tools.photoeditor.shape.ShapeType

/**
 * The layer of brush strokes over the picture. Eraser strokes clear what the strokes under them
 * drew, never the picture.
 */
internal class DrawingView(context: Context) : View(context) {

    /**
     * Each stroke keeps its own paint, so later changes to shape do not restyle strokes already
     * drawn.
     */
    class Stroke(val path: Path, val paint: Paint)

    val strokes = mutableListOf<Stroke>()
    var shape = ShapeBuilder()
    var isDrawingEnabled = false
    var isErasing = false
    var onStrokeStarted: (() -> Unit)? = null
    var onStrokeAdded: ((Stroke) -> Unit)? = null

    private var current: Stroke? = null
    private var lastX = 0f
    private var lastY = 0f

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun newPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = shape.shapeSize
        if (isErasing) {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            color = shape.shapeColor
            // Alpha is set after color, so an opacity replaces the color's own alpha; null keeps
            // it.
            shape.shapeOpacity?.let { alpha = it }
            if (shape.shapeType == ShapeType.Dash) {
                // Dash and gap are both twice the stroke size: size 10 gives 20 on, 20 off.
                pathEffect = DashPathEffect(floatArrayOf(shape.shapeSize * 2, shape.shapeSize * 2), 0f)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The strokes go to their own layer, so an eraser clears only strokes.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        current?.let { canvas.drawPath(it.path, it.paint) }
        canvas.restoreToCount(layer)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed while drawing is off.
        if (!isDrawingEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Stroke(Path().apply { moveTo(x, y) }, newPaint())
                onStrokeStarted?.invoke()
            }
            // Curves toward the midpoint of the last and current points with the last point as
            // control, which smooths the line: from (10, 10) to (20, 30) it ends at (15, 20).
            MotionEvent.ACTION_MOVE -> current?.path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            MotionEvent.ACTION_UP -> current?.let {
                it.path.lineTo(x, y)
                strokes.add(it)
                current = null
                onStrokeAdded?.invoke(it)
            }
            // A cancelled gesture drops the stroke without storing it.
            MotionEvent.ACTION_CANCEL -> current = null
        }
        // Kept after every event, so the next move curves from this point.
        lastX = x
        lastY = y
        invalidate()
        return true
    }
}
