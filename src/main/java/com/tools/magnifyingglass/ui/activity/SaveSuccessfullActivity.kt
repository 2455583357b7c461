/*
 * Shows the image that was just saved and offers ways to share it or move on. The launching intent
 * supplies two strings: a URI used only to load the preview with Glide, and a file path used by
 * every share button. Each share button passes the path to ShareUtils, either through a generic
 * share or aimed at one app package, and shows an error toast when the path extra was missing.
 * Home and My Photos first run the shared button interstitial and navigate only once it closes.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.databinding.ActivitySaveSuccessfullBinding
import com.tools.magnifyingglass.util.ShareUtils
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

class SaveSuccessfullActivity : BaseActivity() {
    private lateinit var binding: ActivitySaveSuccessfullBinding
    /**
     * Used only for the preview, and parsed to a Uri when it is loaded.
     */
    private var imageUri: String? = null
    /**
     * The file path that every share button sends; it is null when the intent carried no path
     * extra.
     */
    private var path: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveSuccessfullBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSavedImage()
        setupEvent()
    }

    private fun setupEvent() {
        // Back just finishes this screen with no interstitial, unlike the Home and My Photos
        // buttons.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        })
        binding.btnMore.setOnClickListener {
            if (path != null) {
                // A generic share of a single file; the other share buttons instead target one
                // package id from Constant.
                ShareUtils.shareMultiImage(this, listOf(path!!))
            } else {
               Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnFacebook.setOnClickListener {
            if (path != null) {
                ShareUtils.shareFileByPackage(Constant.FACEBOOK_PACKAGE_ID, this, path!!)
            } else {
                Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnTiktok.setOnClickListener {
            if (path != null) {
                ShareUtils.shareFileByPackage(Constant.TIKTOK_PACKAGE_ID, this, path!!)
            } else {
                Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnSnapchat.setOnClickListener {
            if (path != null) {
                ShareUtils.shareFileByPackage(Constant.SNAPCHAT_PACKAGE_ID, this, path!!)
            } else {
                Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show()
            }

        }
        binding.btnInstagram.setOnClickListener {
            if (path != null) {
                ShareUtils.shareFileByPackage(Constant.INSTAGRAM_PACKAGE_ID, this, path!!)
            } else {
                Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnHome.setOnClickListener {
            // Navigation runs in onAdClosed, so it waits until the interstitial flow is finished.
            Ads.getInstance().showInterstitialFunction(
                this,
                "INTER_BUTTON",
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        // NEW_TASK with CLEAR_TASK drops the whole back stack, so HomeActivity
                        // becomes the only activity and back from it does not return to this flow.
                        startActivity(Intent(this@SaveSuccessfullActivity, HomeActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })

                        finish()
                    }

                    override fun onResetAds() {
                        super.onResetAds()
                        // Clears the cached interstitial for the key and requests a fresh one, so
                        // a later INTER_BUTTON show has an ad loading.
                        AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                        AdsUtil.loadAdInterstitial(
                            this@SaveSuccessfullActivity,
                            "INTER_BUTTON"
                        )
                    }
                })

        }
        binding.btnMyPhotos.setOnClickListener {
            Ads.getInstance().showInterstitialFunction(
                this,
                "INTER_BUTTON",
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        openMyPhoto()
                    }

                    override fun onResetAds() {
                        super.onResetAds()
                        AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                        AdsUtil.loadAdInterstitial(
                            this@SaveSuccessfullActivity,
                            "INTER_BUTTON"
                        )
                    }
                })
        }
    }

    private fun getImagePathFromUri(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.let {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            val imagePath = it.getString(columnIndex)
            it.close()
            return imagePath
        }
        return uri.path
    }

    private fun initSavedImage() {
        imageUri = intent.getStringExtra("uri")
        path = intent.getStringExtra("path")
        if (imageUri != null) {
            // A missing uri extra leaves the preview empty without raising an error, and sharing
            // still depends only on path.
            Glide.with(this).load(imageUri?.toUri()).into(binding.imgPreview)
        }
    }

    fun openMyPhoto() {
        val openMyPhoto = Intent(this, MyPhotoActivity::class.java)
        // CLEAR_TOP reuses an existing MyPhotoActivity in this task and removes the activities
        // above it, and then this screen finishes itself.
        openMyPhoto.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        startActivity(openMyPhoto)
        finish()
    }
}
