/*
 * Drives MainActivity under Robolectric through its camera controls and checks the views and
 * camera settings each control changes. Each test starts from resetSingletons(). Most then go
 * through granted(), which grants the camera permission before the activity starts. freeze() puts
 * the screen into its frozen state by tapping the freeze button and handing the camera view a
 * solid-colour picture. CameraDevice calls report camera events to the CameraView: a taken
 * picture, a zoom change, or an opened camera with its exposure bounds. idle() lets the posted
 * work those events cause run before the views are checked.
 */
package com.tools.magnifyingglass.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.CameraDevice
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.filters.InvertColorsFilter
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.appContext
import com.tools.magnifyingglass.idle
import com.tools.magnifyingglass.next
import com.tools.magnifyingglass.resetSingletons
import com.tools.magnifyingglass.start
import com.tools.magnifyingglass.ui.activity.EditPhotoActivity
import com.tools.magnifyingglass.ui.activity.MainActivity
import com.tools.magnifyingglass.ui.activity.MyPhotoActivity
import com.tools.magnifyingglass.ui.fragment.ShortTutorialDialogFragment
import com.tools.magnifyingglass.ui.fragment.TutorialDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagnifierTest {
    @Before
    fun setUp() {
        // Called before each test, so every test begins from the state resetSingletons() restores
        // rather than from what the previous test left behind.
        resetSingletons()
    }

    private fun granted(): MainActivity {
        // The permission is granted on the application shadow before start(), so the activity
        // already holds it when it is created.
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.CAMERA)
        return start(MainActivity::class.java).get()
    }

    /**
     * Forty by thirty pixels of one colour. The width 40 is what the freeze test later checks on
     * the editor image, and pixel (5, 5) is where colours are read.
     */
    private fun picture(color: Int) = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun freeze(activity: MainActivity, color: Int = Color.WHITE) {
        // The freeze tap comes first and the picture is delivered after it. idle() then runs the
        // work the picture posts, so the frozen views are filled before any assertion.
        activity.findViewById<View>(R.id.btnFreeze).performClick()
        CameraDevice.pictureTaken(activity.findViewById(R.id.cameraView), picture(color))
        idle()
    }

    @Test
    fun cameraPermissionIsAskedThenAllowOrSettingsLayoutAfterADenial() {
        // The screen asks in onCreate; CameraView asks again on its own when it opens.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).create()
        // Only create() has run at this point, which makes lastRequestedPermission the activity's
        // own request.
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        // The activity is made visible before any result arrives, so the visibility of the
        // permission layouts can be checked.
        controller.start().resume().visible()

        shadowOf(appContext.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // -1 is PackageManager.PERMISSION_DENIED. With the rationale flag true, this denial leads
        // to the allow layout.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_permission_allow).visibility)
        // Tapping tv_allow asks again. The repeat request reuses the first request code, which the
        // next result call passes back.
        activity.findViewById<View>(R.id.tv_allow).performClick()
        val again = shadowOf(activity).lastRequestedPermission
        assertEquals(request.requestCode, again.requestCode)

        // With no rationale to show, a second denial hides the allow layout and shows the settings
        // layout in its place.
        shadowOf(appContext.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(-1))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_permission_allow).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_permission_setting).visibility)
        activity.findViewById<View>(R.id.tv_open_setting).performClick()
        // next() returns the intent the activity started; the settings button must open the
        // app-details settings screen.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, activity.next()!!.action)
    }

    @Test
    fun zoomBarSetsTheCameraZoomAndFollowsIt() {
        val activity = granted()
        val camera = activity.findViewById<com.otaliastudios.cameraview.CameraView>(R.id.cameraView)
        val bar = activity.findViewById<android.widget.SeekBar>(R.id.sbZoom)
        // Progress maps to zoom as progress / 100, so 60 gives 0.6.
        bar.progress = 60
        assertEquals(0.6f, camera.zoom, 0.001f)
        // In the other direction, a zoom of 0.25 reported by the camera moves the bar to 25 once
        // the posted work has run.
        CameraDevice.zoomChanged(camera, 0.25f)
        idle()
        assertEquals(25, bar.progress)
    }

    @Test
    fun zoomButtonStepsOneTwoFourAndBackWithItsLabelAndTheFrozenImage() {
        val activity = granted()
        val label = activity.findViewById<TextView>(R.id.icZoom)
        val root = activity.findViewById<com.tools.magnifyingglass.ui.view.ZoomLinearLayout>(R.id.cameraRoot)
        val button = activity.findViewById<View>(R.id.btnZoom)
        // Starting from x1, three taps cycle x2, x4, x1. Because the cycle ends at x1, the same
        // two lists describe it again after freezing.
        val labels = listOf("x2", "x4", "x1")
        val levels = listOf(2f, 4f, 1f)
        for (i in 0..2) {
            button.performClick()
            assertEquals(labels[i], label.text.toString())
            // The live zoom level is applied to the cameraRoot layout as a scale, so scaleX must
            // equal the level.
            assertEquals(levels[i], root.zoom)
            assertEquals(levels[i], root.scaleX)
            // The label is grey only at 1x and white at the zoomed levels.
            val color = if (levels[i] == 1f) R.color.default_grey_color_1 else R.color.default_white
            assertEquals(appContext.getColor(color), label.currentTextColor)
        }

        // The first loop ended at x1, so the frozen image starts at zoom 1 and the next tap again
        // gives x2.
        freeze(activity)
        // The frozen root is a ZoomLayout whose zoom is compared with a 0.01 tolerance after
        // idle(1).
        val frozen = activity.findViewById<com.otaliastudios.zoom.ZoomLayout>(R.id.freezeRoot)
        idle(1)
        assertEquals(1f, frozen.zoom, 0.01f)
        // The frozen image follows the label.
        for (i in 0..2) {
            button.performClick()
            idle(1)
            assertEquals(labels[i], label.text.toString())
            assertEquals(levels[i], frozen.zoom, 0.01f)
        }
    }

    @Test
    fun lightBarMapsToExposureBetweenTheCamerasBounds() {
        val activity = granted()
        val camera = activity.findViewById<com.otaliastudios.cameraview.CameraView>(R.id.cameraView)
        // The camera reports an exposure range of -2 to 4, and the light bar must scale to that
        // range.
        CameraDevice.opened(camera, -2f, 4f)
        idle()
        val light = activity.findViewById<android.widget.SeekBar>(R.id.sbLight)
        // The expected values fit a scale split at 50. Below 50, exposure runs from min to 0: 25
        // gives -2 + 25 / 50 × 2 = -1. Above 50 it runs from 0 to max, so 100 gives 4. Each
        // unequal half of the range therefore gets half of the bar.
        val expected = mapOf(0 to -2f, 25 to -1f, 50 to 0f, 100 to 4f)
        for ((progress, exposure) in expected) {
            light.progress = progress
            assertEquals("progress $progress", exposure, camera.exposureCorrection, 0.001f)
        }
        // The light bar wrapper is expected to be visible after the camera opened with a range.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sbLightWrapper).visibility)
    }

    @Test
    fun flashTurnsTheTorchOnAndSwitchingCameraClearsItsHighlight() {
        val activity = granted()
        val camera = activity.findViewById<com.otaliastudios.cameraview.CameraView>(R.id.cameraView)
        val flash = activity.findViewById<View>(R.id.btnFlash)
        // One tap sets the torch and gives the button the primary-colour ripple.
        flash.performClick()
        assertEquals(Flash.TORCH, camera.flash)
        assertEquals(R.drawable.ripple_primary_color_item_borderless, shadowOf(flash.background).createdFromResId)
        // Switching to the front camera puts the light ripple back.
        activity.findViewById<View>(R.id.btnRotateCamera).performClick()
        assertEquals(Facing.FRONT, camera.facing)
        assertEquals(R.drawable.ripple_light_item_borderless, shadowOf(flash.background).createdFromResId)
        // This tap yields Flash.OFF, not TORCH. So the toggle keeps counting the torch as on
        // across the camera switch, even though the highlight was cleared.
        flash.performClick()
        assertEquals(Flash.OFF, camera.flash)
    }

    @Test
    fun maximizeHidesTheControlsUntilTheNextTouch() {
        val activity = granted()
        // Maximize hides both the bottom bar and the zoom bar.
        activity.findViewById<View>(R.id.btnMaximize).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutBottomNav).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sbZoom).visibility)
        // An ACTION_DOWN at (1, 1) sent through dispatchTouchEvent brings the controls back, so no
        // particular view has to receive the touch.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutBottomNav).visibility)
    }

    @Test
    fun filterAppliesToThePreviewAndToTheFrozenImage() {
        val activity = granted()
        // Freezing first gives a frozen white picture, so the filter's effect on it can be read
        // from a single pixel.
        freeze(activity)
        activity.findViewById<View>(R.id.btnFilter).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvFilters)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvFiltersRoot).visibility)
        // The filter list holds 14 entries.
        assertEquals(14, list.adapter!!.itemCount)
        // Measured and laid out 2000 pixels wide so that position 8 has a bound view holder to
        // click.
        list.measure(0, 0)
        list.layout(0, 0, 2000, 200)
        // Position 8 is expected to be the invert filter.
        list.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        val camera = activity.findViewById<com.otaliastudios.cameraview.CameraView>(R.id.cameraView)
        assertTrue(camera.filter is InvertColorsFilter)
        val frozen = activity.findViewById<com.tools.photoeditor.PhotoEditorView>(R.id.imgFreeze)
        val shown = (frozen.source.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // The frozen picture was white, so after inversion its red channel at (5, 5) is 0. This
        // shows the filter reached the frozen image as well as the preview.
        assertEquals(0, Color.red(shown.getPixel(5, 5)))
    }

    @Test
    fun freezeShowsTheSnapshotAndTheCameraButtonPassesItToTheEditor() {
        val activity = granted()
        // With a red snapshot, the frozen layout replaces the live camera layout.
        freeze(activity, Color.RED)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freezeRoot).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cameraRoot).visibility)
        // While frozen, the camera button hands the frozen bitmap to the editor through
        // EditPhotoActivity.editImage, whose width 40 matches picture().
        activity.findViewById<View>(R.id.btnCamera).performClick()
        assertEquals(EditPhotoActivity::class.java.name, activity.next()!!.component!!.className)
        assertEquals(40, EditPhotoActivity.editImage!!.width)
        // Back from the editor the live camera shows again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cameraRoot).visibility)

        // Back in live mode, the camera button waits for a picture from the camera before the
        // editor opens. So a blue picture is delivered and the queue is run.
        activity.findViewById<View>(R.id.btnCamera).performClick()
        CameraDevice.pictureTaken(activity.findViewById(R.id.cameraView), picture(Color.BLUE))
        idle()
        assertEquals(EditPhotoActivity::class.java.name, activity.next()!!.component!!.className)
        val pixel = EditPhotoActivity.editImage!!.getPixel(5, 5)
        // A colour range is checked rather than exact blue, so the editor image need not equal the
        // delivered bitmap pixel for pixel.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50)
    }

    @Test
    fun myPhotosButtonOpensMyPhotos() {
        val activity = granted()
        activity.findViewById<View>(R.id.btnPhoto).performClick()
        assertEquals(MyPhotoActivity::class.java.name, activity.next()!!.component!!.className)
    }

    @Test
    fun tutorialPagesToItsEndAndGivesTheAdsBack() {
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.CAMERA)
        // With both extras set, the activity shows the full TutorialDialogFragment; single() fails
        // if it is missing or shown twice.
        val intent = Intent(appContext, MainActivity::class.java).putExtra("isShowTutorial", true).putExtra("isComeFromMoreFeatures", true)
        val activity = start(MainActivity::class.java, intent).get()
        val tutorial = activity.supportFragmentManager.fragments.filterIsInstance<TutorialDialogFragment>().single()
        // The ads layout stays hidden while the tutorial is showing.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_ads).visibility)
        val view = tutorial.requireView()
        // Six taps move from page 1 to the last of seven pages.
        repeat(6) { view.findViewById<View>(R.id.btnGoNext).performClick() }
        assertEquals("7/7", view.findViewById<TextView>(R.id.tvNumberOfPage).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tutorial7Root).visibility)
        // A tap on the last page dismisses the dialog; after idle() the ads layout is visible
        // again.
        view.findViewById<View>(R.id.btnGoNext).performClick()
        idle()
        assertFalse(tutorial.isAdded)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_ads).visibility)
    }

    @Test
    fun shortTutorialShowsThreePages() {
        val activity = granted()
        // show() returns the fragment it adds, and idle() lets the transaction commit so that
        // requireView() has a view.
        val short = ShortTutorialDialogFragment.show(activity)
        idle()
        val view = short.requireView()
        view.findViewById<View>(R.id.btnGoNext).performClick()
        view.findViewById<View>(R.id.btnGoNext).performClick()
        // Two taps reach the third page, and page 1 is no longer shown.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tutorial3Root).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tutorial1Root).visibility)
        // A tap on the third page closes the short tutorial.
        view.findViewById<View>(R.id.btnGoNext).performClick()
        idle()
        assertFalse(short.isAdded)
    }
}
