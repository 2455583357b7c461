/*
 * Shows the photos stored through MyPhotoDao in a three-column grid, lets the user pick several to
 * share or delete, and opens the camera screen, the gallery or the photo editor after an
 * interstitial ad. On create it loads the DAO entries on the IO dispatcher, drops entries whose
 * file is gone, and then fills mListPhoto on the main thread. Selection lives in three places that
 * must agree: each item's isSelected flag, mListSelected and isSelectAll, and updateView redraws
 * the controls from them. A delete result arrives through onDeleteComplete or onActivityResult.
 * Both hand a copy of the selection to the DAO and set deleteResult so updateAfterDelete removes
 * those items. Opening the gallery needs an image-read permission, with a dialog that leads to app
 * settings when the system will not ask again.
 */
package com.tools.magnifyingglass.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.database.MyDatabase
import com.tools.magnifyingglass.database.MyPhotoDao
import com.tools.magnifyingglass.databinding.ActivityMyPhotoBinding
import com.tools.magnifyingglass.gallery.GalleryActivity
import com.tools.magnifyingglass.model.MyPhotoItem
import com.tools.magnifyingglass.ui.adapter.PhotoAdapter
import com.tools.magnifyingglass.util.DeleteImgUtil
import com.tools.magnifyingglass.util.OnDeleteCompleteListener
import com.tools.magnifyingglass.util.PermissionsHelper
import com.tools.magnifyingglass.util.ShareUtils
import com.tools.magnifyingglass.util.ThemeUtil

