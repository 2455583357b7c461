/*
 * Runs the home screen: each button opens a feature screen, and most of them go through the shared
 * "INTER_BUTTON" interstitial, whose close or dismiss callback starts the target activity and
 * whose reset callback clears and reloads that one ad. Gallery access runs from
 * checkPermissionImage to either the permission launcher or a dialog pointing to system settings,
 * and coming back from settings checks the permission again before openGalleryActivity. onCreate
 * sets up the binding, remote config and ads, then posts a notification, asking for
 * POST_NOTIFICATIONS first on Android 13+. Back presses show the rating dialog on open counts 3, 5
 * or 7 until the app is rated, and the exit dialog otherwise.
 */
package com.tools.magnifyingglass.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.application.MyApplication
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.databinding.ActivityHomeBinding
import com.tools.magnifyingglass.dialog.ExitDialog
import com.tools.magnifyingglass.gallery.GalleryActivity
import com.tools.magnifyingglass.rating.RatingAppDialog
import com.tools.magnifyingglass.rating.RatingCallbackListener
import com.tools.magnifyingglass.sharedpreference.MyPreferences
import com.tools.magnifyingglass.util.NotifyToolUtils
import com.tools.magnifyingglass.util.PermissionsHelper
import com.tools.magnifyingglass.util.RemoteConfigUtil
import com.tools.magnifyingglass.util.ThemeUtil
import io.sad.monster.ads.AdmobBanner
import io.sad.monster.ads.Ads
import io.sad.monster.ads.AppOpenManager
import io.sad.monster.callback.AdCallback
import io.sad.monster.dialog.AppPurchase
import io.sad.monster.util.AdsUtil
import io.sad.monster.util.FirebaseAnalyticsUtil

