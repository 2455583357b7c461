/*
 * Runs a magnifier screen: a live camera preview with zoom, exposure, torch, filter and freeze
 * controls, plus a banner slot and a tutorial dialog. onCreate requests camera permission, builds
 * the photo editor and the filter strip, wires the click and seek listeners, places a banner
 * chosen by remote config, and then reads the launch flags through onNewIntent. The camera is set
 * up only on paths where the permission check passes: at once, after the request dialog, or on
 * return from the app settings screen. Its listener decodes each snapshot into freezeBitmap, which
 * either fills the frozen view when isFreezing is set or is handed to the edit screen. The current
 * filter, zoom level and freeze flag are kept in fields so each state change can reapply them to
 * both the live preview and the frozen image.
 */
package com.tools.magnifyingglass.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.filter.Filters
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.databinding.ActivityMainBinding
import com.tools.magnifyingglass.enum_.MyFilters
import com.tools.magnifyingglass.interfaces.TutorialDialogFragmentCallback
import com.tools.magnifyingglass.model.Filter
import com.tools.magnifyingglass.ui.adapter.FiltersAdapter
import com.tools.magnifyingglass.ui.fragment.TutorialDialogFragment
import com.tools.magnifyingglass.util.RemoteConfigUtil
import com.tools.magnifyingglass.util.ThemeUtil
import com.tools.photoeditor.PhotoEditor
import com.tools.photoeditor.PhotoFilter
import io.sad.monster.ads.Ads
import io.sad.monster.ads.AppOpenManager
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil
import io.sad.monster.util.FirebaseAnalyticsUtil
import kotlin.math.abs

/**
 * Implements the tutorial dialog callback so onDialogClose can show the ad layout again, since
 * every path that opens the dialog hides it first.
 */
class MainActivity : BaseActivity(), TutorialDialogFragmentCallback {
    private lateinit var binding: ActivityMainBinding

    /**
     * Built over imgFreeze in firstSetup; it applies the selected filter to the frozen image,
     * while cameraView gets the matching filter for the live preview.
     */
    private lateinit var photoEditor: PhotoEditor
    /**
     * Set from the launch intent; when true, onNewIntent may show the tutorial and registers the
     * back callback, which clears it again.
     */
    private var isComeFromMoreFeatures: Boolean = false
    private var isComeFromMyPhoto: Boolean = false
    /**
     * True while the frozen snapshot replaces the live preview. btnFreeze flips it before the
     * snapshot arrives, so onPictureTaken reads it to choose between freezing and opening the
     * editor.
     */
    private var isFreezing: Boolean = false
    /**
     * Toggled by btnFilter; showFilterOrNot uses it to show the filter strip and to restyle the
     * bottom bar and filter icon.
     */
    private var isFiltering: Boolean = false
    /**
     * Set by the maximize button and cleared by the next touch-down in dispatchTouchEvent.
     */
    private var isHidingView: Boolean = false
    /**
     * Latest decoded snapshot. It is recycled before each new decode and in onDestroy, and
     * openEditPhoto passes it to the edit screen.
     */
    private var freezeBitmap: Bitmap? = null

    private var REQUEST_CODE_NOTIFICATION = 1261
    /**
     * Exposure bounds copied from the camera options in onCameraOpened. Both stay 0 until then, so
     * any light slider position gives a correction of 0 × |light| = 0.
     */
    private var minLightValue: Float = 0f
    private var maxLightValue: Float = 0f
    /**
     * Taken from the launch intent; showTutorialOrNot clears it once the dialog is shown.
     */
    private var isShowTutorial: Boolean = false

    /**
     * Last level returned by cameraRoot.zoom(). It starts at 1, which setBtnZoomLevel shows as the
     * plain 1X label, and setStateFreeze reapplies it to whichever view becomes visible.
     */
    private var curZoom: Float = 1f
    /**
     * Starts at None, which matches the only entry initFilterList marks as checked.
     */
    private var curFilter: MyFilters = MyFilters.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before initNative, which reads the banner style from remote config.
        RemoteConfigUtil.init(this)

