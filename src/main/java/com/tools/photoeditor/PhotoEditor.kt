package com.tools.photoeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import android.widget.TextView

import com.tools.photoeditor.shape.ShapeBuilder

import kotlin.math.abs

/**
 * Edits the picture of a PhotoEditorView: brush strokes, eraser, texts, filters, undo and redo,
 * and the export of the whole into one bitmap.
 */
class PhotoEditor private constructor(builder: Builder) {
    private val context: Context = builder.context
    private val parentView: PhotoEditorView = builder.photoEditorView
    private val isPinchTextScalable: Boolean = builder.isPinchTextScalable
    private val drawingView = parentView.drawingView
    private var listener: OnPhotoEditorListener? = null

    /** What undo takes back, last first: a stroke of the drawing layer or a text view. */
    private val addedViews = mutableListOf<Any>()
    private val redoViews = mutableListOf<Any>()

    /** The selected text's root view, with its border and close button shown. */
    var currentSelectedView: View? = null
        private set

    /** The text view of the selected text. */
    val currentSelectedText: TextView?
        get() = currentSelectedView?.findViewById(R.id.tvPhotoEditorText)

    init {
        drawingView.onStrokeStarted = { listener?.onStartViewChangeListener(ViewType.BRUSH_DRAWING) }
        drawingView.onStrokeAdded = { stroke ->
            redoViews.clear()
            addedViews.add(stroke)
            listener?.onStopViewChangeListener(ViewType.BRUSH_DRAWING)
            listener?.onAddViewListener(ViewType.BRUSH_DRAWING, addedViews.size)
        }
        parentView.source.onTouchPicture = { event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) selectText(null)
            listener?.onTouchSourceImage(event)
        }
    }

    fun setOnPhotoEditorListener(listener: OnPhotoEditorListener) {
        this.listener = listener
    }

    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        drawingView.isDrawingEnabled = brushDrawingMode
        if (brushDrawingMode) drawingView.isErasing = false
    }

    fun setShape(shapeBuilder: ShapeBuilder) {
        drawingView.shape = shapeBuilder
    }

    /** Touch erases strokes until endEraser. */
    fun brushEraser() {
        drawingView.isDrawingEnabled = true
        drawingView.isErasing = true
    }

    fun endEraser() {
        drawingView.isErasing = false
    }

    fun setFilterEffect(filter: PhotoFilter) {
        parentView.source.applyFilter(filter)
    }

    fun addText(text: String, styleBuilder: TextStyleBuilder) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, parentView, false)
        val textView = root.findViewById<TextView>(R.id.tvPhotoEditorText)
        textView.text = text
        styleBuilder.applyStyle(textView)
        root.findViewById<View>(R.id.imgPhotoEditorClose).setOnClickListener { removeText(root) }
        root.setOnTouchListener(TextTouchListener(root))
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parentView.addView(root, params)
        redoViews.clear()
        addedViews.add(root)
        selectText(root)
        listener?.onAddViewListener(ViewType.TEXT, addedViews.size)
    }

    /** Changes the text and colour of an added text and tells the listener. */
    fun editText(view: View, inputText: String, colorCode: Int) {
        val textView = view.findViewById<TextView>(R.id.tvPhotoEditorText) ?: return
        if (parentView.indexOfChild(view) < 0) return
        textView.text = inputText
        textView.setTextColor(colorCode)
        listener?.onEditTextChangeListener(view, inputText, colorCode)
    }

    private fun removeText(root: View) {
        if (!addedViews.remove(root)) return
        parentView.removeView(root)
        if (currentSelectedView === root) currentSelectedView = null
        redoViews.add(root)
        listener?.onRemoveViewListener(ViewType.TEXT, addedViews.size)
    }

    private fun selectText(root: View?) {
        currentSelectedView?.let { showSelected(it, false) }
        currentSelectedView = root
        root?.let { showSelected(it, true) }
    }

    private fun showSelected(root: View, selected: Boolean) {
        root.findViewById<View>(R.id.frmBorder)?.setBackgroundResource(if (selected) R.drawable.rounded_border_tv else 0)
        root.findViewById<View>(R.id.imgPhotoEditorClose)?.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /** Takes back the last stroke or text; false when there is nothing to take back. */
    fun undo(): Boolean {
        val last = addedViews.removeLastOrNull() ?: return false
        redoViews.add(last)
        listener?.onRemoveViewListener(restore(last, false), addedViews.size)
        return true
    }

    /** Brings back what undo took last; false when there is nothing to bring back. */
    fun redo(): Boolean {
        val last = redoViews.removeLastOrNull() ?: return false
        addedViews.add(last)
        restore(last, true)
        return true
    }

    private fun restore(item: Any, add: Boolean): ViewType {
        if (item is DrawingView.Stroke) {
            if (add) drawingView.strokes.add(item) else drawingView.strokes.remove(item)
            drawingView.invalidate()
            return ViewType.BRUSH_DRAWING
        }
        val view = item as View
        if (add) {
            parentView.addView(view)
        } else {
            if (currentSelectedView === view) selectText(null)
            parentView.removeView(view)
        }
        return ViewType.TEXT
    }

    /**
     * The picture as shown now, with its filter, strokes and texts, as a new bitmap drawn as
     * saveAsBitmap draws it; the selected text stays selected. Null when there is no picture.
     */
    fun getBitmap(): Bitmap? {
        if (parentView.source.shownBitmap == null) return null
        val selected = currentSelectedView
        return saveAsBitmap().also { selectText(selected) }
    }

    /**
     * The picture with its filter, strokes and texts drawn into one new bitmap of the picture's
     * size.
     */
    fun saveAsBitmap(): Bitmap {
        val picture = parentView.source.shownBitmap ?: throw IllegalStateException("No picture to save")
        selectText(null)
        val result = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(picture, 0f, 0f, null)
        // The view's coordinates are mapped back onto the picture's pixels.
        val toPicture = Matrix()
        parentView.source.imageMatrix.invert(toPicture)
        canvas.concat(toPicture)
        canvas.translate(
            -(parentView.source.left + parentView.source.paddingLeft).toFloat(),
            -(parentView.source.top + parentView.source.paddingTop).toFloat()
        )
        for (i in 0 until parentView.childCount) {
            val child = parentView.getChildAt(i)
            if (child === parentView.source || child.visibility != View.VISIBLE) continue
            canvas.save()
            canvas.translate(child.left.toFloat(), child.top.toFloat())
            canvas.concat(child.matrix)
            child.draw(canvas)
            canvas.restore()
        }
        return result
    }

    /**
     * Selects a text on a tap, moves it on a drag and scales it on a pinch when the builder
     * allows it.
     */
    private inner class TextTouchListener(private val root: View) : View.OnTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var isMoved = false
        private val scaleDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val scale = (root.scaleX * detector.scaleFactor).coerceIn(0.5f, 10f)
                    root.scaleX = scale
                    root.scaleY = scale
                    return true
                }
            })

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (isPinchTextScalable) scaleDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    lastX = downX
                    lastY = downY
                    isMoved = false
                    listener?.onStartViewChangeListener(ViewType.TEXT)
                }
                MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                    if (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop) isMoved = true
                    root.translationX += event.rawX - lastX
                    root.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    if (!isMoved) selectText(root)
                    listener?.onStopViewChangeListener(ViewType.TEXT)
                }
            }
            return true
        }
    }

    class Builder(internal val context: Context, internal val photoEditorView: PhotoEditorView) {
        internal var isPinchTextScalable = true

        fun setPinchTextScalable(pinchTextScalable: Boolean): Builder = apply {
            isPinchTextScalable = pinchTextScalable
        }

        fun build(): PhotoEditor = PhotoEditor(this)
    }
}