class HomeActivity : BaseActivity() {
    /**
     * Only the rating dialog's "later" callback sets this, and it stays true for the rest of this
     * activity instance.
     */
    private var isExit = false
    /**
     * The granted-map result is ignored, and the permission is checked again, so the notification
     * is posted only if POST_NOTIFICATIONS really ended up granted. Registering in a property
     * initializer does this before the activity starts, as the Activity Result API requires.
     */
    private val requestPermissionNotification: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (checkNotificationPermissions(this)) {
                NotifyToolUtils.customNotification(applicationContext)
            }
        }
    /**
     * Forwards the picked image Uri to EditPhotoActivity under the "imageFromGallery" extra; a
     * cancelled result or one without a data Uri does nothing.
     */
    private var startActivityForImage: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null && it.data!!.data != null) {
                val imageFromGallery = it.data!!.data
                val intent = Intent(this@HomeActivity, EditPhotoActivity::class.java)
                intent.putExtra("imageFromGallery", imageFromGallery)
                startActivity(intent)
            }
        }


    /**
     * The settings screen's result code is ignored; the permission is checked again on return, and
     * the gallery opens only if it is now granted, otherwise nothing happens.
     */
    private val settingForResultImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionsHelper.permissionNeededExternal(this)) {
            openGalleryActivity()
        }
    }

    private val requestPermissionImage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The gallery opens 500 ms after a grant. A denial the system will not ask about again
        // shows the settings dialog; any other denial does nothing.
        if (it) {
            Handler(Looper.getMainLooper()).postDelayed({
                openGalleryActivity()
            }, 500)
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showDialogOpenSettings()
        }
    }

    /**
     * Below API 33 notifications need no runtime permission, so true is returned without a check;
     * a null context gives false.
     */
    private fun checkNotificationPermissions(context: Context?): Boolean {
        if (context == null) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On API 33+ without the permission, posting is left to the requestPermissionNotification
     * callback; in every other case the notification is posted at once.
     */
    private fun createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkNotificationPermissions(this)) {
                requestPermissionNotification.launch(
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                )
            } else {
                NotifyToolUtils.customNotification(applicationContext)
            }
        } else {
            NotifyToolUtils.customNotification(applicationContext)
        }
    }

    /**
     * Set in onCreate before setupEvent and initNative, both of which read views from it.
     */
    private lateinit var binding: ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RemoteConfigUtil.init(this)
        AdsUtil.loadAdInterstitial(this, "INTER_BUTTON")
        MyApplication.isMainRunning = true
        // Either the purchase state or the remote flag hides the purchase button; nothing here
        // shows it again.
        if (AppPurchase.getInstance(this).isPurchased) {
            binding.btnIap.visibility = View.GONE
        }
        if (RemoteConfigUtil.isVersionHideIap()) {
            binding.btnIap.visibility = View.GONE
        }
        setupEvent()
        createNotification()
        initNative()
        // The exit native ad is preloaded only when a back press will lead to the exit dialog
        // rather than the rating dialog, since showDialogRate uses the same test.
        if (!isShowRating()) {
            AdsUtil.loadAdNative(this, "NATIVE_EXIT")
        }
        AdsUtil.loadAdInterstitial(this, "INTER_BUTTON")

    }

    /**
     * Example: not rated and open count 5 gives true; count 4, or any count once rated, gives
     * false.
     */
    private fun isShowRating(): Boolean {
        val prefCntOpenApp = MyPreferences.getPrefCntOpenApp(this)
        return (!MyPreferences.getPrefRatedApp(this)
                && (prefCntOpenApp == 3 || prefCntOpenApp == 5 || prefCntOpenApp == 7))
    }

    // Remote config picks where and how the home ad is shown
    private fun initNative() {
        val styleAdsHome = RemoteConfigUtil.getStyleAdsHome()
        // Styles 1, 3 and 6 make their container visible; 2 and 4 use nativeViewBelowMagnifier
        // without changing its visibility; 5 puts a collapsible banner in nativeView. Any other
        // value shows no home ad.
        if (styleAdsHome == 1L) {
            binding.nativeViewAbove.visibility = View.VISIBLE
            AdsUtil.showNativeAds(
                this,
                "NATIVE_HOME",
                binding.nativeViewAbove,
                R.layout.admob_native_btn_above_corner,
                R.layout.shimmer_native_big
            )
        } else if (styleAdsHome == 2L) {
            AdsUtil.showNativeAds(
                this,
                "NATIVE_HOME",
                binding.nativeViewBelowMagnifier,
                R.layout.admob_native_btn_below_corner,
                R.layout.shimmer_native_big
            )
        } else if (styleAdsHome == 3L) {
            binding.nativeViewAbove.visibility = View.VISIBLE
            AdsUtil.showNativeAds(
                this,
                "NATIVE_HOME",
                binding.nativeViewAbove,
                R.layout.admob_native_normal_btn_above,
                R.layout.shimmer_native_normal_btn_above
            )
        } else if (styleAdsHome == 4L) {
            AdsUtil.showNativeAds(
                this,
                "NATIVE_HOME",
                binding.nativeViewBelowMagnifier,
                R.layout.admob_native_normal_btn_below,
                R.layout.shimmer_native_normal_btn_below
            )
        } else if (styleAdsHome == 5L) {
            AdsUtil.addCollapsibleBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyCollapsibleBannerHome(this)
            )
        } else if (styleAdsHome == 6L) {
            binding.nativeViewTop.visibility = View.VISIBLE
            AdsUtil.addAdmobBannerCustom(
                this,
                binding.nativeViewTop,
                AdsUtil.getKeyBannerAd(this, "BANNER_HOME"),
                AdmobBanner.SIZE.LARGE_BANNER
            )
        }
    }


    /**
     * Wires every home button and replaces default back handling, so a back press never finishes
     * the activity directly.
     */
    private fun setupEvent() {
        binding.btnImageMagnifier.setOnClickListener {
            checkPermissionImage()
        }
        binding.btnPdfManifier.setOnClickListener {
            openPDF()
        }
        binding.btnMyPhotos.setOnClickListener {
            openMyPhoto()
        }
        binding.btnTutorial.setOnClickListener {
            openTutorial()
        }
        binding.btnSettings.setOnClickListener {
            openSetting()
        }
        binding.btnMagnifier.setOnClickListener {
            // The remote flag decides whether the magnifier goes through the interstitial in
            // openMagnifier or starts MainActivity at once with no extras.
            if (RemoteConfigUtil.isVersionShowInterWhenClickMagnifierInHome()) {
                openMagnifier()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
        binding.btnIap.setOnClickListener {
            startActivity(Intent(this@HomeActivity, IapActivity::class.java))
        }
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed; it is created enabled.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialogRate()
            }
        })
    }

    /**
     * Back press routing: rating dialog, finishing after an earlier "later", or the exit dialog.
     */
    private fun showDialogRate() {
        if (isShowRating()) {
            // isExit is set by "later" in the rating dialog. So on a launch where the rating
            // dialog shows, the second back press finishes the activity without showing the dialog
            // again.
            if (isExit) {
                this@HomeActivity.finish()
                return
            }
            RatingAppDialog(this@HomeActivity, object : RatingCallbackListener {
                override fun onLaterCallback() {
                    isExit = true
                }

                override fun onRatingCallback() {
                    // App-resume handling is turned off before finishing; onResume turns it back
                    // on whenever this activity resumes.
                    AppOpenManager.getInstance().disableAppResume()
                    this@HomeActivity.finish()
                }

            }).show()
        } else {
            showDialogExit()
        }
    }

    private fun showDialogExit() {
        // The dialog is shown with its own tag, which is null for a fragment not yet added.
        val exitDialog = ExitDialog()
        exitDialog.show(supportFragmentManager, exitDialog.tag)
    }

    /**
     * YourPdfActivity starts only from onAdClosed, so opening the screen depends on the ad library
     * calling that callback.
     */
    private fun openPDF() {
        Ads.getInstance().showInterstitialFunction(this,
            "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    val intent = Intent(this@HomeActivity, YourPdfActivity::class.java)
                    startActivity(intent)
                }

                // Every button shares the "INTER_BUTTON" slot, so clearing and reloading it here
                // gives the next button press a fresh ad as well.
                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(
                        this@HomeActivity,
                        "INTER_BUTTON"
                    )
                }
            })
    }


    private fun openSetting() {
        startActivity(Intent(this@HomeActivity, SettingsActivity::class.java))
    }

    /**
     * Opens MainActivity with isShowTutorial and isComeFromMoreFeatures both true; openMagnifier
     * sends both false.
     */
    private fun openTutorial() {
        FirebaseAnalyticsUtil.onLogEvent(this, Constant.EVENT_OPEN_TUTORIAL)

        Ads.getInstance().showInterstitialFunction(this,
            "INTER_BUTTON", object : AdCallback() {
                // Does nothing beyond super; for this flow the navigation runs in
                // onAdDismissedFullScreenContent.
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    val intent = Intent(this@HomeActivity, MainActivity::class.java)
                    intent.putExtra("isShowTutorial", true)
                    intent.putExtra("isComeFromMoreFeatures", true)
                    startActivity(intent)
                }

                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(
                        this@HomeActivity,
                        "INTER_BUTTON"
                    )
                }
            })
    }

    private fun openMagnifier() {
        FirebaseAnalyticsUtil.onLogEvent(this, "EVENT_OPEN_MAGNIFIER")

        Ads.getInstance().showInterstitialFunction(this,
            "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                // Unlike openPDF, openMyPhoto and openGalleryActivity, this flow navigates on
                // full-screen dismissal, not on onAdClosed.
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    val intent = Intent(this@HomeActivity, MainActivity::class.java)
                    intent.putExtra("isShowTutorial", false)
                    intent.putExtra("isComeFromMoreFeatures", false)
                    startActivity(intent)
                }

                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(
                        this@HomeActivity,
                        "INTER_BUTTON"
                    )
                }
            })
    }

    private fun openMyPhoto() {
        Ads.getInstance().showInterstitialFunction(this,
            "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    val intent = Intent(this@HomeActivity, MyPhotoActivity::class.java)
                    startActivity(intent)
                }

                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(
                        this@HomeActivity,
                        "INTER_BUTTON"
                    )
                }
            })
    }

    /**
     * Asks any app that offers image content for one item; the result is handled by
     * startActivityForImage.
     */
    private fun imageChooser() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForImage.launch(intent)
    }

    /**
     * Entry point once read permission is confirmed, reached from checkPermissionImage, the
     * permission callback and the settings-return callback.
     */
    private fun openGalleryActivity() {
        Ads.getInstance().showInterstitialFunction(this,
            "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    startActivity(Intent(this@HomeActivity, GalleryActivity::class.java))
                }

                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(
                        this@HomeActivity,
                        "INTER_BUTTON"
                    )
                }
            })
    }

    /**
     * The permission is READ_MEDIA_IMAGES on API 33+ and READ_EXTERNAL_STORAGE below. When the
     * system says a rationale is due, meaning the user denied once before, the settings dialog
     * shows instead of a new request. So a first tap asks, a tap after one denial shows the
     * dialog, and a permanent denial is caught by the request callback.
     */
    private fun checkPermissionImage() {
        if (PermissionsHelper.permissionNeededExternal(this)) {
            openGalleryActivity()
        } else {
            val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showDialogOpenSettings()
            } else {
                requestPermissionImage.launch(permission)
            }

        }
    }

    /**
     * Enabled before super.onResume, so it is back on after the rating callback or another screen
     * turned it off.
     */
    override fun onResume() {
        AppOpenManager.getInstance().enableAppResume()
        super.onResume()
    }

    /**
     * The layout is inflated with the theme from ThemeUtil and no parent, so the dialog's own view
     * defines its look.
     */
    private fun showDialogOpenSettings() {
        val view = LayoutInflater.from(
            ContextThemeWrapper(
                this@HomeActivity,
                ThemeUtil.getTheme(this@HomeActivity)
            )
        )
            .inflate(
                R.layout.dialog_need_permission,
                null
            )
        val dialog =
            AlertDialog.Builder(this).apply {
                this.setView(view)
            }.create()
        // Opens this package's app-details screen through settingForResultImage, so returning from
        // settings checks the permission again; the dialog closes at once.
        view.findViewById<TextView>(R.id.tv_open_setting).setOnClickListener {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            settingForResultImage.launch(intent)
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * Turns off app-resume handling, releases all native and interstitial ads, and clears the
     * running flag set in onCreate before the base class tears down.
     */
    override fun onDestroy() {
        AppOpenManager.getInstance().disableAppResume()
        AdsUtil.clearAllNative()
        AdsUtil.clearAllInter()
        MyApplication.isMainRunning = false
        super.onDestroy()
    }
}
