package com.tools.photoeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

/**
 * Holds the picture (source), the layer of brush strokes over it and the added texts above both.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * The picture. A picture set here is kept as the original that the filters work from.
     */
    val source: SourceImageView
    internal val drawingView: DrawingView

    /**
     * The position of the filter last chosen in the editor's list, 1 for none.
     */
    var zoomForLoupe: Int = 1
        private set

    init {
        source = SourceImageView(context).apply { id = R.id.imgPhotoEditorImage }
        drawingView = DrawingView(context)
        val match = LayoutParams.MATCH_PARENT
        addView(source, LayoutParams(match, match))
        addView(drawingView, LayoutParams(match, match))
        val a = context.obtainStyledAttributes(attrs, R.styleable.PhotoEditorView)
        a.getDrawable(R.styleable.PhotoEditorView_photo_src)?.let { source.setImageDrawable(it) }
        a.recycle()
    }

    fun setZoomForLoupe(position: Int) {
        zoomForLoupe = position
    }

    /**
     * An ImageView that remembers the picture it is given and shows it through a filter.
     */
    class SourceImageView internal constructor(context: Context) : AppCompatImageView(context) {
        internal var original: Bitmap? = null
        internal var filter: PhotoFilter = PhotoFilter.NONE
        internal var onTouchPicture: ((MotionEvent) -> Unit)? = null
        private var isFiltering = false

        /** The picture as shown, filter included. */
        internal val shownBitmap: Bitmap?
            get() = (drawable as? BitmapDrawable)?.bitmap

        override fun setImageDrawable(drawable: Drawable?) {
            if (isFiltering) {
                super.setImageDrawable(drawable)
                return
            }
            original = (drawable as? BitmapDrawable)?.bitmap
            val picture = original
            if (picture != null && filter != PhotoFilter.NONE) showFiltered(picture) else super.setImageDrawable(drawable)
        }

        internal fun applyFilter(filter: PhotoFilter) {
            this.filter = filter
            original?.let { showFiltered(it) }
        }

        private fun showFiltered(picture: Bitmap) {
            isFiltering = true
            setImageBitmap(ImageFilters.apply(picture, filter))
            isFiltering = false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            onTouchPicture?.invoke(event)
            return true
        }
    }
}
