/*
 * Runs EditPhotoActivity under Robolectric with native graphics on a white 200 x 100 bitmap, and
 * drives the PhotoEditor and PhotoEditorView the activity exposes. The drawing tests press the
 * draw button, set a ShapeBuilder, pass a horizontal line to drawStroke, and then read pixels back
 * from saveAsBitmap. The text test records OnPhotoEditorListener callbacks. The filter test puts
 * an 8 x 8 picture into the view's source and compares the results of getBitmap.
 */
package com.tools.photoeditor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.tools.magnifyingglass.drawStroke
import com.tools.magnifyingglass.resetSingletons
import com.tools.magnifyingglass.start
import com.tools.magnifyingglass.ui.activity.EditPhotoActivity
import com.tools.photoeditor.shape.ShapeBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The photo-editor module as EditPhotoActivity builds it, on a white picture of 200 x 100. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorTest {
    private lateinit var activity: EditPhotoActivity
    private lateinit var editor: PhotoEditor
    private lateinit var view: PhotoEditorView

    @Before
    fun setUp() {
        resetSingletons()
        // The picture is set on the class before start(), because the activity is created inside
        // start().
        EditPhotoActivity.editImage = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        activity = start(EditPhotoActivity::class.java).get()
        editor = activity.photoEditor
        view = activity.binding.imgEdit
    }

    private fun stroke(y: Float, x0: Float = 20f, x1: Float = 180f) = drawStroke(view, y, x0, x1)

    /**
     * Renders a whole new bitmap on each call, so every check sees the editor's current state.
     */
    private fun saved(x: Int, y: Int) = editor.saveAsBitmap().getPixel(x, y)

    @Test
    fun strokeIsSavedWhereItWasDrawnAndUndoRedoTakeItAndBringItBack() {
        activity.binding.btnAddDraw.performClick()
        editor.setShape(ShapeBuilder().withShapeColor(Color.RED).withShapeSize(10f))
        // The stroke runs at y 50 from x 20 to 180 and is 10 wide, so (100, 50) lies mid-stroke
        // and (100, 10) lies 40 pixels above it.
        stroke(50f)
        val result = editor.saveAsBitmap()
        // The saved image keeps the picture's 200-pixel width.
        assertEquals(200, result.width)
        assertEquals(Color.RED, result.getPixel(100, 50))
        assertEquals(Color.WHITE, result.getPixel(100, 10))
        // Undo and redo return true only when they had a stroke to take away or bring back.
        assertTrue(editor.undo())
        assertEquals(Color.WHITE, saved(100, 50))
        assertTrue(editor.redo())
        assertEquals(Color.RED, saved(100, 50))
    }

    @Test
    fun eraserRemovesStrokePixelsAndKeepsThePicture() {
        activity.binding.btnAddDraw.performClick()
        editor.setShape(ShapeBuilder().withShapeColor(Color.BLUE).withShapeSize(10f))
        stroke(50f)
        editor.brushEraser()
        // This builder sets no colour; the 20-pixel eraser is wider than the 10-pixel stroke, so
        // it covers the stroke's full height.
        editor.setShape(ShapeBuilder().withShapeSize(20f))
        stroke(50f, 80f, 120f)
        // (100, 50) lies inside the erased span from 80 to 120 and shows the white picture again,
        // while (40, 50) lies outside it and stays blue.
        assertEquals(Color.WHITE, saved(100, 50))
        assertEquals(Color.BLUE, saved(40, 50))
        editor.endEraser()
    }

    @Test
    fun addedTextIsCountedOnceAndEditTextRecoloursIt() {
        val added = mutableListOf<Pair<ViewType, Int>>()
        val edited = mutableListOf<String>()
        editor.setOnPhotoEditorListener(object : OnPhotoEditorListener {
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                edited.add(text)
            }
            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
                added.add(viewType to numberOfAddedViews)
            }
            override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {}
            override fun onStartViewChangeListener(viewType: ViewType) {}
            override fun onStopViewChangeListener(viewType: ViewType) {}
            override fun onTouchSourceImage(event: MotionEvent) {}
        })
        editor.addText("Hi", TextStyleBuilder().withTextColor(Color.BLUE))
        // Exactly one TEXT entry, counted as 1, shows that a single add is reported once.
        assertEquals(listOf(ViewType.TEXT to 1), added)
        assertEquals("Hi", editor.currentSelectedText!!.text.toString())
        assertEquals(Color.BLUE, editor.currentSelectedText!!.currentTextColor)

        editor.editText(editor.currentSelectedView!!, "Hello", Color.GREEN)
        assertEquals("Hello", editor.currentSelectedText!!.text.toString())
        assertEquals(Color.GREEN, editor.currentSelectedText!!.currentTextColor)
        // The listener hears the edit once, with the new text.
        assertEquals(listOf("Hello"), edited)

        // The close button removes it.
        editor.currentSelectedView!!.findViewById<View>(R.id.imgPhotoEditorClose).performClick()
        // Removing the view also clears the selection.
        assertEquals(null, editor.currentSelectedView)
    }

    @Test
    fun eachFilterChangesThePictureItsOwnWayAndNoneRestoresIt() {
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Red rises as 3x², from 0 at x 0 to 147 at x 7; green rises as 30y, from 0 to 210; blue
        // alternates between 0 and 200 in a checkerboard. This gives each filter varied pixels to
        // change.
        for (x in 0 until 8) for (y in 0 until 8) picture.setPixel(x, y, Color.rgb(x * x * 3, y * 30, (x + y) % 2 * 200))
        // Replaces the source image directly, so this test does not use the 200 x 100 picture.
        view.source.setImageBitmap(picture)
        fun pixels(): List<Int> {
            val b = editor.getBitmap()!!
            return (0 until 64).map { b.getPixel(it % 8, it / 8) }
        }
        val original = pixels()
        // Applies the filters one after another, reading all 64 pixels after each one.
        val results = PhotoFilter.values().filter { it != PhotoFilter.NONE }.map {
            editor.setFilterEffect(it)
            pixels()
        }
        results.forEach { assertNotEquals(original, it) }
        // No two filters may give the same 64 pixels.
        assertEquals(results.size, results.toSet().size)
        editor.setFilterEffect(PhotoFilter.NONE)
        // NONE, applied after every other filter, must give back the exact original pixels.
        assertEquals(original, pixels())
    }
}
