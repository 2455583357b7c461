/*
 * Checks runtime permissions through ContextCompat and requests only the missing ones through
 * ActivityCompat. Results arrive in the activity's onRequestPermissionsResult under the caller's
 * request code. permissionNeededExternal chooses the image-read permission by platform level, and
 * the public areAllPermissionsGranted overload lets that callback test its grant results.
 */
package com.tools.magnifyingglass.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionsHelper {
    /**
     * If everything is already granted, onRequestPermissionsResult is called directly with
     * all-granted results, so callers handle both cases in one place. Otherwise only the missing
     * permissions are requested.
     */
    fun requestPermissions(activity : AppCompatActivity , permissions : Array<String> , requestCode : Int){
        if(areAllPermissionsGranted(activity , permissions)){
            // The synthesized results match the request in length; two permissions give [GRANTED,
            // GRANTED].
            activity.onRequestPermissionsResult( requestCode, permissions,IntArray(permissions.size){ PackageManager.PERMISSION_GRANTED })
        }else {
            // Displays pop up to allow permissions on required permissions
            val permissionsToRequest = permissions.filter { !isPermissionGranted(activity , it) }
            ActivityCompat.requestPermissions(activity,
                permissionsToRequest.toTypedArray(), requestCode)
        }
    }

    /**
     * Unlike requestPermissions, this does nothing when everything is granted, so no result
     * callback fires in that case.
     */
    fun requestNotGrantedPermissions(activity: AppCompatActivity, permissions: Array<String>, requestCode: Int) {
        val permissionsToRequest = permissions.filter { !isPermissionGranted(activity, it) }
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), requestCode)
        }
    }


    /**
     * Stops at the first missing permission; an empty array yields true.
     */
    private fun areAllPermissionsGranted(activity: Context , permissions: Array<String>): Boolean{
        permissions.forEach {
            if (!isPermissionGranted(activity,it))
                return false
        }
        return true
    }

    private fun isPermissionGranted(activity: Context , permission : String): Boolean{
        return ContextCompat.checkSelfPermission(activity,permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true when the permission is already granted. On TIRAMISU (API 33) and later it
     * checks READ_MEDIA_IMAGES, and before that READ_EXTERNAL_STORAGE.
     */
    fun permissionNeededExternal(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
    /**
     * all() on an empty array is true, so an empty result set counts as fully granted.
     */
    fun areAllPermissionsGranted(grantResults: IntArray): Boolean {
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