import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPhotoActivity : BaseActivity(), PhotoAdapter.OnGalleryPhotoListener, OnDeleteCompleteListener {

    private lateinit var photoAdapter: PhotoAdapter
    /**
     * The list passed to PhotoAdapter in setupView; updateList refills it in place with clear and
     * addAll and then notifies the adapter.
     */
    private val mListPhoto = ArrayList<MyPhotoItem>()
    private lateinit var dao: MyPhotoDao
    /**
     * Items currently ticked. Delete and share act on this list, and it must be emptied whenever
     * the items' isSelected flags are cleared, or the two disagree.
     */
    private val mListSelected = ArrayList<MyPhotoItem>()
    /**
     * The photo last opened in EditPhotoActivity; onResume checks it on return.
     */
    private var itemSelected: MyPhotoItem? = null
    private var isSelectAll = false
    private var isComeFromDelete = true
    /**
     * Set to true only by a successful delete result. updateAfterDelete reads it and always resets
     * it to false.
     */
    private var deleteResult = false
    private lateinit var binding: ActivityMyPhotoBinding
    private var isFirstOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isFirstOpen = true
        // Registers this activity so DeleteImgUtil can report a finished delete through
        // onDeleteComplete.
        DeleteImgUtil.setOnDeleteCompleteListener(this)
        dao = MyDatabase.getInstance(this).MyPhotoDao()
        setupTheme()
        // setupView must run before loadListTask, because the main-thread part of the load calls
        // updateList, which uses the lateinit photoAdapter.
        setupView()
        loadListTask()
        setupEvent()
    }

    private fun initNative() {
        // Called only from updateList once at least two photos are listed.
        AdsUtil.showNativeAds(
            this,
            "NATIVE_MY_PHOTO",
            binding.nativeView,
            R.layout.admob_native_normal_nomedia,
            R.layout.shimmer_native_normal_nomedia
        )
    }

    /**
     * The select-all controls are only useful when there is something to select, so they are
     * hidden together with the list whenever it is empty.
     */
    private fun showViewEmptyOrNot() {
        binding.layoutEmpty.visibility =
            if (mListPhoto.isEmpty()) View.VISIBLE else View.GONE
        binding.tvSelectAll.visibility =
            if (mListPhoto.isEmpty()) View.GONE else View.VISIBLE
        binding.cbSelectAll.visibility =
            if (mListPhoto.isEmpty()) View.GONE else View.VISIBLE
    }


    private fun setupTheme() {
        binding.progressBar.isIndeterminate = true
        // MULTIPLY tints the indeterminate spinner with the theme's primary colour string.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            Color.parseColor(ThemeUtil.getPrimaryColorString(this)),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Loading state: the grid and every action button are hidden until processed runs.
     */
    private fun processing() {
        binding.progressBar.visibility = View.VISIBLE
        binding.rvMyPhoto.visibility = View.GONE
        binding.btnCamera.visibility = View.GONE
        binding.btnAddFromGallery.visibility = View.GONE
        binding.tvSelectAll.visibility = View.GONE
        binding.cbSelectAll.visibility = View.GONE
    }

    internal fun processed() {
        binding.progressBar.visibility = View.GONE
        binding.rvMyPhoto.visibility = View.VISIBLE
        binding.btnCamera.visibility = View.VISIBLE
        binding.btnAddFromGallery.visibility = View.VISIBLE
        // Select-all stays hidden here; updateList runs right after and shows it again through
        // showViewEmptyOrNot if the list is not empty.
        binding.tvSelectAll.visibility = View.GONE
        binding.cbSelectAll.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupEvent() {

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.cbSelectAll.setOnClickListener {
            // Flips the whole selection. With 5 photos and 2 ticked, isSelectAll goes false to
            // true, all 5 flags become true and mListSelected is replaced by all 5 items; a second
            // tap clears every flag and the list.
            isSelectAll = !isSelectAll
            mListPhoto.forEach {
                it.isSelected = isSelectAll
            }
            photoAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                mListSelected.clear()
                mListSelected.addAll(mListPhoto)
                photoAdapter.setStateSelectOrNot(true)
            } else {
                mListSelected.clear()
                photoAdapter.setStateSelectOrNot(false)
            }
            updateView()
        }


        binding.btnCamera.setOnClickListener {
            openCamera()
        }

        binding.btnAddFromGallery.setOnClickListener {
            checkPermissionImage()
        }
        binding.btnDelete.setOnClickListener {
            // The outcome is handled in onDeleteComplete or, for a request made with
            // REQUEST_CODE_DELETE, in onActivityResult.
            DeleteImgUtil.deleteImg(this, mListSelected)
        }
        binding.btnShare.setOnClickListener {
            val uris: ArrayList<Uri> = arrayListOf()
            // Items whose uri is null are skipped, so the share list can be shorter than the
            // selection.
            mListSelected.forEach {
                it.uri?.let { it1 ->
                    Uri.parse(it1)
                }?.let { uri ->
                    uris.add(uri)
                }
            }
            ShareUtils.shareMultiImageUsingUri(this, uris)
            isComeFromDelete = true
        }
    }

    private fun openCamera() {
        // MainActivity starts only once the interstitial callback reports the ad closed; the extra
        // marks the launch as coming from this screen.
        Ads.getInstance()
            .showInterstitialFunction(this, "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    val intent = Intent(this@MyPhotoActivity, MainActivity::class.java)
                    intent.putExtra("isComeFromMyPhoto", true)
                    startActivity(intent)
                }

                override fun onResetAds() {
                    super.onResetAds()
                    // On reset, the stored interstitial for "INTER_BUTTON" is set to null and a
                    // new one is loaded for the same key.
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(
                        this@MyPhotoActivity,
                        "INTER_BUTTON"
                    )
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAfterDelete() {
        if (deleteResult) {
            // Xóa các item
            mListPhoto.removeAll(mListSelected.toSet())
            mListSelected.clear()
            photoAdapter.notifyDataSetChanged()
            updateView()
            showViewEmptyOrNot()
        }
        // Reset even when nothing was removed, so a later call does nothing unless a new success
        // sets it again.
        deleteResult = false
    }

    private fun updateView() {
        binding.cbSelectAll.setImageDrawable(
            if (isSelectAll) ContextCompat.getDrawable(
                this,
                R.drawable.ic_checkbox_selected
            )
            else ContextCompat.getDrawable(
                this,
                R.drawable.ic_checkbox_unselected
            )
        )
        // The camera and gallery buttons show only with an empty selection; the bottom bar shows
        // only while something is selected.
        binding.btnCamera.visibility = if (mListSelected.isEmpty()) View.VISIBLE else View.GONE
        binding.btnAddFromGallery.visibility =
            if (mListSelected.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutBottomNav.visibility = if (mListSelected.isEmpty()) View.GONE else View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_DELETE is handled. Every result code refreshes through
        // updateAfterDelete, but only RESULT_OK sets deleteResult and removes the selected items.
        if (requestCode == DeleteImgUtil.REQUEST_CODE_DELETE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A copy goes to the IO job: updateAfterDelete clears mListSelected first.
                    val deletedItems = ArrayList(mListSelected)
                    CoroutineScope(Dispatchers.IO).launch {
                        dao.deleteItems(deletedItems)
                    }
                    deleteResult = true
                    isComeFromDelete = true
                    // updateAfterDelete removes the items from mListPhoto and clears mListSelected
                    // right away, while the DAO delete in the coroutine above may still be
                    // running.
                    updateAfterDelete()

                    Toast.makeText(
                        this,
                        getString(R.string.delete_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                Activity.RESULT_CANCELED -> {
                    // The selection is left as it is, so the user can try deleting the same items
                    // again.
                    deleteResult = false
                    isComeFromDelete = true
                    updateAfterDelete()
                    Toast.makeText(
                        this,
                        getString(R.string.delete_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    deleteResult = false
                    isComeFromDelete = true
                    updateAfterDelete()
                    Toast.makeText(
                        this,
                        getString(R.string.delete_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onPause() {
        isFirstOpen = false
        super.onPause()
    }

    private fun loadListTask() {
        // Shows the spinner; the main-thread block below swaps it back for the grid.
        processing()
        CoroutineScope(Dispatchers.IO).launch {
            val listPhotoTmp = ArrayList(dao.getAllItems())
            // Entries whose file no longer exists are dropped from the database and the list
            val listTmpToRemove = ArrayList<MyPhotoItem>()
            // Items are only collected inside this loop and taken out of listPhotoTmp after it, so
            // removal never shifts the indices being walked. Each missing entry is deleted from
            // the DAO one at a time. If an entry throws, the stack trace is printed and the entry
            // stays in the list.
            for (i in listPhotoTmp.indices) {
                try {
                    val filePath = listPhotoTmp[i].filePath
                    val file = filePath?.let { File(it) }
                    if (file == null || !file.exists()) {
                        listTmpToRemove.add(listPhotoTmp[i])
                        dao.deleteItem(listPhotoTmp[i])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (listTmpToRemove.isNotEmpty()) {
                listTmpToRemove.forEach { item ->
                    listPhotoTmp.remove(item)
                }
            }

            CoroutineScope(Dispatchers.Main).launch {
                // The IO work can outlast the screen, so views are touched only while the activity
                // is neither destroyed nor finishing.
                if (!this@MyPhotoActivity.isDestroyed && !this@MyPhotoActivity.isFinishing) {
                    processed()
                    updateList(listPhotoTmp)
                }
            }
        }
    }

    override fun onResume() {
        // itemSelected is set when a photo is opened for editing. If its uri no longer resolves on
        // return, that item alone is dropped; a selection of other photos stays.
        itemSelected?.let {
            val uri = Uri.parse(it.uri)
            // A uri that no longer resolves means the file was removed while the editor was open.
            if (!isFileExist(this, uri)) {
                mListPhoto.remove(it)
                mListSelected.remove(it)
                photoAdapter.notifyDataSetChanged()
                showViewEmptyOrNot()
                updateView()
            }
        }
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateList(list: ArrayList<MyPhotoItem>) {
        mListPhoto.clear()
        mListPhoto.addAll(list)
        showViewEmptyOrNot()
        photoAdapter.notifyDataSetChanged()
        // The native ad needs at least two photos: with one photo initNative is not called, with
        // two it is.
        if (mListPhoto.size >= 2) {
            initNative()
        }
    }

    private fun setupView() {
        photoAdapter = PhotoAdapter(this@MyPhotoActivity, mListPhoto).setListener(this@MyPhotoActivity)
        // Three columns; the adapter reports taps back to this activity through the listener
        // interface.
        binding.rvMyPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvMyPhoto.adapter = photoAdapter
    }

    override fun onPhotoClick(item: MyPhotoItem?, position: Int, itemView: View?) {
        if (item == null)
            return

        Ads.getInstance().showInterstitialFunction(this, "INTER_BUTTON", object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()

                isComeFromDelete = false
                val intent =
                    Intent(this@MyPhotoActivity, EditPhotoActivity::class.java)
                // itemSelected is set only after the ad closes, just before the editor starts, so
                // onResume checks it when the user returns.
                itemSelected = item
                intent.putExtra("photoItem", item)
                this@MyPhotoActivity.startActivity(intent)
            }

            override fun onResetAds() {
                super.onResetAds()
                AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                AdsUtil.loadAdInterstitial(this@MyPhotoActivity, "INTER_BUTTON")
            }
        })


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPhotoClickSelect(item: MyPhotoItem?, position: Int, itemView: View?) {
        // Toggles the flag at position first and then reads item.isSelected, so it relies on item
        // being the same object as mListPhoto[position].
        mListPhoto[position].isSelected = !mListPhoto[position].isSelected
        photoAdapter.changeSelectedItem(position)

        if (item != null) {
            if (item.isSelected) {
                mListSelected.add(item)
                photoAdapter.setStateSelectOrNot(true)
                // With 3 photos and 2 already ticked, ticking the third makes the sizes 3 and 3,
                // so isSelectAll turns true and the select-all box shows as checked.
                if (mListSelected.size == mListPhoto.size) {
                    isSelectAll = true
                    updateView()
                } else {
                    isSelectAll = false
                    updateView()
                }
            } else {
                mListSelected.remove(item)
                // setStateSelectOrNot(false) is called only once the last ticked item is removed;
                // removing one of several leaves it unchanged.
                if (mListSelected.isEmpty()) photoAdapter.setStateSelectOrNot(false)
                isSelectAll = false
                updateView()

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPhotoLongClick(item: MyPhotoItem?, position: Int, itemView: View?) {
        // Same toggle and bookkeeping as onPhotoClickSelect, so a long press starts or extends the
        // selection the same way a tap does.
        mListPhoto[position].isSelected = !mListPhoto[position].isSelected
        photoAdapter.changeSelectedItem(position)

        if (item != null) {
            if (item.isSelected) {
                mListSelected.add(item)
                photoAdapter.setStateSelectOrNot(true)
                if (mListSelected.size == mListPhoto.size) {
                    isSelectAll = true
                    updateView()
                } else {
                    isSelectAll = false
                    updateView()
                }
            } else {
                mListSelected.remove(item)
                if (mListSelected.isEmpty()) photoAdapter.setStateSelectOrNot(false)
                isSelectAll = false
                updateView()
            }
        }
    }

    override fun onDeleteComplete(success: Boolean) {
        // success decides whether updateAfterDelete removes the selected items from the screen.
        isComeFromDelete = success
        deleteResult = success
        if (success) {
            // A copy is taken because updateAfterDelete, called below, clears mListSelected before
            // the IO job may run.
            val deletedItems = ArrayList(mListSelected)
            CoroutineScope(Dispatchers.IO).launch {
                dao.deleteItems(deletedItems)
            }

            Toast.makeText(
                this,
                getString(R.string.delete_successfully),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(this, getString(R.string.delete_error), Toast.LENGTH_SHORT).show()
        }

        updateAfterDelete()
    }

    private fun isFileExist(context: Context, uri: Uri): Boolean {
        // From Android 10 on, DocumentFile.fromSingleUri checks the uri whatever its scheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val documentFile = DocumentFile.fromSingleUri(context, uri)
            return documentFile != null && documentFile.exists()
        } else {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    // A content uri counts as existing when the query returns a cursor with at
                    // least one row; a null cursor gives false.
                    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        cursor.moveToFirst()
                    } ?: false
                }

                ContentResolver.SCHEME_FILE -> {
                    // A file uri is checked through its path; a null path gives false.
                    uri.path?.let { path ->
                        val file = File(path)
                        val documentFile = DocumentFile.fromFile(file)
                        documentFile.exists()
                    } ?: false
                }

                else -> false
            }
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started. On return from Settings the permission is checked again, and
     * the gallery opens if it was granted there; the result itself is not used.
     */
    private val settingForResultImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (PermissionsHelper.permissionNeededExternal(this)) {
            openGalleryActivity()
        }
    }

    private fun openGalleryActivity() {
        Ads.getInstance()
            .showInterstitialFunction(this, "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // GalleryActivity starts only once the interstitial callback reports the ad
                    // closed.
                    startActivity(Intent(this@MyPhotoActivity, GalleryActivity::class.java))
                }

                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(this@MyPhotoActivity, "INTER_BUTTON")
                }
            })
    }

    /**
     * A denial the system will not ask about again shows the settings dialog, since only Settings
     * can grant it then. After any other denial nothing further happens here.
     */
    private val requestPermissionImage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The same API-level choice of permission as checkPermissionImage is needed here
                // so the rationale check asks about the permission that was requested.
                openGalleryActivity()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showDialogOpenSettings()
            }
        }

    private fun checkPermissionImage() {
        // When PermissionsHelper.permissionNeededExternal returns true, the gallery opens without
        // asking.
        if (PermissionsHelper.permissionNeededExternal(this)) {
            openGalleryActivity()
        } else {
            // From Android 13 image access is requested with READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
            // If a rationale is due, the settings dialog is shown instead of the system prompt;
            // otherwise the permission is requested through requestPermissionImage.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showDialogOpenSettings()
            } else {
                requestPermissionImage.launch(permission)
            }
        }
    }

    private fun showDialogOpenSettings() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        // The dialog layout is inflated with the app theme from ThemeUtil so its views pick up the
        // selected theme.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(this, ThemeUtil.getTheme(this))

        val dialogView: View =
            LayoutInflater.from(contextThemeWrapper).inflate(R.layout.dialog_need_permission, null)

        builder.setView(dialogView)

        val alertDialog: AlertDialog = builder.create()
        val tvOpenSettings = dialogView.findViewById<TextView>(R.id.tv_open_setting)
        val imgBack = dialogView.findViewById<ImageView>(R.id.imgBack)

        tvOpenSettings.setOnClickListener {
            val appSettingsIntent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            appSettingsIntent.data = uri
            // Settings is opened through settingForResultImage, so the permission is checked again
            // when the user comes back.
            settingForResultImage.launch(appSettingsIntent)
            alertDialog.dismiss()
        }

        imgBack.setOnClickListener {
            alertDialog.dismiss()
        }
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

    }
}
