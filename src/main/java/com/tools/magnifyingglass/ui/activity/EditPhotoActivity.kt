/*
 * Drives a photo editing screen: a gallery image or a saved photo item is decoded into a shared
 * bitmap and shown in a photo editor view inside a magnifier layout. The user edits it through
 * zoom, filter, brush drawing and text modes. changeMode switches between these modes by swapping
 * the visible top and bottom bars and clearing zoom and filter state, while boolean flags record
 * which tool or panel is open and drive the icon highlighting. Views the editor reports as added
 * are counted, so cancelling a draw or text session undoes exactly that session's edits, and back
 * skips the discard prompt when nothing changed. Save, share and delete pass through permission
 * checks, confirmation dialogs, IO coroutines and interstitial ads before the screen closes.
 */
package com.tools.magnifyingglass.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.databinding.ActivityEditPhotoBinding
import com.tools.magnifyingglass.enum_.MyFilters
import com.tools.magnifyingglass.model.ColorDraw
import com.tools.magnifyingglass.model.Filter
import com.tools.magnifyingglass.model.MyPhotoItem
import com.tools.magnifyingglass.ui.adapter.ColorDrawAdapter
import com.tools.magnifyingglass.ui.adapter.FiltersAdapter
import com.tools.magnifyingglass.ui.fragment.TextEditorDialogFragment
import com.tools.magnifyingglass.ui.view.MagnifyingLayoutConfiguration
import com.tools.magnifyingglass.util.DeleteImgUtil
import com.tools.magnifyingglass.util.OnDeleteCompleteListener
import com.tools.magnifyingglass.util.PermissionsHelper
import com.tools.magnifyingglass.util.RemoteConfigUtil
import com.tools.magnifyingglass.util.ShareUtils
import com.tools.magnifyingglass.util.ThemeUtil
import com.tools.photoeditor.OnPhotoEditorListener
import com.tools.photoeditor.PhotoEditor
import com.tools.photoeditor.PhotoFilter
import com.tools.photoeditor.TextStyleBuilder
import com.tools.photoeditor.ViewType
import com.tools.photoeditor.shape.ShapeBuilder
import com.tools.photoeditor.shape.ShapeType

import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnPhotoEditorListener so the editor reports added and edited views back here, and
 * OnDeleteCompleteListener so DeleteImgUtil can report a finished deletion. Both callbacks feed
 * the change counters or the delete flow below.
 */
class EditPhotoActivity : BaseActivity(), OnPhotoEditorListener, OnDeleteCompleteListener {
    /**
     * isZooming and isFiltering mark the two bottom-nav tools. isDrawing and isAddingText mark the
     * active edit mode. The back callback checks isDrawing, then isFiltering, then isAddingText to
     * choose which discard dialog to show.
     */
    private var isZooming: Boolean = false
    private var isFiltering: Boolean = false
    private var isDrawing: Boolean = false
    private var isAddingText: Boolean = false
    /**
     * The four draw-panel flags: stroke type, size, opacity and colour. Each draw-bar button
     * toggles one of them, and turning one on clears the other three through
     * setFalseOtherDrawNavTools, so at most one panel is open at a time.
     */
    private var isSelectStroke: Boolean = false
    private var isChangeStrokeSize: Boolean = false
    private var isChangeOpacity: Boolean = false
    private var isChangeColorDraw: Boolean = false
    /**
     * Chosen stroke style, with false meaning solid. It starts false, which is why onCreate
     * highlights the solid button. changeStateStrokeType reads it to swap icons, text colours and
     * backgrounds.
     */
    private var isDashLine: Boolean = false
    /**
     * Toggled by the eraser button; changeStateEraser turns true into brushEraser and false into
     * endEraser on the editor.
     */
    private var isErasing: Boolean = false
    /**
     * Counts views the editor has reported as added over the whole screen. Back and the back
     * button finish directly while it is zero or below, and show the discard dialog otherwise.
     * Cancelling a draw or text session subtracts that session's share.
     */
    private var numberOfChange: Int = 0
    /**
     * Counts views added in the current draw or text session only. Done resets it to zero so those
     * edits stay in numberOfChange, and cancel undoes this many steps. Example: three strokes make
     * both counters 3; cancel runs undo three times and leaves numberOfChange at 0.
     */
    private var numberOfDrawDone: Int = 0
    /**
     * Brush settings shared by the colour, size, opacity and stroke-type handlers. Each handler
     * creates it when null, changes one property and passes it to setShape again, so earlier
     * choices carry over. startDrawing replaces it with a new builder of size 20.
     */
    private var shapeBuilder: ShapeBuilder? = null
    internal lateinit var binding: ActivityEditPhotoBinding
    /**
     * Requested only below Android Q, just before the save dialog. REQUEST_PERMISSIONS_CODE
     * matches the grant result back to this request in onRequestPermissionsResult.
     */
    private val PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private val REQUEST_PERMISSIONS_CODE = 101
    /**
     * Built in onCreate and handed to magnifierLayout before any zoom can start.
     */
    private lateinit var config: MagnifyingLayoutConfiguration
    internal lateinit var photoEditor: PhotoEditor
    /**
     * Recycled in onDestroy before the superclass teardown.
     */
    internal var mCurBitmap: Bitmap? = null
    private lateinit var filterList: ArrayList<Filter>
    private lateinit var colorList: ArrayList<ColorDraw>
    private lateinit var filterAdapter: FiltersAdapter
    private lateinit var colorAdapter: ColorDrawAdapter
    private lateinit var colorAddTextAdapter: ColorDrawAdapter
    /**
     * Set when the screen opens on a saved item. Its presence decides whether share and delete are
     * shown, and the delete click reads it with !!.
     */
    private var photoItem: MyPhotoItem? = null
    /**
     * Assigned by the delete click. Both onActivityResult and onDeleteComplete read it to delete
     * database rows, so it has to be assigned before either result arrives.
     */
    private lateinit var imagesToDelete: ArrayList<MyPhotoItem>
    private var deleteResult: Boolean = false
    /**
     * curFilter is the filter being previewed; oldFilter is the one last confirmed with Done.
     * Closing the filter bar without Done copies oldFilter back into curFilter.
     */
    private var curFilter: MyFilters = MyFilters.None
    private var oldFilter: MyFilters = MyFilters.None


    companion object {
        /**
         * One bitmap for the whole process that outlives any single activity instance.
         * initEditImage sets it, and setContainerView and initPhotoEditor read it, so it must be
         * decoded before either of them runs.
         */
        var editImage: Bitmap? = null
    }