        // firstSetup may reach setupCamera, and through it showTutorialOrNot, before onNewIntent
        // has read isShowTutorial. In that case the tutorial comes from the onNewIntent path
        // instead.
        firstSetup()
        setupEvent()
        initNative()
        // Passes the launch intent through the same handler as later intents, so the extras are
        // read in one place.
        onNewIntent(intent)
        // Preloads the INTER_BUTTON interstitial that openMyPhoto shows before opening the photo
        // list.
        AdsUtil.loadAdInterstitial(this, "INTER_BUTTON")
    }

    /**
     * Style 1 puts an AdMob banner into nativeView and style 2 a collapsible banner. Any other
     * value leaves nativeView without an ad.
     */
    private fun initNative() {
        // Admob
        val styleAdsMain = RemoteConfigUtil.getStyleAdsMain()
        if (styleAdsMain == 1L) {
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_MAIN"),
                false
            )
        }
        // Collapsible Banner
        else if (styleAdsMain == 2L) {
            AdsUtil.addCollapsibleBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyCollapsibleBannerMain(this)
            )
        }
    }

    /**
     * A null intent returns before any flag is read, so the previous flags stay. Otherwise all
     * three flags are overwritten, with any missing extra read as false.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return

        isShowTutorial = intent.getBooleanExtra("isShowTutorial", false)
        isComeFromMoreFeatures = intent.getBooleanExtra("isComeFromMoreFeatures", false)
        isComeFromMyPhoto = intent.getBooleanExtra("isComeFromMyPhoto", false)

        // Coming from more features can show the tutorial and adds a back callback; coming from my
        // photo only adds the callback. When both flags are set, only the first branch runs.
        if (isComeFromMoreFeatures) {
            showTutorialOrNot()
            handleBackpress()
        } else if (isComeFromMyPhoto) {
            handleBackpress()
        }
    }

    /**
     * The result map is ignored and the permission is checked again. On denial, if the rationale
     * may still be shown, the allow layout lets the user ask again through tvAllow; otherwise the
     * system will not prompt again, so the settings layout is shown instead.
     */
    private val requestPermissionCamera =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (checkCameraPermissions(this)) {
                setupCamera()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    binding.layoutPermissionAllow.isVisible = true
                    binding.layoutPermissionSetting.isVisible = false
                } else {
                    binding.layoutPermissionAllow.isVisible = false
                    binding.layoutPermissionSetting.isVisible = true
                }
            }
        }

    /**
     * The result code is not used, because the permission is checked directly on return. If it is
     * still denied, the permission layouts stay as they were.
     */
    private val settingForResultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (checkCameraPermissions(this)) {
                setupCamera()
            }
        }

    /**
     * Hides the ad layout while the dialog is open; onDialogClose shows it again.
     */
    private fun showTutorialOrNot() {
        if (isShowTutorial) {
            // Shown once per intent, so setupCamera after a later camera grant adds no second one.
            isShowTutorial = false
            binding.layoutAds.isVisible = false
            TutorialDialogFragment.show(this, this)
        }
    }

    /**
     * Sets up the camera right away when permission is already held, otherwise launches the system
     * request. Both retry buttons are wired in either case so the permission layouts work whenever
     * they are shown.
     */
    private fun setupPermission() {
        if (checkCameraPermissions(this)) {
            setupCamera()
        } else {
            requestPermissionCamera.launch(arrayOf(Manifest.permission.CAMERA))
        }
        binding.tvAllow.setOnClickListener {
            requestPermissionCamera.launch(arrayOf(Manifest.permission.CAMERA))
        }
        binding.tvOpenSetting.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI makes the settings screen open this app's details page, where the
            // camera permission can be turned on.
            intent.data = Uri.fromParts("package", packageName, null)
            settingForResultCamera.launch(intent)
        }
    }

    /**
     * Permission handling runs before the try block, so a failure while building the editor or
     * filters does not stop the camera request. A failure inside the block shows the error toast
     * and leaves the later lateinit fields unset.
     */
    private fun firstSetup() {
        setupPermission()
        try {
            // Initial photo editor
            val isPinchScalable = intent.getBooleanExtra("PINCH_TEXT_SCALABLE", true)
            photoEditor = PhotoEditor.Builder(this, binding.imgFreeze)
                .setPinchTextScalable(isPinchScalable)
                .build()
            // Filters List
            initFilterList()

            // The adapter reports each tap with its Filter and list position, which
            // onFilterSelected uses to move the check mark and apply the effect.
            filterAdapter = FiltersAdapter(this) { filter, pos -> onFilterSelected(filter, pos) }
            binding.rvFilters.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.rvFilters.adapter = filterAdapter
            filterAdapter.setListFilter(filterList)
        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }

    }

    private lateinit var filterAdapter: FiltersAdapter
    private lateinit var filterList: ArrayList<Filter>
    /**
     * Builds fourteen entries in display order. Only None starts checked, which matches
     * curFilter's starting value.
     */
    private fun initFilterList() {
        filterList = ArrayList()
        filterList.add(Filter(MyFilters.None, R.drawable.filter_1, true))
        filterList.add(Filter(MyFilters.AutoFix, R.drawable.filter_2, false))
        filterList.add(Filter(MyFilters.Brightness, R.drawable.filter_3, false))
        filterList.add(Filter(MyFilters.Contrast, R.drawable.filter_4, false))
        filterList.add(Filter(MyFilters.Documentary, R.drawable.filter_5, false))
        filterList.add(Filter(MyFilters.Grain, R.drawable.filter_7, false))
        filterList.add(Filter(MyFilters.Grayscale, R.drawable.filter_8, false))
        filterList.add(Filter(MyFilters.Lomoish, R.drawable.filter_9, false))
        filterList.add(Filter(MyFilters.InvertColors, R.drawable.filter_10, false))
        filterList.add(Filter(MyFilters.Sepia, R.drawable.filter_12, false))
        filterList.add(Filter(MyFilters.Sharpness, R.drawable.filter_13, false))
        filterList.add(Filter(MyFilters.Temperature, R.drawable.filter_14, false))
        filterList.add(Filter(MyFilters.Tint, R.drawable.filter_16, false))
        filterList.add(Filter(MyFilters.CrossProcess, R.drawable.filter_17, false))
    }

    /**
     * Stores the choice first, because changeFilter reads curFilter rather than taking the filter
     * as an argument.
     */
    private fun onFilterSelected(filter: Filter, position: Int) {
        curFilter = filter.name
        filterAdapter.changeCheckedItem(position)
        changeFilter()
    }

    /**
     * Each branch sets the same effect on the photo editor for the frozen image and on the camera
     * view for the live preview, so switching between freeze and preview keeps the same look. The
     * camera gets a new filter instance on every call.
     */
    private fun changeFilter() {
        try {
            when (curFilter) {
                MyFilters.None -> {
                    photoEditor.setFilterEffect(PhotoFilter.NONE)
                    binding.cameraView.filter = Filters.NONE.newInstance()
                }
                MyFilters.AutoFix -> {
                    photoEditor.setFilterEffect(PhotoFilter.AUTO_FIX)
                    binding.cameraView.filter = Filters.AUTO_FIX.newInstance()
                }
                MyFilters.Brightness -> {
                    photoEditor.setFilterEffect(PhotoFilter.BRIGHTNESS)
                    binding.cameraView.filter = Filters.BRIGHTNESS.newInstance()
                }
                MyFilters.Contrast -> {
                    photoEditor.setFilterEffect(PhotoFilter.CONTRAST)
                    binding.cameraView.filter = Filters.CONTRAST.newInstance()
                }
                MyFilters.Documentary -> {
                    photoEditor.setFilterEffect(PhotoFilter.DOCUMENTARY)
                    binding.cameraView.filter = Filters.DOCUMENTARY.newInstance()
                }
                MyFilters.Grain -> {
                    photoEditor.setFilterEffect(PhotoFilter.GRAIN)
                    binding.cameraView.filter = Filters.GRAIN.newInstance()
                }
                MyFilters.Grayscale -> {
                    photoEditor.setFilterEffect(PhotoFilter.GRAY_SCALE)
                    binding.cameraView.filter = Filters.GRAYSCALE.newInstance()
                }
                MyFilters.Lomoish -> {
                    photoEditor.setFilterEffect(PhotoFilter.LOMISH)
                    binding.cameraView.filter = Filters.LOMOISH.newInstance()
                }
                MyFilters.InvertColors -> {
                    photoEditor.setFilterEffect(PhotoFilter.NEGATIVE)
                    binding.cameraView.filter = Filters.INVERT_COLORS.newInstance()
                }
                MyFilters.Sepia -> {
                    photoEditor.setFilterEffect(PhotoFilter.SEPIA)
                    binding.cameraView.filter = Filters.SEPIA.newInstance()
                }
                MyFilters.Sharpness -> {
                    photoEditor.setFilterEffect(PhotoFilter.SHARPEN)
                    binding.cameraView.filter = Filters.SHARPNESS.newInstance()
                }
                MyFilters.Temperature -> {
                    photoEditor.setFilterEffect(PhotoFilter.TEMPERATURE)
                    binding.cameraView.filter = Filters.TEMPERATURE.newInstance()
                }
                MyFilters.Tint -> {
                    photoEditor.setFilterEffect(PhotoFilter.TINT)
                    binding.cameraView.filter = Filters.TINT.newInstance()
                }
                MyFilters.CrossProcess -> {
                    photoEditor.setFilterEffect(PhotoFilter.CROSS_PROCESS)
                    binding.cameraView.filter = Filters.CROSS_PROCESS.newInstance()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
        // Sits outside the try block, so the frozen image's scale type is reset even if applying
        // the filter threw.
        binding.imgFreeze.source.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * The back button finishes the activity and clears both origin flags. The callback is tied to
     * this activity's lifecycle and is added again on each call.
     */
    private fun handleBackpress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                isComeFromMoreFeatures = false
                isComeFromMyPhoto = false
            }
        })
    }

    private fun setupEvent() {
        handleBackpress()

        // Finishing returns to whatever screen started this one; no new screen is opened.
        binding.btnOpenMoreFeatures.setOnClickListener { finish() }

        binding.btnZoom.setOnClickListener {
            FirebaseAnalyticsUtil.onLogEvent(this, Constant.EVENT_ZOOM)
            // The label and highlight come from the returned level: 2 and 4 are highlighted, and 1
            // or any other value shows as plain 1X.
            curZoom = binding.cameraRoot.zoom()
            setBtnZoomLevel()
            if (isFreezing) {
                // The frozen image goes to the new level, as setStateFreeze opens it at the
                // current one, so its zoom matches the label.
                binding.freezeRoot.zoomTo(curZoom, true)
            }
        }

        binding.btnFreeze.setOnClickListener {
            try {
                // The flag is flipped first. Entering freeze only requests a snapshot, and the
                // view switches in onPictureTaken once the bitmap is decoded; leaving freeze
                // switches back at once.
                isFreezing = !isFreezing
                if (isFreezing) binding.cameraView.takePictureSnapshot()
                else setStateFreeze()
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnCamera.setOnClickListener {
            try {
                // While frozen, the bitmap already shown goes to the editor. Otherwise a new
                // snapshot is taken, and with isFreezing false onPictureTaken routes it to
                // openEditPhoto.
                if (isFreezing) openEditPhoto()
                else {
                    binding.freezeRoot.visibility = View.GONE
                    binding.cameraView.takePictureSnapshot()
                }
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnPhoto.setOnClickListener { openMyPhoto() }
        binding.btnFilter.setOnClickListener {
            FirebaseAnalyticsUtil.onLogEvent(this, Constant.EVENT_OPEN_FILTER)
            isFiltering = !isFiltering
            showFilterOrNot()
        }
        binding.btnMaximize.setOnClickListener {
            // Everything hidden here comes back on the next touch-down through dispatchTouchEvent.
            isHidingView = true
            hideAllViewOrNot()
        }
        binding.btnRotateCamera.setOnClickListener {
            try {
                // Any facing other than BACK, FRONT included, switches to BACK.
                binding.cameraView.facing =
                    if (binding.cameraView.facing === Facing.BACK) Facing.FRONT else Facing.BACK
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            // The flash icon is repainted after every facing change, because it is highlighted
            // only for the torch on the back camera.
            changeStateFlash()
        }

        binding.btnFlash.setOnClickListener {
            FirebaseAnalyticsUtil.onLogEvent(this, Constant.EVENT_OPEN_FLASH)
            try {
                binding.cameraView.flash =
                    if (binding.cameraView.flash === Flash.OFF) Flash.TORCH else Flash.OFF
                changeStateFlash()
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }

        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    // Progress is divided by 100 to get the camera zoom. onZoomChanged writes
                    // newValue × 100 back to the bar, so a zoom of 0.4 appears as progress 40.
                    binding.cameraView.zoom = progress / 100f
                } catch (e: Exception) {
                    Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.sbLight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Centres the slider on 50: progress 50 gives 0, progress 0 gives -1 and progress
                // 100 gives 1. Negative values scale the minimum bound and positive values the
                // maximum. With a minimum of -2, progress 25 gives -0.5 and an exposure of -2 ×
                // 0.5 = -1.
                val light: Float = (progress - 50) / 50f
                try {
                    binding.cameraView.exposureCorrection =
                        (if (light < 0) minLightValue else maxLightValue) * abs(light)
                } catch (e: Exception) {
                    Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.btnShowTutorial.setOnClickListener {
            // Hides ads for the dialog's lifetime, as showTutorialOrNot does; onDialogClose shows
            // them again.
            binding.layoutAds.isVisible = false
            TutorialDialogFragment.show(this, this)
        }
    }

    private fun openMoreFeature() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * MyPhotoActivity starts only from onAdClosed. onResetAds clears the cached INTER_BUTTON ad
     * and loads a new one.
     */
    private fun openMyPhoto() {
        FirebaseAnalyticsUtil.onLogEvent(this, Constant.EVENT_OPEN_MY_PHOTO)
        Ads.getInstance().showInterstitialFunction(this, "INTER_BUTTON", object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                startActivity(Intent(this@MainActivity, MyPhotoActivity::class.java))
            }

            override fun onResetAds() {
                super.onResetAds()
                AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                AdsUtil.loadAdInterstitial(this@MainActivity, "INTER_BUTTON")
            }
        })
    }

    /**
     * The bottom bar switches to its rectangular background while the strip is open, and the
     * filter icon is restyled to match the same flag.
     */
    private fun showFilterOrNot() {
        binding.rvFiltersRoot.isVisible = isFiltering
        binding.layoutBottomNav.background =
            if (isFiltering)
                ResourcesCompat.getDrawable(resources, R.drawable.bottom_nav_background_rectangle, theme)
            else
                ResourcesCompat.getDrawable(resources, R.drawable.bottom_nav_background, theme)
        changeStateFilterButton()
    }

    /**
     * Active state uses the primary-colour ripple with the light icon colour; inactive state uses
     * the light ripple with the primary icon colour, the same pairing as the flash and freeze
     * icons.
     */
    private fun changeStateFilterButton() {
        if (isFiltering) {
            binding.icFilter.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_primary_color_item_borderless, theme)
            binding.icFilter.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.icFilter.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_light_item_borderless, theme)
            binding.icFilter.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Highlighted only for TORCH on the back camera. With the front camera the icon is shown
     * inactive even when the stored flash mode is TORCH.
     */
    private fun changeStateFlash() {
        try {
            if (binding.cameraView.flash === Flash.TORCH && binding.cameraView.facing === Facing.BACK) {
                binding.btnFlash.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ripple_primary_color_item_borderless, theme)
                binding.btnFlash.setColorFilter(
                    ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.btnFlash.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ripple_light_item_borderless, theme)
                binding.btnFlash.setColorFilter(
                    ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                    PorterDuff.Mode.SRC_IN
                )
            }

        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Freeze shows the decoded bitmap, hides the camera and its camera-only controls, opens the
     * frozen view at curZoom, and turns the camera button into save. Leaving freeze reverses each
     * of these steps.
     */
    private fun setStateFreeze() {
        if (isFreezing) {
            binding.freezeRoot.visibility = View.VISIBLE
            // If no snapshot has been decoded yet, freezeBitmap is null and that null is what gets
            // passed to setImageBitmap.
            binding.imgFreeze.source.setImageBitmap(freezeBitmap)
            binding.cameraRoot.visibility = View.GONE
            binding.freezeRoot.zoomTo(curZoom, false)
            binding.sbZoom.visibility = View.GONE
            binding.sbLightWrapper.visibility = View.GONE
            binding.btnRotateCamera.visibility = View.GONE
            binding.btnFlash.visibility = View.GONE

            binding.icFreeze.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_primary_color_item_borderless, theme)
            binding.btnCamera.setImageResource(R.drawable.ic_save_freeze)
            binding.icFreeze.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                PorterDuff.Mode.SRC_IN
            )
            binding.imgFreeze.source.scaleType = ImageView.ScaleType.CENTER_INSIDE

        } else {
            binding.freezeRoot.visibility = View.GONE
            binding.cameraRoot.visibility = View.VISIBLE

            // Restores the preview to the level shown on the zoom label, including any change made
            // with the zoom button while frozen.
            binding.cameraRoot.zoom = curZoom
            binding.sbZoom.visibility = View.VISIBLE
            binding.sbLightWrapper.visibility = View.VISIBLE
            binding.btnRotateCamera.visibility = View.VISIBLE
            binding.btnFlash.visibility = View.VISIBLE

            binding.icFreeze.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_light_item_borderless, theme)
            binding.btnCamera.setImageResource(R.drawable.ic_camera)
            binding.icFreeze.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                PorterDuff.Mode.SRC_IN
            )
        }
        // Reapplies the current filter to both the editor and the camera after every switch, so
        // the newly visible view shows the selected effect.
        changeFilter()
    }

    /**
     * The float values are compared exactly, so only levels of exactly 1, 2 and 4 get their own
     * look; any other value falls back to the plain 1X style.
     */
    private fun setBtnZoomLevel() {
        if (curZoom == 1f) {
            binding.icZoom.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_light_item_borderless, theme)
            binding.icZoom.setTextColor(ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)))
            binding.icZoom.text = Constant.ZOOM_1X
        } else if (curZoom == 2f) {
            binding.icZoom.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_primary_color_item_borderless, theme)
            binding.icZoom.setTextColor(ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)))
            binding.icZoom.text = Constant.ZOOM_2X
        } else if (curZoom == 4f) {
            binding.icZoom.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_primary_color_item_borderless, theme)
            binding.icZoom.setTextColor(ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)))
            binding.icZoom.text = Constant.ZOOM_4X
        } else {
            binding.icZoom.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ripple_light_item_borderless, theme)
            binding.icZoom.setTextColor(ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)))
            binding.icZoom.text = Constant.ZOOM_1X
        }
    }

    /**
     * Reached only after a permission check passes. It hides both permission layouts, may show the
     * tutorial, ties the camera to this activity's lifecycle, sets a starting zoom of 0.4 and adds
     * a listener each time it runs.
     */
    private fun setupCamera() {
        try {
            binding.layoutPermissionSetting.isVisible = false
            binding.layoutPermissionAllow.isVisible = false

            showTutorialOrNot()
            binding.cameraView.setLifecycleOwner(this)
            binding.cameraView.zoom = 0.4f
            binding.cameraView.addCameraListener(
                object : CameraListener() {
                    override fun onPictureTaken(result: PictureResult) {
                        // The previous snapshot is recycled before its reference is replaced,
                        // because otherwise nothing else would free it.
                        recycleBitmap(freezeBitmap)
                        freezeBitmap = BitmapFactory.decodeByteArray(
                            result.data, 0, result.data.size
                        )
                        // isFreezing was already set by the freeze button, so a snapshot taken for
                        // freezing is displayed, and one taken by the camera button goes to the
                        // editor.
                        if (isFreezing) setStateFreeze()
                        else openEditPhoto()
                    }

                    override fun onCameraError(exception: CameraException) {
                        super.onCameraError(exception)
                        Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                    }

                    override fun onZoomChanged(
                        newValue: Float, bounds: FloatArray, fingers: Array<PointF>?
                    ) {
                        // Keeps the zoom slider in step with pinch zoom, using the same ×100 scale
                        // that the slider listener divides out.
                        binding.sbZoom.progress = (newValue * 100).toInt()
                        super.onZoomChanged(newValue, bounds, fingers)
                    }

                    override fun onCameraOpened(options: CameraOptions) {
                        // These bounds are what the light slider scales: its negative side uses
                        // the minimum and its positive side the maximum.
                        minLightValue = options.exposureCorrectionMinValue
                        maxLightValue = options.exposureCorrectionMaxValue
                        super.onCameraOpened(options)
                    }
                })

        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Null and already-recycled bitmaps are skipped, and any exception is only printed, so callers
     * can pass freezeBitmap in any state.
     */
    private fun recycleBitmap(bm: Bitmap?) {
        try {
            bm?.let { if (!it.isRecycled) it.recycle() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideAllViewOrNot() {
        binding.btnOpenMoreFeatures.isVisible = !isHidingView
        binding.btnMaximize.isVisible = !isHidingView
        // Freeze mode keeps the camera controls hidden.
        binding.btnRotateCamera.isVisible = !isHidingView && !isFreezing
        binding.btnFlash.isVisible = !isHidingView && !isFreezing
        binding.btnShowTutorial.isVisible = !isHidingView

        binding.layoutBottomNav.isVisible = !isHidingView
        binding.sbZoom.isVisible = !isHidingView && !isFreezing
        binding.sbLightWrapper.isVisible = !isHidingView && !isFreezing
        // The filter strip is only ever hidden here. When views come back, dispatchTouchEvent
        // calls showFilterOrNot, which restores the strip according to isFiltering.
        if (isHidingView) binding.rvFiltersRoot.visibility = View.GONE
    }

    /**
     * Opens the preview on every resume; onPause closes it again, so the camera is held only while
     * the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding.cameraView.open()
        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            binding.cameraView.close()
        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Releases the camera and the last snapshot before calling super.
     */
    override fun onDestroy() {
        try {
            binding.cameraView.destroy()
            Log.d("AAA", "===1111")
        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
        recycleBitmap(freezeBitmap)
        super.onDestroy()
    }

    /**
     * The first touch-down after maximize brings the views back. The event is still passed on, so
     * that same touch also reaches the view under it. Other actions, and a null event, go straight
     * to the default handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isHidingView) {
                    isHidingView = false
                    hideAllViewOrNot()
                    showFilterOrNot()
                }
                super.dispatchTouchEvent(ev)
            }
            else -> super.dispatchTouchEvent(ev)
        }
    }

    /**
     * A null context counts as not granted.
     */
    private fun checkCameraPermissions(context: Context?): Boolean {
        return context != null && ActivityCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The bitmap is handed over through the companion's editImage before the start, not through the intent.
     */
    private fun openEditPhoto() {
        val i = Intent(this, EditPhotoActivity::class.java)
        // Assigned before startActivity, so the bitmap is already in place when the edit screen
        // starts.
        EditPhotoActivity.editImage = freezeBitmap
        startActivity(i)
        // Leaves freeze mode right after starting the editor, so coming back shows the live
        // preview with its controls and current filter.
        isFreezing = false
        setStateFreeze()
    }

    /**
     * Brings back the ad layout that was hidden when the tutorial opened.
     */
    override fun onDialogClose() {
        binding.layoutAds.isVisible = true
    }

}
