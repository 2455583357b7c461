/*
 * Tests the saved-photos screen and the gallery picker against a TestMediaProvider registered
 * afresh for each test, together with the app's MyDatabase. savedPhoto() puts a picture into that
 * provider and a matching row into the photo table, the way a photo saved by the app would look.
 * myPhotos() and gallery() start a screen and poll with waitFor until its background load has
 * finished. grid() measures and lays out a RecyclerView so its view holders exist to be clicked,
 * and next() reads the intent each button starts.
 */
package com.tools.magnifyingglass.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.TestMediaProvider
import com.tools.magnifyingglass.appContext
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.gallery.AlbumFragment
import com.tools.magnifyingglass.gallery.GalleryActivity
import com.tools.magnifyingglass.idle
import com.tools.magnifyingglass.inBackground
import com.tools.magnifyingglass.model.MyPhotoItem
import com.tools.magnifyingglass.next
import com.tools.magnifyingglass.resetSingletons
import com.tools.magnifyingglass.start
import com.tools.magnifyingglass.waitFor
import com.tools.magnifyingglass.ui.activity.EditPhotoActivity
import com.tools.magnifyingglass.ui.activity.MainActivity
import com.tools.magnifyingglass.ui.activity.MyPhotoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyPhotosGalleryTest {
    private lateinit var media: TestMediaProvider
    /**
     * A getter rather than a stored value. Since resetSingletons() runs before each test, the DAO
     * is taken from whichever database instance is current at each access.
     */
    private val dao get() = MyDatabase.getInstance(appContext).MyPhotoDao()

    @Before
    fun setUp() {
        resetSingletons()
        // Registered after the reset, so each test gets its own provider.
        media = TestMediaProvider.register()
    }

    private fun picture() = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }

    /** A photo the app saved: its picture in the store and its row. */
    private fun savedPhoto(name: String): Uri {
        // The image goes into the Magnifying album. The name's length is passed as the last value,
        // so "a" and "bb" give 1 and 2.
        val uri = media.addImage("$name.png", "Magnifying", picture(), name.length.toLong())
        // The row just added is the last one in rows. Its _data column holds the file path that
        // the database row must carry.
        val path = media.rows.values.last().getAsString("_data")
        // The stored row pairs the content URI with the real file path.
        runBlocking { dao.insertItem(MyPhotoItem(0, uri.toString(), path, name.length.toLong(), false)) }
        return uri
    }


    private fun grid(activity: Activity, id: Int): RecyclerView = activity.findViewById<RecyclerView>(id).apply {
        // A 1000 by 2000 layout lets the grid bind its first items; without it,
        // findViewHolderForAdapterPosition returns null.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    private fun myPhotos(expected: Int): MyPhotoActivity {
        val activity = start(MyPhotoActivity::class.java).get()
        // Both conditions must hold: the count alone can equal 0 before loading starts, and the
        // hidden progress bar shows the load has ended.
        waitFor { grid(activity, R.id.rvMyPhoto).adapter!!.itemCount == expected && activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return activity
    }

    @Test
    fun myPhotosListsStoredRowsAndDropsThoseWhoseFileIsGone() {
        savedPhoto("a")
        // A second row whose URI and path point at nothing; the loading step is expected to drop
        // it.
        runBlocking { dao.insertItem(MyPhotoItem(0, "content://media/external/images/media/99", "/gone.png", 5, false)) }
        // Only the real photo is listed, and the next line shows the broken row was removed from
        // the table itself, not just from the list.
        val activity = myPhotos(1)
        assertEquals(1, inBackground { dao.getAllItems().size })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutEmpty).visibility)
        grid(activity, R.id.rvMyPhoto).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = activity.next()!!
        assertEquals(EditPhotoActivity::class.java.name, edit.component!!.className)
        // The tapped item's photoItem extra carries the same file path as the stored image.
        assertEquals(media.rows.values.first().getAsString("_data"), edit.getParcelableExtra<MyPhotoItem>("photoItem")!!.filePath)
    }

    @Test
    fun myPhotosShowsTheEmptyViewWithoutRows() {
        val activity = myPhotos(0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutEmpty).visibility)
    }

    @Test
    fun selectByLongTapSelectAllShareAndDelete() {
        val first = savedPhoto("a")
        val second = savedPhoto("bb")
        val activity = myPhotos(2)
        val list = grid(activity, R.id.rvMyPhoto)
        // A long tap enters select mode with that item selected, so sharing then sends exactly one
        // URI.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        activity.findViewById<View>(R.id.btnShare).performClick()
        val one = activity.next()!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(1, one.size)

        // In select mode a tap selects too.
        grid(activity, R.id.rvMyPhoto).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // After the second tap, sharing sends both saved URIs. They are compared as a set, so
        // their order is not checked.
        idle()
        activity.findViewById<View>(R.id.btnShare).performClick()
        assertEquals(setOf(first, second), activity.next()!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.toSet())

        // Both are selected, so select-all clears the selection and a second tap selects all.
        activity.findViewById<View>(R.id.cbSelectAll).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutBottomNav).visibility)
        activity.findViewById<View>(R.id.cbSelectAll).performClick()
        activity.findViewById<View>(R.id.btnDelete).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Delete goes through an activity started for result with request code 111. The rows go
        // only after RESULT_OK comes back.
        assertEquals(111, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // The deletion finishes off the main thread, so the test polls the table before checking
        // the adapter.
        waitFor { inBackground { dao.getAllItems().isEmpty() } }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun cameraAndGalleryButtonsOpenTheirScreens() {
        val activity = myPhotos(0)
        activity.findViewById<View>(R.id.btnCamera).performClick()
        val camera = activity.next()!!
        assertEquals(MainActivity::class.java.name, camera.component!!.className)
        // The camera button tells MainActivity where it was opened from through the
        // isComeFromMyPhoto extra.
        assertTrue(camera.getBooleanExtra("isComeFromMyPhoto", false))
        activity.findViewById<View>(R.id.btnAddFromGallery).performClick()
        // Without READ_MEDIA_IMAGES, the gallery button first asks for the permission instead of
        // opening the gallery. Once it is granted, a second tap opens GalleryActivity.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.findViewById<View>(R.id.btnAddFromGallery).performClick()
        assertEquals(GalleryActivity::class.java.name, activity.next()!!.component!!.className)
    }

    private fun gallery(): GalleryActivity {
        val activity = start(GalleryActivity::class.java).get()
        // layout_progress turning GONE marks the end of the gallery's background load.
        waitFor { activity.findViewById<View>(R.id.layout_progress).visibility == View.GONE }
        return activity
    }

    @Test
    fun galleryListsAlbumsWithAllFirstAndShowsThePickedAlbum() {
        // Two images go in Camera and one in Screenshots, so All holds 3.
        media.addImage("1.png", "Camera", picture(), 1)
        media.addImage("2.png", "Camera", picture(), 2)
        media.addImage("3.png", "Screenshots", picture(), 3)
        val activity = gallery()
        assertEquals(3, grid(activity, R.id.rv_photo).adapter!!.itemCount)
        // The gallery opens on All.
        assertEquals(appContext.getString(R.string.all), activity.findViewById<TextView>(R.id.tv_album).text.toString())

        activity.findViewById<View>(R.id.btn_album).performClick()
        idle()
        // The album list is an AlbumFragment inside GalleryFragment's child fragment manager;
        // single() fails if either one is missing or doubled.
        val albums = activity.supportFragmentManager.fragments.filterIsInstance<com.tools.magnifyingglass.gallery.GalleryFragment>().single().childFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        val list = albums.requireView().findViewById<RecyclerView>(R.id.recyclerview).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // Three entries: All plus the two albums.
        assertEquals(3, list.adapter!!.itemCount)
        // Albums come newest first after All.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Screenshots", activity.findViewById<TextView>(R.id.tv_album).text.toString())
        // Picking an album filters the grid to that album's one image and closes the album list,
        // which may still be mid-removal when checked.
        assertEquals(1, grid(activity, R.id.rv_photo).adapter!!.itemCount)
        assertTrue(albums.isRemoving || !albums.isAdded)
    }

    @Test
    fun pickedPhotoGoesToTheEditorAndNextWithoutOneAsksToPick() {
        val uri = media.addImage("1.png", "Camera", picture(), 1)
        val activity = gallery()
        activity.findViewById<View>(R.id.tvNext).performClick()
        // With nothing picked, Next only shows a toast asking for a picture.
        assertEquals(appContext.getString(R.string.select_image_you_want_to_add), ShadowToast.getTextOfLatestToast())

        // Once a tap has selected the photo, Next opens the editor with the photo's content URI in
        // imageFromGallery.
        grid(activity, R.id.rv_photo).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tvNext).performClick()
        val edit = activity.next()!!
        assertEquals(EditPhotoActivity::class.java.name, edit.component!!.className)
        assertEquals(uri, edit.getParcelableExtra<Uri>("imageFromGallery"))
    }

    @Test
    fun pickingAPhotoWhoseFileIsGoneShowsTheError() {
        media.addImage("1.png", "Camera", picture(), 1)
        // The provider row stays, but the file behind its _data path is deleted.
        File(media.rows.values.single().getAsString("_data")).delete()
        val activity = gallery()
        grid(activity, R.id.rv_photo).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping such a photo shows the error toast and does not select it, so Next still asks
        // for a picture.
        assertEquals(appContext.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.tvNext).performClick()
        assertEquals(appContext.getString(R.string.select_image_you_want_to_add), ShadowToast.getTextOfLatestToast())
    }
}
