package com.otaliastudios.cameraview

import android.graphics.Bitmap
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayOutputStream

/**
 * The camera device, which is not here: answers a CameraView through the library's own callback
 * path, so the screen's CameraListener receives what a device would send.
 */
object CameraDevice {
    fun opened(view: CameraView, exposureMin: Float, exposureMax: Float) {
        val options = object : CameraOptions() {
            init {
                exposureCorrectionSupported = true
                exposureCorrectionMinValue = exposureMin
                exposureCorrectionMaxValue = exposureMax
            }
        }
        // The engine keeps the options of the camera it opened, as it would from the device.
        val engineField = CameraView::class.java.getDeclaredField("mCameraEngine").apply { isAccessible = true }
        val engine = engineField.get(view)
        val optionsField = com.otaliastudios.cameraview.engine.CameraBaseEngine::class.java
            .getDeclaredField("mCameraOptions").apply { isAccessible = true }
        optionsField.set(engine, options)
        view.mCameraCallbacks.dispatchOnCameraOpened(options)
    }

    fun pictureTaken(view: CameraView, picture: Bitmap) {
        val jpeg = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val stub = PictureResult.Stub()
        stub.isSnapshot = true
        stub.size = Size(picture.width, picture.height)
        stub.data = jpeg
        view.mCameraCallbacks.dispatchOnPictureTaken(stub)
    }

    fun zoomChanged(view: CameraView, zoom: Float) {
        view.mCameraCallbacks.dispatchOnZoomChanged(zoom, null)
    }
}
