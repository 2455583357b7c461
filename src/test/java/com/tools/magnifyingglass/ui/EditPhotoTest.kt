/*
 * Robolectric tests that drive EditPhotoActivity and SaveSuccessfullActivity with clicks and touch
 * events, then check bitmap pixels, view visibility and the intents the activities start. Before
 * each test, singletons are cleared, a new TestMediaProvider is registered, and a 200×100 white
 * bitmap is set as EditPhotoActivity.editImage, which is what open() without extras edits. Native
 * graphics mode lets strokes and filters change real pixels. Palette clicks first measure and lay
 * out the list so that holders exist, rebind imitates a recycled holder, and confirm presses btnOk
 * on the latest AlertDialog.
 */
package com.tools.magnifyingglass.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.TestMediaProvider
import com.tools.magnifyingglass.appContext
import com.tools.magnifyingglass.drawStroke
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.idle
import com.tools.magnifyingglass.inBackground
import com.tools.magnifyingglass.model.MyPhotoItem
import com.tools.magnifyingglass.next
import com.tools.magnifyingglass.resetSingletons
import com.tools.magnifyingglass.start
import com.tools.magnifyingglass.waitFor
import com.tools.magnifyingglass.ui.activity.EditPhotoActivity
import com.tools.magnifyingglass.ui.activity.HomeActivity
import com.tools.magnifyingglass.ui.activity.MyPhotoActivity
import com.tools.magnifyingglass.ui.activity.SaveSuccessfullActivity
import com.tools.magnifyingglass.ui.fragment.TextEditorDialogFragment
import com.tools.magnifyingglass.util.ImageSaver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.pm.PackageInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditPhotoTest {
    /**
     * A new provider is registered in each setUp, so rows never carry over between tests.
     */
    private lateinit var media: TestMediaProvider

    @Before
    fun setUp() {
        // This must come before registering the store and opening any activity, so no instance
        // from an earlier test is reused.
        resetSingletons()
        media = TestMediaProvider.register()
        // The activity reads this static bitmap when opened without extras. A new white bitmap
        // each time gives every test the same picture.
        EditPhotoActivity.editImage = white()
    }

    /**
     * A width of 200 fits drawStroke's default x span of 20 to 180, so x = 100 always lies on a
     * stroke.
     */
    private fun white() = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    private fun open(intent: Intent? = null) = start(EditPhotoActivity::class.java, intent).get()

    /**
     * drawStroke maps picture coordinates through the image matrix, so y is a row of the bitmap;
     * 50 is the middle row of 100.
     */
    private fun stroke(activity: EditPhotoActivity, y: Float) = drawStroke(activity.binding.imgEdit, y)

    /** Draws one black stroke along row 50 and keeps it with Done. */
    private fun drawAndKeep(activity: EditPhotoActivity) {
        activity.binding.btnAddDraw.performClick()
        stroke(activity, 50f)
        activity.binding.btnDone.performClick()
    }

    /** Binds the holder shown for row [from] again to row [to], as a RecyclerView recycling it does. */
    private fun rebind(list: RecyclerView, from: Int, to: Int): RecyclerView.ViewHolder {
        val holder = list.findViewHolderForAdapterPosition(from)!!
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, to)
        return holder
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out. The
        // wide layout gives holders to rows as far as position 8, which the filter test clicks.
        list.measure(0, 0)
        list.layout(0, 0, 2000, 200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun confirm() {
        // The latest dialog is the confirmation opened by the close, save or delete-style buttons
        // just before.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.btnOk)!!.performClick()
    }

    /**
     * Reads the composed result from saveAsBitmap, so strokes and text drawn over the picture are
     * included in the pixel.
     */
    private fun saved(activity: EditPhotoActivity, x: Int, y: Int) = activity.photoEditor.saveAsBitmap().getPixel(x, y)


    @Test
    fun opensTheCameraPictureAGalleryPictureWithItsNameAndASavedPhoto() {
        // With no extras the editor shows editImage, so its width is 200.
        val camera = open()
        assertEquals(200, camera.photoEditor.getBitmap()!!.width)

        val picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val uri = media.addImage("cat.png", "Camera", picture, 1)
        // For a gallery picture, tvResult shows the display name stored in the media row, and the
        // editor holds the 30-pixel-wide picture.
        val gallery = open(Intent(appContext, EditPhotoActivity::class.java).putExtra("imageFromGallery", uri))
        assertEquals("cat.png", gallery.binding.tvResult.text.toString())
        assertEquals(30, gallery.photoEditor.getBitmap()!!.width)

        // A photoItem extra opens a saved photo. Share and delete are shown, the name is hidden,
        // and sharing sends the item's content URI as the only EXTRA_STREAM entry.
        val item = MyPhotoItem(1, uri.toString(), "/x.png", 1, false)
        val saved = open(Intent(appContext, EditPhotoActivity::class.java).putExtra("photoItem", item))
        assertEquals(View.VISIBLE, saved.binding.btnShare.visibility)
        assertEquals(View.VISIBLE, saved.binding.btnDelete.visibility)
        assertEquals(View.GONE, saved.binding.tvResult.visibility)
        saved.binding.btnShare.performClick()
        val share = saved.next()!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals(uri, share.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.single())
    }

    @Test
    fun drawDoneKeepsTheStrokesAndCloseUndoesThatSessionOnly() {
        val activity = open()
        activity.binding.btnAddDraw.performClick()
        // Palette row 1 is expected to be #FF4D4D, as both the swatch check and the later stroke
        // check show.
        clickItem(activity.binding.rvColorDraw, 1)
        // The swatch shows its own colour.
        val swatch = activity.binding.rvColorDraw.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgColor)
        // The swatch is drawn into its own bitmap so its centre pixel can be compared with the
        // row's colour.
        val shown = Bitmap.createBitmap(swatch.width, swatch.height, Bitmap.Config.ARGB_8888)
        swatch.draw(android.graphics.Canvas(shown))
        assertEquals(Color.parseColor("#FF4D4D"), shown.getPixel(swatch.width / 2, swatch.height / 2))
        stroke(activity, 30f)
        activity.binding.btnDone.performClick()

        activity.binding.btnAddDraw.performClick()
        // The second session draws black, so the colour picked in the first session does not carry
        // over.
        stroke(activity, 70f)
        assertEquals(Color.BLACK, saved(activity, 100, 70))
        // Closing and confirming drops only the unsaved row-70 stroke; the row-30 stroke kept by
        // Done stays. Undo then removes the kept stroke, and redo brings it back.
        activity.binding.btnClose.performClick()
        confirm()
        assertEquals(Color.WHITE, saved(activity, 100, 70))
        assertEquals(Color.parseColor("#FF4D4D"), saved(activity, 100, 30))
        activity.binding.btnUndo.performClick()
        assertEquals(Color.WHITE, saved(activity, 100, 30))
        activity.binding.btnRedo.performClick()
        assertEquals(Color.parseColor("#FF4D4D"), saved(activity, 100, 30))
    }

    @Test
    fun opacityAtOneHundredDrawsFullyOpaque() {
        val activity = open()
        activity.binding.btnAddDraw.performClick()
        // Setting progress in code does not call onStopTrackingTouch, so the test calls the
        // listener itself. At 100 the stroke pixel is pure black, with no blending into the white.
        activity.binding.sbOpacity.progress = 100
        shadowOf(activity.binding.sbOpacity).onSeekBarChangeListener.onStopTrackingTouch(activity.binding.sbOpacity)
        stroke(activity, 50f)
        assertEquals(Color.BLACK, saved(activity, 100, 50))
    }

    @Test
    fun recycledPaletteRowsShowOnlyTheirOwnLook() {
        val activity = open()
        activity.binding.btnAddDraw.performClick()
        clickItem(activity.binding.rvColorDraw, 0)
        // The holder of row 0, with its border and tinted check, is bound again to row 1.
        val first = rebind(activity.binding.rvColorDraw, 0, 1)
        // The holder was styled for the selected row 0. Bound to unselected row 1, it must have no
        // drawable and no check tint left over.
        assertNull(first.itemView.findViewById<android.widget.ImageView>(R.id.imgColor).drawable)
        assertNull(first.itemView.findViewById<android.widget.ImageView>(R.id.icSelected).colorFilter)

        activity.binding.btnDone.performClick()
        activity.binding.btnAddText.performClick()
        // The dialog fragment is added through a posted transaction, so the looper is run before
        // looking for it.
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().single()
        val picker = dialog.requireView().findViewById<RecyclerView>(R.id.add_text_color_picker_recycler_view)
        clickItem(picker, 3)
        // A holder tinted green for row 3 is bound again to row 0, which has no tint of its own.
        val green = rebind(picker, 3, 0)
        // Row 0 of the text picker has no tint of its own, so the green tint from row 3 must be
        // cleared when the holder is rebound.
        assertNull(green.itemView.findViewById<View>(R.id.color_picker_view).backgroundTintList)
    }

    @Test
    fun textFromTheEditorDialogIsAddedAndThePaletteRecoloursIt() {
        val activity = open()
        activity.binding.btnAddText.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().single()
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.add_text_edit_text).setText("Hello")
        // Row 3 of the dialog's picker gives #00B13C, as the colour assertion below checks.
        clickItem(view.findViewById(R.id.add_text_color_picker_recycler_view), 3)
        view.findViewById<View>(R.id.add_text_done_tv).performClick()
        idle()
        val text = activity.photoEditor.currentSelectedText!!
        assertEquals("Hello", text.text.toString())
        assertEquals(Color.parseColor("#00B13C"), text.currentTextColor)
        // selectCurrentTextColor moved the palette's check to that colour.
        val palette = activity.binding.rvColorAddText
        // Row 4 of the editor's text palette recolours the selected text to #00B6EF.
        clickItem(palette, 4)
        assertEquals(Color.parseColor("#00B6EF"), text.currentTextColor)

        // Closing and confirming removes the text added in that session, so nothing is selected
        // afterwards.
        activity.binding.btnCloseAddText.performClick()
        confirm()
        assertEquals(null, activity.photoEditor.currentSelectedText)
    }

    @Test
    fun filterIsKeptByDoneAndRevertedByClose() {
        val activity = open()
        activity.binding.btnFilter.performClick()
        assertEquals(View.VISIBLE, activity.binding.filtersRoot.visibility)
        // Filter row 8 turns the white corner pixel black. Done then hides the panel and keeps the
        // filter.
        clickItem(activity.binding.rvFilters, 8)
        assertEquals(Color.BLACK, activity.photoEditor.getBitmap()!!.getPixel(5, 5))
        activity.binding.btnDoneFilter.performClick()
        assertEquals(View.GONE, activity.binding.filtersRoot.visibility)

        activity.binding.btnFilter.performClick()
        // Row 2 is picked, then closed and confirmed. The picture returns to its state when the
        // panel opened, which is still black, not the original white.
        clickItem(activity.binding.rvFilters, 2)
        activity.binding.btnCloseFilter.performClick()
        confirm()
        assertEquals(Color.BLACK, activity.photoEditor.getBitmap()!!.getPixel(5, 5))
    }

    @Test
    fun loupeShowsTheCurrentPictureAndTakesTouchWithTheBarsFactor() {
        val activity = open()
        // The stroke is kept before zooming, so the loupe's bitmap must already contain it.
        drawAndKeep(activity)
        activity.binding.btnZoom.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.imgToMagnify.visibility)
        assertEquals(View.VISIBLE, activity.binding.sbZoom.visibility)
        // The loupe's picture has the stroke.
        assertEquals(Color.BLACK, activity.mCurBitmap!!.getPixel(100, 50))
        // Bar progress 20 is expected to set the magnifier's private scale field to 3. The field
        // is read by reflection.
        activity.binding.sbZoom.progress = 20
        val scale = activity.binding.magnifierLayout.javaClass.getDeclaredField("scale").apply { isAccessible = true }
        assertEquals(3f, scale.getFloat(activity.binding.magnifierLayout))
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0)
        // Returning true shows the magnifier consumes the touch.
        assertTrue(activity.binding.magnifierLayout.onTouchEvent(down))
        // A second click on the zoom button hides the loupe again.
        activity.binding.btnZoom.performClick()
        assertEquals(View.GONE, activity.binding.imgToMagnify.visibility)
    }

    @Test
    fun backClosesAtOnceWithoutChangesAndAsksFirstWithThem() {
        val unchanged = open()
        // With nothing changed, back finishes at once. After a kept stroke, back shows a dialog
        // and leaves the activity running.
        unchanged.onBackPressedDispatcher.onBackPressed()
        assertTrue(unchanged.isFinishing)

        val changed = open()
        drawAndKeep(changed)
        changed.onBackPressedDispatcher.onBackPressed()
        assertFalse(changed.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun saveWritesThePictureStoresItsRowAndOpensTheSuccessScreen() {
        val activity = open()
        drawAndKeep(activity)
        // The save runs off the main thread, so waitFor polls until the success screen's intent
        // has been started.
        activity.binding.btnSave.performClick()
        confirm()
        var next: Intent? = null
        waitFor { next = activity.next(); next != null }
        assertEquals(SaveSuccessfullActivity::class.java.name, next!!.component!!.className)
        val path = next!!.getStringExtra("path")!!
        // The saved file is decoded from the path extra to check that the kept stroke was written.
        val savedPicture = BitmapFactory.decodeFile(path)
        assertEquals(Color.BLACK, savedPicture.getPixel(100, 50))
        // inBackground is used because Room refuses queries on the main thread. The single row
        // matches the uri and path extras.
        val rows = inBackground { MyDatabase.getInstance(appContext).MyPhotoDao().getAllItems() }
        assertEquals(next!!.getStringExtra("uri"), rows.single().uri)
        assertEquals(path, rows.single().filePath)

        // A picture that cannot be written gives no record, and its store entry stays unpublished.
        assertNull(ImageSaver.saveImageToGallery(appContext, white().apply { recycle() }))
        assertEquals(1, media.rows.values.last().getAsInteger(android.provider.MediaStore.Images.Media.IS_PENDING))
    }

    @Test
    fun successScreenSharesThroughTheFileProviderAndGoesHomeOrToMyPhotos() {
        // The picture as the save left it, under Pictures/Magnifying.
        val file = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "Magnifying/1.png")
        file.parentFile!!.mkdirs()
        white().compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val intent = Intent(appContext, SaveSuccessfullActivity::class.java).putExtra("uri", "content://media/external/images/media/1").putExtra("path", file.path)
        val activity = start(SaveSuccessfullActivity::class.java, intent).get()
        activity.findViewById<View>(R.id.btnMore).performClick()
        val more = activity.next()!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, more.action)
        val shared = more.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content", shared.scheme)
        // The shared URI has the content scheme and reads back the file's exact byte length, so it
        // resolves to the saved file. resetSingletons cleared the cached roots, so they match this
        // test's folders.
        assertEquals(file.length(), appContext.contentResolver.openInputStream(shared)!!.use { it.readBytes().size.toLong() })

        activity.findViewById<View>(R.id.btnFacebook).performClick()
        // No app is installed for this button, so nothing is started and a toast explains that
        // instead.
        assertNull(activity.next())
        assertEquals(appContext.getString(R.string.you_need_to_install_the_application_to_use_this_feature), ShadowToast.getTextOfLatestToast())
        // Once the package is installed, the Instagram button starts a chooser that wraps a send
        // intent bound to that package and carrying the same shared URI.
        shadowOf(appContext.packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        activity.findViewById<View>(R.id.btnInstagram).performClick()
        val chooser = activity.next()!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.instagram.android", send.`package`)
        assertEquals(shared, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))

        // Home and My Photos each start their own screen, checked by class name.
        activity.findViewById<View>(R.id.btnHome).performClick()
        val home = activity.next()!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        activity.findViewById<View>(R.id.btnMyPhotos).performClick()
        assertEquals(MyPhotoActivity::class.java.name, activity.next()!!.component!!.className)
    }

    @Test
    fun deleteOfASavedPhotoAsksTheSystemThenRemovesTheRowAndCloses() {
        // The picture gets both a media row and a database row, so the delete has to clear both.
        val uri = media.addImage("1.png", "Magnifying", white(), 1)
        val dao = MyDatabase.getInstance(appContext).MyPhotoDao()
        runBlocking { dao.insertItem(MyPhotoItem(0, uri.toString(), "/1.png", 1, false)) }
        // The item is read back so it carries the id the database assigned.
        val item = inBackground { dao.getAllItems().single() }
        val activity = open(Intent(appContext, EditPhotoActivity::class.java).putExtra("photoItem", item))
        // Delete asks the store for a delete request and starts it for result with request code
        // 111. The test answers with RESULT_OK as the user would.
        activity.binding.btnDelete.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(111, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // Each check of the database runs on a background thread. waitFor keeps polling until the
        // row is gone, and the activity finishes after that.
        waitFor { inBackground { dao.getAllItems().isEmpty() } }
        assertTrue(activity.isFinishing)
    }
}
