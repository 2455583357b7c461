/*
 * Builds ACTION_SEND and ACTION_SEND_MULTIPLE intents that hand images to other apps. File paths
 * are turned into content URIs through FileProvider, while caller-supplied URIs are passed as they
 * are. shareImage falls back to the package's Play Store page when the app has no launch intent or
 * the share fails, and shareFileByPackage shows a toast when the package is not installed. The
 * multi-image methods start their intent without a chooser and add a read grant for the URIs.
 */
package com.tools.magnifyingglass.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.constant.Constant

import java.io.File
import java.util.ArrayList

object ShareUtils {

    fun shareImage(context: Context, imagePath: String, packageId: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageId)
        // Taken from the launch intent, so an installed app without a launcher activity is also
        // sent to the store page.
        val packageName = intent?.component?.packageName

        if (packageName == null) {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageId")))
            return
        }

        try {
            val fileUriCreator = object : FileUriCreator {
                override fun getUri(): Uri {
                    // The authority here is Constant.DEFAULT_PACKAGE_ID plus Constant.PROVIDER,
                    // while getUriFromFile uses a literal. Each must name a provider declared in
                    // the manifest, and the file must lie under its configured paths, or
                    // getUriForFile throws.
                    return FileProvider.getUriForFile(
                        context,
                        Constant.DEFAULT_PACKAGE_ID + Constant.PROVIDER,
                        File(imagePath)
                    )
                }
            }


            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, fileUriCreator.getUri())
                setPackage(packageName)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any exception while building or starting the share, including a failed URI lookup,
            // opens the store page instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageId")))
        }
    }

    fun shareFileByPackage(packageName: String, context: Context, path: String?) {
        val pm = context.packageManager
        if (isPackageInstalled(packageName, pm)) {
            // A null path makes the File constructor throw, since path is passed through
            // unchecked.
            chooserIntentSharePic(packageName, context, File(path))
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.you_need_to_install_the_application_to_use_this_feature),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun chooserIntentSharePic(packageName: String, context: Context, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(packageName)
        intent.type = "image/*"

        intent.putExtra(Intent.EXTRA_STREAM, getUriFromFile(file, context))
        val chooserIntent = Intent.createChooser(intent, "Share picture to .....")
        // The chooser is the intent actually started, so it also carries NEW_TASK, which starting
        // an activity from a non-Activity context requires.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    /**
     * A null packageName clears the package restriction, so the chooser lists every app that
     * accepts image sends.
     */
    fun chooserIntentSharePicByUri(packageName: String?, context: Context, uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(packageName)
        intent.type = "image/*"

        intent.putExtra(Intent.EXTRA_STREAM, uri)
        val chooserIntent = Intent.createChooser(intent, "Share picture to .....")
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Flags 0 asks for basic info only; NameNotFoundException is taken to mean the package
            // is not installed.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Its one shown implementation is the anonymous object in shareImage. It is called inside the
     * try block, so a URI failure reaches the store fallback.
     */
    interface FileUriCreator {
        fun getUri(): Uri
    }

    private fun getUriFromFile(file: File, context: Context): Uri {
        return FileProvider.getUriForFile(
            context,
            "com.magnifyingglass.magnifier.digitalcamera.cameraapp.loupe.flashlight.screendimmer.magnifiermagnifyingglass.provider",
            file
        )
    }

    /**
     * Each path is converted in order, and one failing path throws before anything is shared. An
     * empty list still starts an intent with an empty stream list.
     */
    fun shareMultiImage(context: Context, filesToSend: List<String>) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        intent.type = "image/png"

        val files: ArrayList<Uri> = ArrayList()
        for (path in filesToSend) {
            files.add(
                FileProvider.getUriForFile(
                    context,
                    "com.magnifyingglass.magnifier.digitalcamera.cameraapp.loupe.flashlight.screendimmer.magnifiermagnifyingglass.provider",
                    File(path)
                )
            )
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    fun shareMultiImageUsingUri(context: Context, filesToSend: ArrayList<Uri>) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        intent.type = "image/png"

        // The URIs are sent unchanged, so they must already be content URIs this app is able to
        // grant read access to.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesToSend)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