    /**
     * Order matters here: the binding must exist before any view access, and each setup step
     * relies on the fields set by the one before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DeleteImgUtil.setOnDeleteCompleteListener(this)
        // isDashLine is still false at this point, so the solid button gets the active background
        // and the dash button the plain one, matching changeStateStrokeType.
        binding.btnSolidStroke.background =
            if (isDashLine) ContextCompat.getDrawable(
                this, R.drawable.bg_select_stroke
            ) else ContextCompat.getDrawable(this, R.drawable.bg_select_stroke_active)
        binding.btnDashStroke.background =
            if (!isDashLine) ContextCompat.getDrawable(
                this, R.drawable.bg_select_stroke
            ) else ContextCompat.getDrawable(this, R.drawable.bg_select_stroke_active)
        // Glass size 600 by 350, border 15 and scale 2 are fixed here. Clicks stay disabled until
        // startZoom turns them on, so the magnifier ignores touches outside zoom mode.
        config = MagnifyingLayoutConfiguration.Builder()
            .setGlassWidth(600)
            .setGlassHeight(350)
            .setGlassBorderWidth(15)
            .setScale(2f)
            .build()
        binding.magnifierLayout.initConfiguration(config)
        binding.magnifierLayout.isClickable = false
        binding.magnifierLayout.isLongClickable = false
        setupTheme()
        // Must come before initPhotoEditor, which puts editImage into the editor source.
        initEditImage()
        initPhotoEditor()
        // Both lists are lateinit and are read by the recycler setups below, so building them
        // later would throw on access.
        initFilterList()
        initColorDrawList()
        setupFilterRecyclerView()
        setupColorDrawRecyclerView()
        setupColorAddTextRecyclerView()
        // Comes after initPhotoEditor because the registered handlers call photoEditor.
        setupEvent()
        initNative()
    }

    /**
     * The remote config value picks the ad format for nativeView: 1 gives an AdMob banner, 2 a
     * small native ad with a shimmer placeholder, and any other value, including an unset one, a
     * collapsible banner.
     */
    private fun initNative() {
        val styleNativeImage = RemoteConfigUtil.getStyleNativeImage()
        if (styleNativeImage == 1L) {
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_IMAGE"),
                false
            )
        } else if (styleNativeImage == 2L) {
            AdsUtil.showNativeAds(
                this,
                "NATIVE_IMAGE",
                binding.nativeView,
                R.layout.admob_native_small,
                R.layout.shimmer_native_small
            )
        } else {
            AdsUtil.addCollapsibleBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyCollapsibleBannerImage(this)
            )
        }
    }

    /**
     * Resizes magnifierLayout to the largest box with the image's aspect ratio that fits the
     * current layout. Example: a 1080x1500 layout and a 4000x3000 image give wr 0.27 and hr 0.5;
     * the smaller factor 0.27 yields 1080x810. Does nothing when editImage is null.
     */
    private fun setContainerView() {
        editImage?.let {
            // Posted so that width and height are read after layout; before the first measure pass
            // they are 0, which would give a zero factor.
            binding.magnifierLayout.post {
                val wr = binding.magnifierLayout.width * 1.0f / it.width
                val hr = binding.magnifierLayout.height * 1.0f / it.height
                // Taking the minimum keeps both sides inside the layout; the larger ratio would
                // push one side past its edge.
                val factor = Math.min(wr, hr)
                val newW = (it.width * factor).toInt()
                val newH = (it.height * factor).toInt()
                val lp = binding.magnifierLayout.layoutParams
                lp.width = newW
                lp.height = newH
                binding.magnifierLayout.layoutParams = lp
            }
        }
    }

    override fun onDestroy() {
        // Only mCurBitmap is recycled here; editImage lives in the companion object and is
        // released when initEditImage replaces it.
        recycleBitmap(mCurBitmap)
        super.onDestroy()
    }

    /**
     * A second palette for text colour. It uses the same colorList as the brush palette, so
     * positions in selectCurrentTextColor match positions here.
     */
    private fun setupColorAddTextRecyclerView() {
        colorAddTextAdapter =
            ColorDrawAdapter(this) { item, pos -> onColorAddTextSelected(item, pos) }
        binding.rvColorAddText.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColorAddText.adapter = colorAddTextAdapter
        colorAddTextAdapter.setListDrawColor(colorList)
    }

    /**
     * Tints the indeterminate spinner with the theme's primary colour. MULTIPLY mixes that colour
     * with the drawable's own pixels instead of replacing them.
     */
    private fun setupTheme() {
        binding.progressBar.isIndeterminate = true
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor(ThemeUtil.getPrimaryColorString(this)),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Moves the check mark first, then recolours the selected text.
     */
    private fun onColorAddTextSelected(item: ColorDraw, pos: Int) {
        colorAddTextAdapter.changeCheckedItem(pos)
        changeTextColor(item.color)
    }

    /**
     * Rewrites the selected text view with its current text and the new colour. If no text is
     * selected, nothing happens. A view that is not a FrameLayout, or a colour string that
     * parseColor rejects, throws and shows the error toast.
     */
    private fun changeTextColor(color: String) {
        try {
            val viewCurrentText = photoEditor.currentSelectedView as FrameLayout?
            val currentText = photoEditor.currentSelectedText

            if (viewCurrentText != null && currentText != null) {
                photoEditor.editText(
                    viewCurrentText,
                    currentText.text.toString(),
                    Color.parseColor(color)
                )
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Brush palette. Picking an entry changes the colour used for strokes drawn from then on.
     */
    private fun setupColorDrawRecyclerView() {
        colorAdapter = ColorDrawAdapter(this) { item, pos -> onColorDrawSelected(item, pos) }
        binding.rvColorDraw.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColorDraw.adapter = colorAdapter
        colorAdapter.setListDrawColor(colorList)
    }

    private fun onColorDrawSelected(item: ColorDraw, pos: Int) {
        colorAdapter.changeCheckedItem(pos)
        changeDrawColor(item.color)
    }

    /**
     * Creates the shared builder if the draw bar has not yet done so, sets its colour and
     * reapplies it. parseColor throws IllegalArgumentException on a malformed string, which the
     * catch turns into a toast.
     */
    private fun changeDrawColor(color: String) {
        try {
            if (shapeBuilder == null) shapeBuilder = ShapeBuilder()
            photoEditor.setShape(
                shapeBuilder!!.withShapeColor(Color.parseColor(color))
            )
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nine fixed colours, with white at position 0 checked by default. selectCurrentTextColor
     * compares against indices 0 to 8 of this list, so adding or reordering entries changes which
     * palette item it checks.
     */
    private fun initColorDrawList() {
        colorList = ArrayList()
        colorList.add(ColorDraw("#FFFFFF", true))
        colorList.add(ColorDraw("#FF4D4D", false))
        colorList.add(ColorDraw("#FFC700", false))
        colorList.add(ColorDraw("#00B13C", false))
        colorList.add(ColorDraw("#00B6EF", false))
        colorList.add(ColorDraw("#B701C7", false))
        colorList.add(ColorDraw("#FF5C00", false))
        colorList.add(ColorDraw("#959494", false))
        colorList.add(ColorDraw("#303030", false))
    }

    /**
     * The adapter calls back with the tapped Filter and its position; the position is used both
     * for the check mark and for setZoomForLoupe.
     */
    private fun setupFilterRecyclerView() {
        filterAdapter =
            FiltersAdapter(this) { item, pos -> onFilterSelected(item, pos) }
        binding.rvFilters.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilters.adapter = filterAdapter
        filterAdapter.setListFilter(filterList)
    }

    /**
     * Applies the tapped filter as a preview only; oldFilter stays unchanged until Done.
     */
    private fun onFilterSelected(filter: Filter, position: Int) {
        curFilter = filter.name
        filterAdapter.changeCheckedItem(position)
        changeFilter()
        // imgEdit receives the 1-based list position: None at position 0 passes 1, and
        // CrossProcess at position 13 passes 14.
        binding.imgEdit.setZoomForLoupe(position + 1)
    }

    /**
     * Reverts curFilter to the last confirmed filter and reapplies it through changeFilter. The
     * adapter's check mark moves to position 0, the first entry in filterList.
     */
    private fun setToOldFilter() {
        curFilter = oldFilter
        filterAdapter.changeCheckedItem(0)
        changeFilter()
    }

    /**
     * Maps each MyFilters value to a PhotoFilter effect on the editor. A value without a branch
     * falls into else, which leaves the current effect as it is. saveImage and stopZoom call this
     * again to reapply curFilter.
     */
    private fun changeFilter() {
        try {
            when (curFilter) {
                MyFilters.None -> photoEditor.setFilterEffect(PhotoFilter.NONE)

                MyFilters.AutoFix -> photoEditor.setFilterEffect(PhotoFilter.AUTO_FIX)

                MyFilters.Brightness -> photoEditor.setFilterEffect(PhotoFilter.BRIGHTNESS)

                MyFilters.Contrast -> photoEditor.setFilterEffect(PhotoFilter.CONTRAST)

                MyFilters.Documentary -> photoEditor.setFilterEffect(PhotoFilter.DOCUMENTARY)
                MyFilters.Grain -> photoEditor.setFilterEffect(PhotoFilter.GRAIN)
                MyFilters.Grayscale -> photoEditor.setFilterEffect(PhotoFilter.GRAY_SCALE)
                MyFilters.Lomoish -> photoEditor.setFilterEffect(PhotoFilter.LOMISH)
                MyFilters.InvertColors -> photoEditor.setFilterEffect(PhotoFilter.NEGATIVE)
                MyFilters.Sepia -> photoEditor.setFilterEffect(PhotoFilter.SEPIA)
                MyFilters.Sharpness -> photoEditor.setFilterEffect(PhotoFilter.SHARPEN)
                MyFilters.Temperature -> photoEditor.setFilterEffect(PhotoFilter.TEMPERATURE)
                MyFilters.Tint -> photoEditor.setFilterEffect(PhotoFilter.TINT)
                MyFilters.CrossProcess -> photoEditor.setFilterEffect(PhotoFilter.CROSS_PROCESS)
                else -> {}
            }
            // Reset after each effect change so the source image stays fully visible inside the
            // editor view.
            binding.imgEdit.source.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupEvent() {
        // Back picks the first match: drawing, then filtering, then adding text, each with its own
        // discard dialog. Outside those modes it finishes at once when no change was counted and
        // shows the discard dialog otherwise.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isDrawing) {
                    showDialogCloseDrawing()
                } else if (isFiltering) {
                    showDialogCloseFilter()
                } else if (isAddingText) {
                    showDialogCloseAddText()
                } else if (numberOfChange <= 0) finish()
                else showDialogBack()
            }
        })
        // Unlike system back, the top-bar button ignores the current mode and looks only at the
        // change count.
        binding.btnBack.setOnClickListener {
            if (numberOfChange <= 0) finish()
            else showDialogBack()
        }
        binding.btnSave.setOnClickListener {
            // Below Android Q the write-storage permission is requested first. The save dialog
            // then opens from onRequestPermissionsResult once it is granted. From Q on, the dialog
            // opens directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionsHelper.requestPermissions(
                    this, PERMISSIONS, REQUEST_PERMISSIONS_CODE
                )
            } else showDialogSave()

        }

        // Only a saved photo item has a uri to share; the share button is only made visible on
        // that path, and anything else shows the error toast.
        binding.btnShare.setOnClickListener {
            val imagesToShare = ArrayList<Uri>()
            if (photoItem?.uri != null) {
                imagesToShare.add(Uri.parse(photoItem?.uri))
                ShareUtils.shareMultiImageUsingUri(this, imagesToShare)
            } else {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // A one-item list is built fresh for each click. The result arrives later through
        // onActivityResult with REQUEST_CODE_DELETE or through onDeleteComplete, and both read
        // this list.
        binding.btnDelete.setOnClickListener {
            imagesToDelete = arrayListOf()
            imagesToDelete.add(photoItem!!)
            DeleteImgUtil.deleteImg(this@EditPhotoActivity, imagesToDelete)
        }

        setEventClickBottomNav()
        setEventFilter()
        setEventDrawNav()
        setEventAddText()
    }

    /**
     * Wires the filter bar's close and Done buttons. Close asks before reverting; Done keeps the
     * preview.
     */
    private fun setEventFilter() {
        binding.btnCloseFilter.setOnClickListener {
            showDialogCloseFilter()
        }

        binding.btnDoneFilter.setOnClickListener {
            // Done makes the previewed filter the new confirmed one, so a later cancel reverts to
            // it instead of to the earlier filter.
            oldFilter = curFilter
            //back to normal state
            isFiltering = false
            showFilterOrNot()
            //back to normal nav
            changeMode(Constant.MODE_NORMAL)
        }

    }

    /**
     * Every dialog in this class inflates the same dialog_cancel_and_ok layout through a theme
     * wrapper, sets its texts, and uses a transparent window background so only the layout's own
     * drawable shows.
     */
    private fun showDialogSave() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this))).inflate(
                R.layout.dialog_cancel_and_ok, null
            )
        dialogBuilder.setView(dialogView)

        // Create an AlertDialog
        val alertDialog = dialogBuilder.create()
        val tvTitle2 = dialogView.findViewById<TextView>(R.id.tvTitle2)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        tvTitle.text = getString(R.string.save)
        btnOk.text = getString(R.string.save)
        tvTitle2.text = getString(R.string.do_you_want_to_save_this_photo)
        // Dismisses first so the dialog is gone before the spinner appears and the save starts.
        btnOk.setOnClickListener {
            alertDialog.dismiss()
            saveImage()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        //transparent background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //show dialog
        alertDialog.show()
    }

    /**
     * Reapplies the chosen filter to the editor before the save; when curFilter is None there is
     * no effect to reapply.
     */
    private fun saveImage() {
        if (curFilter != MyFilters.None) changeFilter()
        // processing() shows the spinner first, and saveImageCoroutine itself runs on the IO
        // dispatcher, off the main thread.
        processing()
        CoroutineScope(Dispatchers.IO).launch {
            saveImageCoroutine()
        }
    }

    /**
     * The activity finishes only from onAdClosed, so finishing depends on the ad callback firing.
     * onResetAds clears the cached INTER_BUTTON ad and starts loading a new one.
     */
    private fun showInterAndFinish() {
        Ads.getInstance()
            .showInterstitialFunction(
                this@EditPhotoActivity,
                "INTER_BUTTON",
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        finish()
                    }

                    override fun onResetAds() {
                        super.onResetAds()
                        AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                        AdsUtil.loadAdInterstitial(
                            this@EditPhotoActivity,
                            "INTER_BUTTON"
                        )
                    }
                })
    }

    /**
     * Same ad flow as showInterAndFinish, but after the ad closes it starts
     * SaveSuccessfullActivity with the saved item's uri and path as extras and then finishes this
     * screen.
     */
    internal fun openSuccess(uri: String, path: String) {
        Ads.getInstance()
            .showInterstitialFunction(
                this@EditPhotoActivity,
                "INTER_BUTTON",
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        val intent =
                            Intent(this@EditPhotoActivity, SaveSuccessfullActivity::class.java)
                        intent.putExtra("uri", uri)
                        intent.putExtra("path", path)
                        startActivity(intent)
                        finish()
                    }

                    override fun onResetAds() {
                        super.onResetAds()
                        AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                        AdsUtil.loadAdInterstitial(
                            this@EditPhotoActivity,
                            "INTER_BUTTON"
                        )
                    }
                })
    }


    /**
     * Reads the DATA column of the first row the content resolver returns for the uri. When the
     * query returns no cursor, it falls back to the uri's own path component.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.let {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            it.moveToFirst()
            val path = it.getString(columnIndex)
            it.close()
            return path
        }
        return uri.path
    }

    /**
     * Shows the spinner over the editor while a save is running.
     */
    private fun processing() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Hides the spinner and makes sure imgEdit is visible again.
     */
    internal fun processed() {
        binding.progressBar.visibility = View.GONE
        binding.imgEdit.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For REQUEST_CODE_DELETE, RESULT_OK removes the entries in imagesToDelete from the
        // database on the IO dispatcher, and the screen finishes without waiting for that job. Any
        // other result only shows the delete error and leaves the screen open.
        if (requestCode == DeleteImgUtil.REQUEST_CODE_DELETE) {
            // The when result is stored in deleteResult: true only for RESULT_OK, and false for
            // cancel or any other code.
            deleteResult = when (resultCode) {
                RESULT_OK -> {
                    // The database delete runs on the IO dispatcher with the activity as context;
                    // the toast and finish below run right away on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        val myPhotoDao = MyDatabase.getInstance(this@EditPhotoActivity).MyPhotoDao()
                        myPhotoDao.deleteItems(imagesToDelete)
                    }

                    Toast.makeText(this, getString(R.string.delete_successfully), Toast.LENGTH_SHORT)
                        .show()
                    finish()
                    true
                }

                RESULT_CANCELED -> {
                    Toast.makeText(this, getString(R.string.delete_error), Toast.LENGTH_SHORT)
                        .show()
                    false
                }

                else -> {
                    Toast.makeText(this, getString(R.string.delete_error), Toast.LENGTH_SHORT)
                        .show()
                    false
                }
            }
        } else if (requestCode == REQUEST_PERMISSIONS_CODE && resultCode == RESULT_OK) {
            // A RESULT_OK arriving with the permission request code also opens the save dialog.
            showDialogSave()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog opens only when every requested permission was granted; a denial leaves the
        // screen unchanged with no message.
        if (requestCode == REQUEST_PERMISSIONS_CODE && PermissionsHelper.areAllPermissionsGranted(grantResults)) {
            showDialogSave()
        }
    }

    /**
     * Wires the text mode bar. Close asks before undoing, Done keeps the texts, and Add more opens
     * another editor dialog.
     */
    private fun setEventAddText() {
        binding.btnCloseAddText.setOnClickListener {
            showDialogCloseAddText()
        }
        binding.btnDoneAddText.setOnClickListener {
            // Zeroing the session count keeps the added texts in numberOfChange, so a later back
            // still asks before discarding.
            numberOfDrawDone = 0
            changeMode(Constant.MODE_NORMAL)
        }

        binding.btnAddMoreText.setOnClickListener {
            addText()
        }
    }

    private fun showDialogCloseFilter() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this))).inflate(
                R.layout.dialog_cancel_and_ok, null
            )
        dialogBuilder.setView(dialogView)

        // Create an AlertDialog
        val alertDialog = dialogBuilder.create()
        val tvTitle2 = dialogView.findViewById<TextView>(R.id.tvTitle2)
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        tvTitle2.text = getString(R.string.your_filter_will_be_deleted_do_you_want_to_exit)
        // The revert runs in this order: first restore the filter, then close the filter bar, then
        // return to the normal nav. Any exception shows a toast and the dialog still closes.
        btnOk.setOnClickListener {
            try {
                // 1.back to old filter
                setToOldFilter()
                // 2.back to normal state
                isFiltering = false
                showFilterOrNot()
                // 3.back to normal nav
                changeMode(Constant.MODE_NORMAL)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }

            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        //transparent background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //show dialog
        alertDialog.show()
    }

    /**
     * Discard dialog for text mode; confirming removes every text added since text mode was
     * entered or last confirmed.
     */
    private fun showDialogCloseAddText() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this))).inflate(
                R.layout.dialog_cancel_and_ok, null
            )
        dialogBuilder.setView(dialogView)

        // Create an AlertDialog
        val alertDialog = dialogBuilder.create()
        val tvTitle2 = dialogView.findViewById<TextView>(R.id.tvTitle2)
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        tvTitle2.text = getString(R.string.your_text_will_be_delete_do_you_want_to_exit)
        btnOk.setOnClickListener {
            try {
                // Copied before the loop because undo may report removals back to the editor
                // listener. Example: two texts added means numberOfChange drops by 2 and undo runs
                // twice.
                val currentNumberOfDrawDone = numberOfDrawDone
                numberOfChange -= currentNumberOfDrawDone
                for (i in 0 until currentNumberOfDrawDone) photoEditor.undo()
                numberOfDrawDone = 0
                changeMode(Constant.MODE_NORMAL)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }

            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        //transparent background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //show dialog
        alertDialog.show()
    }

    /**
     * Wires every control of the draw bar: the size and opacity seek bars, undo and redo, the four
     * panel toggles, eraser, stroke style, close and done.
     */
    private fun setEventDrawNav() {
        binding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Opacity is applied only when the finger is lifted, not on every progress step, so
            // dragging triggers a single setShape.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    changeOpacity(it.progress)
                }
            }

        })
        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The size bar's progress becomes the stroke width as a float, for example 35 becomes
            // 35f, again applied on release only.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    changeStrokeSize(it.progress)
                }
            }

        })
        // Undo and redo go straight to the editor and leave both change counters unchanged.
        binding.btnUndo.setOnClickListener {
            try {
                photoEditor.undo()
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnRedo.setOnClickListener {
            try {
                photoEditor.redo()
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
        // Each panel toggle follows the same pattern: flip its own flag, clear the other three
        // only when turning on, then refresh all four panels together.
        binding.btnColor.setOnClickListener {
            isChangeColorDraw = !isChangeColorDraw
            if (isChangeColorDraw) {
                setFalseOtherDrawNavTools(4)
            }
            showCurrentToolsInDrawNav()
        }
        binding.btnClose.setOnClickListener {
            showDialogCloseDrawing()
        }
        // Done keeps the strokes, turns brush mode off and returns to the normal bars; the strokes
        // stay counted in numberOfChange.
        binding.btnDone.setOnClickListener {
            try {
                numberOfDrawDone = 0
                photoEditor.setBrushDrawingMode(false)
                changeMode(Constant.MODE_NORMAL)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
        // The builder is created here so that later brush changes made after erasing have
        // something to modify.
        binding.btnEraser.setOnClickListener {
            if (shapeBuilder == null) shapeBuilder = ShapeBuilder()
            isErasing = !isErasing
            changeStateEraser()
        }
        binding.btnOpacity.setOnClickListener {
            isChangeOpacity = !isChangeOpacity
            if (isChangeOpacity) {
                setFalseOtherDrawNavTools(2)
            }
            showCurrentToolsInDrawNav()
        }
        binding.btnSize.setOnClickListener {
            isChangeStrokeSize = !isChangeStrokeSize
            if (isChangeStrokeSize) {
                setFalseOtherDrawNavTools(3)
            }
            showCurrentToolsInDrawNav()
        }
        binding.btnStroke.setOnClickListener {
            if (shapeBuilder == null) shapeBuilder = ShapeBuilder()
            isSelectStroke = !isSelectStroke
            if (isSelectStroke) {
                setFalseOtherDrawNavTools(1)
            }
            showCurrentToolsInDrawNav()
        }

        // Solid and dash set the shape type on the shared builder, record the choice in
        // isDashLine, reapply the builder, and then restyle both buttons.
        binding.btnSolidStroke.setOnClickListener {
            try {
                if (shapeBuilder == null) shapeBuilder = ShapeBuilder()
                shapeBuilder!!.withShapeType(ShapeType.Brush)
                isDashLine = false
                photoEditor.setShape(shapeBuilder!!)
                changeStateStrokeType()
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnDashStroke.setOnClickListener {
            try {
                if (shapeBuilder == null) shapeBuilder = ShapeBuilder()
                isDashLine = true
                shapeBuilder!!.withShapeType(ShapeType.Dash)
                photoEditor.setShape(shapeBuilder!!)
                changeStateStrokeType()
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Discard dialog for draw mode. Confirming undoes the session's strokes, subtracts them from
     * numberOfChange, turns brush mode off and returns to the normal bars.
     */
    private fun showDialogCloseDrawing() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this))).inflate(
                R.layout.dialog_cancel_and_ok, null
            )
        dialogBuilder.setView(dialogView)

        // Create an AlertDialog
        val alertDialog = dialogBuilder.create()
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        btnOk.setOnClickListener {
            try {
                val currentNumberOfDrawDone = numberOfDrawDone
                numberOfChange -= currentNumberOfDrawDone
                // Runs undo once for each view added in this session; with zero it does nothing
                // and only leaves the mode.
                for (i in 0 until currentNumberOfDrawDone) photoEditor.undo()
                numberOfDrawDone = 0
                photoEditor.setBrushDrawingMode(false)
                changeMode(Constant.MODE_NORMAL)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }


            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        //transparent background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //show dialog
        alertDialog.show()
    }

    /**
     * Shown when back is pressed with changes counted. Confirming shows an interstitial, and the
     * screen closes when the ad is closed.
     */
    private fun showDialogBack() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(ContextThemeWrapper(this, ThemeUtil.getTheme(this))).inflate(
                R.layout.dialog_cancel_and_ok, null
            )
        dialogBuilder.setView(dialogView)

        // Create an AlertDialog
        val alertDialog = dialogBuilder.create()
        val tvTitle2 = dialogView.findViewById<TextView>(R.id.tvTitle2)
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        tvTitle2.text =
            getString(R.string.all_your_changes_will_be_deleted_are_you_sure_you_want_to_exit)
        btnOk.setOnClickListener {

            // The ad is requested before the dialog is dismissed; finish comes later from the ad
            // callback, not from this click.
            showInterAndFinish()
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        //transparent background
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //show dialog
        alertDialog.show()
    }

    /**
     * The codes are 1 for stroke type, 2 for opacity, 3 for size and 4 for colour. Each branch
     * clears the flags of the other three and leaves the caller's own flag as it is; any other
     * number changes nothing.
     */
    private fun setFalseOtherDrawNavTools(showTool: Int) {
        when (showTool) {
            1 -> {
                isChangeOpacity = false
                isChangeStrokeSize = false
                isChangeColorDraw = false
            }

            2 -> {
                isSelectStroke = false
                isChangeStrokeSize = false
                isChangeColorDraw = false
            }

            3 -> {
                isSelectStroke = false
                isChangeOpacity = false
                isChangeColorDraw = false
            }

            4 -> {
                isSelectStroke = false
                isChangeOpacity = false
                isChangeStrokeSize = false
            }
        }
    }

    /**
     * Refreshes all four panels because one click can switch one panel on and another off.
     */
    private fun showCurrentToolsInDrawNav() {
        showStrokeTypeOrNot()
        showChangeOpacityDrawOrNot()
        showChangeStrokeSizeDrawOrNot()
        showColorDrawOrNot()
    }

    /**
     * Shows the colour palette while its flag is set. The bar's background is computed from all
     * four flags, so every show method sets the same value whichever runs last.
     */
    private fun showColorDrawOrNot() {
        binding.changeColorDrawRoot.visibility =
            if (isChangeColorDraw) View.VISIBLE else View.GONE

        // bottom_nav_background is used only when no panel is open; any open panel switches to the
        // rectangle variant.
        binding.layoutAddDraw.background =
            if (!isChangeStrokeSize && !isChangeOpacity && !isChangeColorDraw && !isSelectStroke) ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background, theme
            ) else ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background_rectangle, theme
            )
        changeStateColorDraw()

    }

    /**
     * Stroke width comes straight from the size bar's progress.
     */
    private fun changeStrokeSize(size: Int) {
        try {
            if (shapeBuilder == null) shapeBuilder = ShapeBuilder()
            photoEditor.setShape(
                shapeBuilder!!.withShapeSize(size.toFloat())
            )
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Size and opacity share the changeSizeDrawRoot container: it shows when either flag is set,
     * while each seek bar inside shows only for its own flag.
     */
    private fun showChangeStrokeSizeDrawOrNot() {
        binding.changeSizeDrawRoot.visibility =
            if (isChangeStrokeSize || isChangeOpacity) View.VISIBLE else View.GONE
        binding.sbSize.visibility = if (isChangeStrokeSize) View.VISIBLE else View.GONE
        binding.layoutAddDraw.background =
            if (!isChangeStrokeSize && !isChangeOpacity && !isChangeColorDraw && !isSelectStroke) ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background, theme
            ) else ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background_rectangle, theme
            )
        changeStateStrokeSize()
    }

    /**
     * An active tool icon gets the primary-colour ripple and a light tint; an inactive one gets
     * the light ripple and a primary tint. The other changeState methods use the same pairing.
     */
    private fun changeStateStrokeSize() {
        if (isChangeStrokeSize) {
            binding.icSize.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_primary_color_item_borderless, theme
            )
            binding.icSize.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.icSize.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_light_item_borderless,
                theme
            )
            binding.icSize.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun changeStateColorDraw() {
        if (isChangeColorDraw) {
            binding.icColor.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_primary_color_item_borderless, theme
            )
            binding.icColor.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.icColor.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_light_item_borderless,
                theme
            )
            binding.icColor.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * The opacity seek bar is applied through the shared builder, created here when no draw-bar
     * handler has yet made one.
     */
    private fun changeOpacity(opacity: Int) {
        try {
            if (shapeBuilder == null) shapeBuilder = ShapeBuilder()

            // Seek bar progress p becomes shape opacity 2p, so 50 gives 100 and 99 gives 198.
            // Progress 100 alone is set to 255, fully opaque.
            if (opacity == 100) {
                photoEditor.setShape(shapeBuilder!!.withShapeOpacity(255))
            } else photoEditor.setShape(shapeBuilder!!.withShapeOpacity(opacity * 2))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Restyles both stroke buttons from isDashLine: the selected style gets the selected icon,
     * light text and active background, and the other gets the plain icon, grey text and plain
     * background.
     */
    private fun changeStateStrokeType() {
        binding.icSolidStroke.setImageDrawable(
            if (isDashLine) AppCompatResources.getDrawable(
                this, R.drawable.solid_line
            ) else AppCompatResources.getDrawable(this, R.drawable.solid_line_selected)
        )
        binding.icDashStroke.setImageDrawable(
            if (isDashLine) AppCompatResources.getDrawable(
                this, R.drawable.dash_line_selected
            ) else AppCompatResources.getDrawable(this, R.drawable.dash_line)
        )

        binding.tvSolidStroke.setTextColor(
            if (isDashLine) ContextCompat.getColor(
                this, ThemeUtil.getGreyColor3(this)
            ) else ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this))
        )
        binding.tvDashStroke.setTextColor(
            if (isDashLine) ContextCompat.getColor(
                this, ThemeUtil.getIconColorLight(this)
            ) else ContextCompat.getColor(this, ThemeUtil.getGreyColor3(this))
        )
        binding.btnSolidStroke.background =
            if (isDashLine) ContextCompat.getDrawable(
                this, R.drawable.bg_select_stroke
            ) else ContextCompat.getDrawable(this, R.drawable.bg_select_stroke_active)
        binding.btnDashStroke.background =
            if (!isDashLine) ContextCompat.getDrawable(
                this, R.drawable.bg_select_stroke
            ) else ContextCompat.getDrawable(this, R.drawable.bg_select_stroke_active)
    }

    /**
     * Wires the zoom bar and the four bottom-nav buttons of the normal mode.
     */
    private fun setEventClickBottomNav() {
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Maps progress to magnifier scale as (progress + 10) / 10, so progress 0 gives 1.0,
            // progress 10 gives 2.0 and progress 30 gives 4.0.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //set scale
                binding.magnifierLayout.setFactor((progress + 10) / 10.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // Toggling zoom also closes the filter bar; changeStateZoom then starts or stops the
        // magnifier.
        binding.btnZoom.setOnClickListener {
            isZooming = !isZooming
            isFiltering = false
            showFilterOrNot()
            changeStateZoom()
        }
        // Pressed while the filter bar is open, it acts like cancel without asking: the preview is
        // dropped and the last confirmed filter comes back.
        binding.btnFilter.setOnClickListener {
            if (isFiltering) {
                //1.back to normal state
                isZooming = false
                isFiltering = false
                showFilterOrNot()
                changeStateZoom()
                //2.back to old filter
                setToOldFilter()
                //3.back to normal nav
                changeMode(Constant.MODE_NORMAL)
            } else {
                //1.back to normal state
                isZooming = false
                // changeMode(MODE_FILTER) runs cancelAllBottomNavAction, which sets isFiltering to
                // false, so the flag has to be toggled after that call. Flipped from false here, it
                // ends up true and the filter bar stays open.
                changeStateZoom()
                //2.show filter nav
                changeMode(Constant.MODE_FILTER)
                //3.change filter state
                isFiltering = !isFiltering
                showFilterOrNot()
            }

        }
        // isDrawing is set here and not inside changeMode, and MODE_NORMAL clears it again.
        binding.btnAddDraw.setOnClickListener {
            isDrawing = true
            changeMode(Constant.MODE_DRAW)
        }
        binding.btnAddText.setOnClickListener {
            changeMode(Constant.MODE_ADD_TEXT)
        }
    }

    /**
     * Switches the whole screen between the normal, draw, text and filter layouts by setting each
     * bar's visibility. Every mode other than normal also stops zoom and closes the filter bar
     * through cancelAllBottomNavAction.
     */
    private fun changeMode(mode: Int) {
        when (mode) {
            // Besides the mode bars, this also hides the draw sub-panels for stroke, size and
            // colour.
            Constant.MODE_NORMAL -> {
                //0: normal mode with bottom nav
                isAddingText = false
                isDrawing = false
                binding.layoutTopBarNormal.visibility = View.VISIBLE
                binding.layoutBottomNav.visibility = View.VISIBLE

                binding.layoutTopAddText.visibility = View.GONE
                binding.changeStrokeRoot.visibility = View.GONE
                binding.changeSizeDrawRoot.visibility = View.GONE
                binding.changeColorDrawRoot.visibility = View.GONE

                binding.layoutTopDrawing.visibility = View.GONE
                binding.layoutAddDraw.visibility = View.GONE
                binding.layoutBottomAddText.visibility = View.GONE
                binding.layoutTopBarFilter.visibility = View.GONE
            }

            // Brush mode and a new default brush are set up only after the bars are swapped and
            // zoom has stopped.
            Constant.MODE_DRAW -> {
                //1: draw mode
                isAddingText = false
                binding.layoutTopBarNormal.visibility = View.GONE
                binding.layoutTopAddText.visibility = View.GONE
                binding.layoutBottomNav.visibility = View.GONE
                binding.layoutTopBarFilter.visibility = View.GONE
                binding.layoutTopDrawing.visibility = View.VISIBLE
                binding.layoutAddDraw.visibility = View.VISIBLE
                cancelAllBottomNavAction()
                startDrawing()
            }

            // Entering text mode opens the text editor dialog at once.
            Constant.MODE_ADD_TEXT -> {
                //2: add text
                isAddingText = true
                binding.layoutTopBarNormal.visibility = View.GONE
                binding.layoutTopDrawing.visibility = View.GONE
                binding.layoutAddDraw.visibility = View.GONE
                binding.layoutBottomNav.visibility = View.GONE
                binding.layoutTopBarFilter.visibility = View.GONE
                binding.layoutBottomAddText.visibility = View.VISIBLE
                binding.layoutTopAddText.visibility = View.VISIBLE
                cancelAllBottomNavAction()
                startAddingText()
            }

            // This branch closes the filter bar through cancelAllBottomNavAction; the filter
            // button reopens it by setting isFiltering afterwards.
            Constant.MODE_FILTER -> {
                // 3: filter mode
                isAddingText = true
                binding.layoutTopBarNormal.visibility = View.GONE
                binding.layoutBottomNav.visibility = View.GONE
                binding.layoutTopDrawing.visibility = View.GONE
                binding.layoutAddDraw.visibility = View.GONE
                binding.layoutBottomAddText.visibility = View.GONE
                binding.layoutTopAddText.visibility = View.GONE
                binding.layoutTopBarFilter.visibility = View.VISIBLE
                cancelAllBottomNavAction()

            }
        }
    }

    /**
     * Called only when text mode is entered; the Add more button calls addText directly.
     */
    private fun startAddingText() {
        addText()
    }

    /**
     * When the dialog reports Done, the text is added with the chosen colour and the text
     * palette's check mark moves to match. The editor then reports the new view through
     * onAddViewListener, which updates the counters.
     */
    private fun addText() {
        //show dialog to add text
        TextEditorDialogFragment.show(this)
            .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditorListener {
                override fun onDone(inputText: String, colorCode: Int) {
                    try {
                        val styleBuilder = TextStyleBuilder()
                        styleBuilder.withTextColor(colorCode)
                        photoEditor.addText(inputText, styleBuilder)
                        selectCurrentTextColor(colorCode)
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@EditPhotoActivity, getString(R.string.error), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    /**
     * Turns the editor's brush on and applies a new ShapeBuilder of width 20, so each draw session
     * starts from this builder instead of the earlier one.
     */
    private fun startDrawing() {
        try {
            photoEditor.setBrushDrawingMode(true)
            shapeBuilder = ShapeBuilder().withShapeSize(20f)
            photoEditor.setShape(shapeBuilder!!)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resets zoom and filter state together. changeStateZoom with false runs stopZoom, which
     * restores imgEdit and reapplies the current filter.
     */
    private fun cancelAllBottomNavAction() {
        isZooming = false
        isFiltering = false
        changeStateZoom()
        showFilterOrNot()
        changeStateFilterButton()
    }

    /**
     * Fourteen entries in display order, with None first and checked. A list position here is the
     * position the adapter passes to onFilterSelected and setZoomForLoupe.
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

    private fun initPhotoEditor() {
        try {
            // Text pinch scaling is on unless the starting intent sets the extra to false.
            val pinchTextScalable =
                intent.getBooleanExtra("PINCH_TEXT_SCALABLE", true)
            // The editor draws onto binding.imgEdit, and this activity receives its callbacks from
            // here on.
            photoEditor = PhotoEditor.Builder(this, binding.imgEdit)
                .setPinchTextScalable(pinchTextScalable).build() // build photo editor sdk
            photoEditor.setOnPhotoEditorListener(this)

            //when start app, dont have any filter nor zoom
            binding.imgEdit.source.setImageBitmap(editImage)
            binding.imgEdit.source.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Loads the magnifier image in non-zoom mode once imgToMagnify has been laid out.
            updateBitmap(false)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Posting to imgToMagnify delays the work until the view is laid out, and the coroutine then
     * runs updateBitmapCoroutine on the main dispatcher. initPhotoEditor passes false; startZoom
     * passes true.
     */
    private fun updateBitmap(isContinueZoom: Boolean) {
        try {
            //update bitmap once the view is laid out
            binding.imgToMagnify.post {
                CoroutineScope(Dispatchers.Main).launch {
                    updateBitmapCoroutine(isContinueZoom)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Two sources are handled. A gallery uri without a photo item, and a saved photo item. When
     * neither extra is present, editImage keeps whatever bitmap it already held.
     */
    private fun initEditImage() {
        // Get the image passed in the intent
        val imageFromGallery = intent.extras?.getParcelable<Uri>("imageFromGallery")
        photoItem = intent.extras?.getParcelable("photoItem")

        // Used only when the file name can be read; a null name skips decoding and leaves tvResult
        // unchanged.
        if (photoItem == null && imageFromGallery != null) {
            val imageName = getImageNameFromUri(imageFromGallery)
            imageName?.let {
                // The previous shared bitmap is recycled before being replaced, so that memory is
                // freed before the new decode.
                recycleBitmap(editImage)
                editImage = getBitmapFromUri(this, imageFromGallery)
                binding.tvResult.text = it
            }
        } else if (photoItem != null) {
            // A saved item hides the file name and shows share and delete, which only make sense
            // for an item that already has a stored uri.
            val uri = Uri.parse(photoItem?.uri)
            editImage = getBitmapFromUri(this, uri)
            binding.tvResult.visibility = View.GONE
            binding.btnShare.visibility = View.VISIBLE
            binding.btnDelete.visibility = View.VISIBLE
        }
        setContainerView()

    }

    /**
     * Reads the OpenableColumns display name from the first row of the content resolver query.
     */
    private fun getImageNameFromUri(uri: Uri): String? {
        // get name of image from uri
        val cursor = contentResolver.query(uri, null, null, null, null)
        val displayNameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)

        cursor?.moveToFirst()
        // If the query returns null, imageName is null and initEditImage skips the gallery image.
        val imageName = cursor?.getString(displayNameIndex ?: -1)

        cursor?.close()

        return imageName
    }

    /**
     * Opens the uri through the content resolver and decodes the whole stream at full size.
     */
    private fun getBitmapFromUri(context: Context, imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // decodeStream returns null when the data can't be decoded, and an unreadable uri ends
            // in the caught IOException. Both leave the result null. The stream is closed after.
            bitmap = context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Highlights or clears the zoom icon and then starts or stops the magnifier.
     * cancelAllBottomNavAction and both zoom and filter clicks route through here.
     */
    private fun changeStateZoom() {
        if (isZooming) {
            binding.icZoom.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_primary_color_item_borderless,
                theme
            )
            binding.icZoom.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            startZoom()
        } else {
            binding.icZoom.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_light_item_borderless,
                theme
            )
            binding.icZoom.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            stopZoom()
        }
    }

    /**
     * Besides the icon, switches the editor between erasing and normal brushing; an editor failure
     * shows a toast.
     */
    private fun changeStateEraser() {
        try {
            if (isErasing) {
                binding.icEraser.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.ripple_primary_color_item_borderless,
                    theme
                )
                binding.icEraser.setColorFilter(
                    ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                photoEditor.brushEraser()
            } else {
                binding.icEraser.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.ripple_light_item_borderless,
                    theme
                )
                binding.icEraser.setColorFilter(
                    ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                photoEditor.endEraser()
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Styles the stroke-type icon the same way as the other active and inactive draw tools.
     */
    private fun changeStateSelectStroke() {
        if (isSelectStroke) {
            binding.icStroke.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_primary_color_item_borderless, theme
            )
            binding.icStroke.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.icStroke.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_light_item_borderless,
                theme
            )
            binding.icStroke.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Swaps the editor view for the magnifier image and its zoom bar, and enables touches on the
     * magnifier so it can follow the finger.
     */
    private fun startZoom() {
        updateBitmap(true)
        binding.magnifierLayout.isClickable = true
        binding.magnifierLayout.isLongClickable = true
        binding.imgToMagnify.visibility = View.VISIBLE
        binding.sbZoom.visibility = View.VISIBLE
        binding.magnifierLayout.isClickable = true
        binding.magnifierLayout.isLongClickable = true
        binding.imgEdit.visibility = View.GONE
    }

    /**
     * Null or already recycled bitmaps are skipped, and failures are only logged.
     */
    internal fun recycleBitmap(bitmap: Bitmap?) {
        try {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reapplies curFilter before the editor view comes back, then stops the magnifier and disables
     * its touches.
     */
    private fun stopZoom() {
        changeFilter()
        binding.magnifierLayout.stopZooming()
        binding.sbZoom.visibility = View.GONE
        binding.magnifierLayout.isClickable = false
        binding.magnifierLayout.isLongClickable = false
        binding.imgToMagnify.visibility = View.GONE
        binding.imgEdit.visibility = View.VISIBLE
    }

    /**
     * Opens or closes the filter strip from isFiltering and switches the bottom nav to the
     * rectangle background while the strip is open.
     */
    private fun showFilterOrNot() {
        binding.filtersRoot.visibility = if (isFiltering) View.VISIBLE else View.GONE
        binding.layoutBottomNav.background =
            if (isFiltering) ResourcesCompat.getDrawable(
                resources,
                R.drawable.bottom_nav_background_rectangle,
                theme
            ) else ResourcesCompat.getDrawable(
                resources,
                R.drawable.bottom_nav_background,
                theme
            )
        changeStateFilterButton()
    }

    /**
     * Counterpart of showChangeStrokeSizeDrawOrNot for the opacity bar in the same shared
     * container.
     */
    private fun showChangeOpacityDrawOrNot() {
        binding.changeSizeDrawRoot.visibility =
            if (isChangeStrokeSize || isChangeOpacity) View.VISIBLE else View.GONE
        binding.sbOpacity.visibility = if (isChangeOpacity) View.VISIBLE else View.GONE
        binding.layoutAddDraw.background =
            if (!isChangeStrokeSize && !isChangeOpacity && !isChangeColorDraw && !isSelectStroke) ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background, theme
            ) else ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background_rectangle, theme
            )
        changeStateOpacity()
    }

    /**
     * Styles the opacity icon from isChangeOpacity.
     */
    private fun changeStateOpacity() {
        if (isChangeOpacity) {
            binding.icOpacity.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_primary_color_item_borderless, theme
            )
            binding.icOpacity.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.icOpacity.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_light_item_borderless,
                theme
            )
            binding.icOpacity.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Shows the solid and dash choices while isSelectStroke is set.
     */
    private fun showStrokeTypeOrNot() {
        binding.changeStrokeRoot.visibility = if (isSelectStroke) View.VISIBLE else View.GONE
        binding.layoutAddDraw.background =
            if (!isChangeStrokeSize && !isChangeOpacity && !isChangeColorDraw && !isSelectStroke) ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background, theme
            ) else ResourcesCompat.getDrawable(
                resources, R.drawable.bottom_nav_background_rectangle, theme
            )


        changeStateSelectStroke()
    }

    /**
     * Styles the filter icon from isFiltering; showFilterOrNot and cancelAllBottomNavAction both
     * call it.
     */
    private fun changeStateFilterButton() {
        if (isFiltering) {
            binding.icFilter.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_primary_color_item_borderless,
                theme
            )
            binding.icFilter.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorLight(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.icFilter.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ripple_light_item_borderless,
                theme
            )
            binding.icFilter.setColorFilter(
                ContextCompat.getColor(this, ThemeUtil.getIconColorPrimary(this)),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Checks the text palette entry whose parsed colour equals colorCode, trying indices 0 to 8 in
     * order. Example: a colorCode equal to parseColor("#FF4D4D") checks index 1. A colour matching
     * none of the nine leaves the current check mark as it is.
     */
    private fun selectCurrentTextColor(colorCode: Int) {
        if (colorCode == Color.parseColor(colorList[0].color)) colorAddTextAdapter.changeCheckedItem(
            0
        )
        else if (colorCode == Color.parseColor(colorList[1].color)) colorAddTextAdapter.changeCheckedItem(
            1
        )
        else if (colorCode == Color.parseColor(colorList[2].color)) colorAddTextAdapter.changeCheckedItem(
            2
        )
        else if (colorCode == Color.parseColor(colorList[3].color)) colorAddTextAdapter.changeCheckedItem(
            3
        )
        else if (colorCode == Color.parseColor(colorList[4].color)) colorAddTextAdapter.changeCheckedItem(
            4
        )
        else if (colorCode == Color.parseColor(colorList[5].color)) colorAddTextAdapter.changeCheckedItem(
            5
        )
        else if (colorCode == Color.parseColor(colorList[6].color)) colorAddTextAdapter.changeCheckedItem(
            6
        )
        else if (colorCode == Color.parseColor(colorList[7].color)) colorAddTextAdapter.changeCheckedItem(
            7
        )
        else if (colorCode == Color.parseColor(colorList[8].color)) colorAddTextAdapter.changeCheckedItem(
            8
        )
    }

    /**
     * Keeps the text palette in step when the editor reports a text edit with a new colour.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        selectCurrentTextColor(colorCode)
    }

    /**
     * Each call adds one to both counters: numberOfChange for the back prompt and numberOfDrawDone
     * for undoing the current session.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        numberOfChange++
        numberOfDrawDone++
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {

    }

    override fun onStartViewChangeListener(viewType: ViewType) {

    }

    override fun onStopViewChangeListener(viewType: ViewType) {

    }

    override fun onTouchSourceImage(event: MotionEvent) {

    }

    /**
     * Same outcome as a REQUEST_CODE_DELETE result: on success the rows are deleted in the
     * background and the screen closes; on failure only a toast is shown.
     */
    override fun onDeleteComplete(success: Boolean) {
        // Same outcome as the REQUEST_CODE_DELETE result: on success the rows are removed in the
        // background and the screen closes. On failure only a toast is shown.
        if (success) {
            // Reads imagesToDelete, so this relies on the delete click having set it first.
            CoroutineScope(Dispatchers.IO).launch {
                val myPhotoDao = MyDatabase.getInstance(this@EditPhotoActivity).MyPhotoDao()
                myPhotoDao.deleteItems(imagesToDelete)
            }
            Toast.makeText(this@EditPhotoActivity, getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show()
            finish()
        } else {
            Toast.makeText(this@EditPhotoActivity, getString(R.string.delete_error), Toast.LENGTH_SHORT).show()
        }
    }

}
