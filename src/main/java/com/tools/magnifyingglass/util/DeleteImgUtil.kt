package com.tools.magnifyingglass.util

import android.app.Activity
import android.app.RecoverableSecurityException
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.tools.magnifyingglass.model.MyPhotoItem

import java.io.File

object DeleteImgUtil {
    /**
     * The request code of the system's delete confirmation; callers handle it in onActivityResult.
     */
    const val REQUEST_CODE_DELETE = 111

    private var listener: OnDeleteCompleteListener? = null

    fun setOnDeleteCompleteListener(listener: OnDeleteCompleteListener) {
        this.listener = listener
    }

    /**
     * Deletes the photos from the media store. From Android R the system asks the user first and
     * answers the activity with REQUEST_CODE_DELETE; before that they are deleted here and the
     * listener is told.
     */
    fun deleteImg(activity: Activity, items: ArrayList<MyPhotoItem>) {
        val uris = items.filter { it.uri.isNotEmpty() }.map { Uri.parse(it.uri) }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uris.isNotEmpty()) {
                val request = MediaStore.createDeleteRequest(activity.contentResolver, uris)
                activity.startIntentSenderForResult(request.intentSender, REQUEST_CODE_DELETE, null, 0, 0, 0)
                return
            }
            for (item in items) {
                if (item.uri.isNotEmpty()) {
                    activity.contentResolver.delete(Uri.parse(item.uri), null, null)
                }
                File(item.filePath).delete()
            }
            listener?.onDeleteComplete(true)
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                activity.startIntentSenderForResult(e.userAction.actionIntent.intentSender,
                    REQUEST_CODE_DELETE, null, 0, 0, 0)
                return
            }
            e.printStackTrace()
            listener?.onDeleteComplete(false)
        }
    }
}
