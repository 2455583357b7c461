/*
 * Shows the device's photos in a four-column grid, grouped by album, and lets the user pick one
 * photo. After an interstitial ad, it opens EditPhotoActivity with that photo's uri. On view
 * creation it wires the views and builds the adapter around mListPhoto. It then loads all albums
 * on the IO dispatcher and, back on Main, fills mListAlbum and the photos of the album at
 * mCurPosAlbum. The album button toggles an AlbumFragment in a child container through the back
 * stack. Picking an album refills mListPhoto in place and clears the selection, so selectedItem
 * always refers to the list being shown.
 */
package com.tools.magnifyingglass.gallery

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseFragment
import com.tools.magnifyingglass.ui.activity.EditPhotoActivity
import com.tools.magnifyingglass.util.GalleryUtils
import com.tools.magnifyingglass.util.RemoteConfigUtil
import com.tools.magnifyingglass.util.ThemeUtil

import io.sad.monster.ads.AdmobBanner
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryFragment : BaseFragment(), GalleryPhotoAdapter.OnGalleryPhotoListener,
    AlbumFragment.OnAlbumListener, View.OnClickListener {

    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    private var layoutNoData: View? = null
    private var layoutProgress: View? = null
    private var rvPhoto: RecyclerView? = null
    private var imgShowHideAlbum: ImageView? = null
    private var tvAlbumName: TextView? = null
    private var tvNext: TextView? = null

    private var progressBar: ProgressBar? = null

    /**
     * Set only by onPhotoClick after its checks pass, and reset to null whenever another album is
     * chosen; goToEditPhoto refuses to continue while it is null.
     */
    private var selectedItem: PhotoItem? = null

    private var galleryPhotoAdapter: GalleryPhotoAdapter? = null

    /**
     * Handed to the adapter itself, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged, rather than reassigned.
     */
    private val mListPhoto = mutableListOf<PhotoItem>()
    /**
     * The album button does nothing while this is empty, i.e. before loading finishes or when the
     * gallery has no albums.
     */
    private val mListAlbum = mutableListOf<AlbumItem>()
    /**
     * Index 0 is labeled with R.string.all instead of its bucket name, and it is the album shown
     * after the first load.
     */
    private var mCurPosAlbum = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(view)
    }

    /**
     * Chooses the ad format from the remote config value; any value other than 1 to 4 shows
     * nothing. It returns early when the view is gone, since it runs after an asynchronous load.
     */
    private fun initNative() {
        if (view == null) return

        val typeStyleNative = RemoteConfigUtil.getStyleAdsSelectImage()
        // 1 shows a normal native ad, 2 a collapsible banner, 3 a large banner, and 4 a small
        // native ad, all in native_view.
        if (typeStyleNative == 1L) {
            AdsUtil.showNativeAds(
                mContext, "NATIVE_GALLERY",
                view?.findViewById(R.id.native_view),
                R.layout.admob_native_normal,
                R.layout.shimmer_native_normal
            )
        } else if (typeStyleNative == 2L) {
            AdsUtil.addCollapsibleBanner(requireActivity(), view?.findViewById(R.id.native_view), AdsUtil.getKeyCollapsibleBannerGallery(requireContext()))
        } else if (typeStyleNative == 3L) {
            AdsUtil.addAdmobBannerCustom(requireActivity(), view?.findViewById(R.id.native_view), AdsUtil.getKeyBannerAd(requireContext(), "BANNER_GALLERY"), AdmobBanner.SIZE.LARGE_BANNER)
        } else if (typeStyleNative == 4L) {
            AdsUtil.showNativeAds(requireContext(), "NATIVE_GALLERY",
                view?.findViewById(R.id.native_view),
                R.layout.admob_native_small,
                R.layout.shimmer_native_small)
        }
    }

    /**
     * Tints the indeterminate spinner with the theme's primary color using MULTIPLY.
     */
    private fun setupTheme() {
        progressBar?.isIndeterminate = true
        progressBar?.indeterminateDrawable?.setColorFilter(Color.parseColor(ThemeUtil.getPrimaryColorString(requireContext())), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Views and the adapter must be in place before loadListTask, because updateList writes to
     * them when the load completes.
     */
    private fun setUpView(view: View) {
        view.findViewById<View>(R.id.btn_back).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_album).setOnClickListener(this)

        layoutProgress = view.findViewById(R.id.layout_progress)
        layoutNoData = view.findViewById(R.id.layout_no_data)
        rvPhoto = view.findViewById(R.id.rv_photo)
        imgShowHideAlbum = view.findViewById(R.id.img_album)
        tvAlbumName = view.findViewById(R.id.tv_album)
        tvNext = view.findViewById(R.id.tvNext)
        tvNext?.setOnClickListener(this)
        progressBar = view.findViewById(R.id.av_loading_indicators)

        setupTheme()
        galleryPhotoAdapter = GalleryPhotoAdapter(requireContext(), mListPhoto).setListener(this)
        rvPhoto?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = galleryPhotoAdapter
        }
        loadListTask()
    }

    /**
     * Whether an added fragment sits in fragment_album decides between hiding and showing the
     * album panel.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_back) {
            onBackPressed()
        } else if (view.id == R.id.btn_album) {
            if (mListAlbum.size > 0) {
                val fragment = childFragmentManager.findFragmentById(R.id.fragment_album)
                if (fragment != null && fragment.isAdded)
                    hideAlbumFragment() else showAlbumFragment()
            }
        } else if (view.id == R.id.tvNext) {
            goToEditPhoto()
        }
    }

    /**
     * Flips the arrow between 0 and 180 degrees over 200 ms: hiding goes from 0 to 180, and
     * showing goes from -180 back to 0.
     */
    private fun startAnim(show: Boolean) {
        val imgShowHideAlbum = imgShowHideAlbum ?: return
        if (!show) {
            ObjectAnimator.ofFloat(imgShowHideAlbum, View.ROTATION, 0f, 180f).setDuration(200).start()
        } else {
            ObjectAnimator.ofFloat(imgShowHideAlbum, View.ROTATION, -180f, 0f).setDuration(200).start()
        }
    }

    /**
     * The back-stack entry is named after the fragment's class name, so hideAlbumFragment and
     * onBackPressed can pop exactly this entry by that name.
     */
    private fun showAlbumFragment() {
        val fragment = AlbumFragment.newInstance(mListAlbum).setListener(this)
        val tag = fragment::class.java.name
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.menu_up, R.anim.menu_down, R.anim.menu_pop_enter,
            R.anim.menu_pop_exit)
        transaction.replace(R.id.fragment_album, fragment)
        transaction.addToBackStack(tag)
        transaction.commit()
        startAnim(true)
    }

    /**
     * Pops the named entry inclusively, which removes the panel. The arrow animates even when no
     * AlbumFragment was present.
     */
    private fun hideAlbumFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_album)
        if (fragment is AlbumFragment && fragment.isAdded) {
            val tag = fragment::class.java.name
            childFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        startAnim(false)
    }

    /**
     * Null or photo-less albums are ignored and leave the panel open. The selection and the
     * adapter's checked position are cleared before the list is swapped, so no old position
     * carries over into the new album.
     */
    override fun onAlbumClicked(item: AlbumItem?, albumPosition: Int) {
        if (item == null) return
        val listPhoto = item.list_photo
        if (listPhoto != null && listPhoto.isNotEmpty()) {
            selectedItem = null
            galleryPhotoAdapter?.changeCheckedItem(-1)
            mListPhoto.clear()
            mListPhoto.addAll(listPhoto)
            mCurPosAlbum = albumPosition
            updateTextAlbumName()
            galleryPhotoAdapter?.notifyDataSetChanged()

            // Jumps back to the first photo of the newly shown album.
            if (rvPhoto != null && mListPhoto.size > 0) {
                rvPhoto!!.scrollToPosition(0)
            }
            hideAlbumFragment()
        }
    }

    /**
     * Items flagged as errors, or whose file no longer exists, only show a toast and leave the
     * current selection unchanged.
     */
    override fun onPhotoClick(item: PhotoItem?, position: Int, itemView: View?) {
        if (item == null)
            return
        val isError = item.isIs_error
        val path = item.path

        if (isError) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.error_file), Toast.LENGTH_SHORT).show()
            return
        }
        if (!File(path).exists()) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.error), Toast.LENGTH_SHORT).show()
            return
        }

        selectedItem = item
        galleryPhotoAdapter?.changeCheckedItem(position)
    }

    /**
     * EditPhotoActivity is started only from onAdClosed, receiving the selected uri under the key
     * "imageFromGallery".
     */
    private fun goToEditPhoto() {
        if (selectedItem != null) {

            Ads.getInstance().showInterstitialFunction(requireContext(), "INTER_BUTTON", object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    val mIntent = Intent(requireContext(), EditPhotoActivity::class.java)
                    mIntent.putExtra("imageFromGallery", selectedItem!!.uri)
                    startActivity(mIntent)
                }

                // Drops the cached INTER_BUTTON ad and requests a new one.
                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                    AdsUtil.loadAdInterstitial(requireContext(), "INTER_BUTTON")
                }
            })


        } else {
            Toast.makeText(requireContext(), requireContext().getString(R.string.select_image_you_want_to_add),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the album panel and flips the arrow if the panel is open; otherwise it finishes the
     * host activity.
     */
    fun onBackPressed() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_album)
            if(fragment == null){
                requireActivity().finish()
            }
            if (fragment is AlbumFragment && fragment.isAdded) {
                val tag = fragment::class.java.name
                childFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                startAnim(false)
            } else {
                requireActivity().finish()
            }
    }

    private fun showProgress() {
        layoutProgress?.visibility = View.VISIBLE
    }

    /**
     * Changes the visibility only when the progress layout is currently visible.
     */
    internal fun hideProgress() {
        if (layoutProgress?.visibility == View.VISIBLE) {
            layoutProgress?.visibility = View.GONE
        }
    }

    /**
     * The gallery query runs on IO, and the result is posted to Main because updateList touches
     * views and the adapter.
     */
    private fun loadListTask() {
        showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val albumItems = GalleryUtils.getAllGallery(requireContext())
            CoroutineScope(Dispatchers.Main).launch {
                hideProgress()
                updateList(albumItems)
            }
        }
    }

    /**
     * Replaces both lists wholesale. The no-data layout shows only when there are no albums at
     * all, and the photos come from the album at mCurPosAlbum.
     */
    internal fun updateList(list: List<AlbumItem>) {
        mListPhoto.clear()
        mListAlbum.clear()
        mListAlbum.addAll(list)
        layoutNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        if (mListAlbum.isNotEmpty() && mListAlbum[mCurPosAlbum].list_photo.size > 0) {
            val listPhoto = mListAlbum[mCurPosAlbum].list_photo
            mListPhoto.addAll(listPhoto)
        }

        updateTextAlbumName()
        galleryPhotoAdapter?.notifyDataSetChanged()

        // Ads load only when the shown album holds at least two photos; for example, an album with
        // one photo gets no ad.
        if (mListPhoto.size >= 2) {
            initNative()
        }
    }

    /**
     * An index outside mListAlbum leaves the label unchanged, and any exception is printed and
     * swallowed.
     */
    private fun updateTextAlbumName() {
        try {
            tvAlbumName?.let {
                if (mCurPosAlbum >= 0 && mCurPosAlbum < mListAlbum.size) {
                    it.text = if (mCurPosAlbum == 0) getString(R.string.all) else mListAlbum[mCurPosAlbum].bucket_name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
