/*
 * Shows a PDF passed in by content URI or file path and lets the user magnify it with a seek bar.
 * onCreate inflates the binding first, then loads the document, wires the controls and fills the
 * ad slot. The bar and the viewer's zoom stay in step both ways: moving the bar zooms the view
 * around the screen centre, and each page-scroll callback writes the viewer's current zoom back
 * into the bar.
 */
package com.tools.magnifyingglass.ui.activity

import android.net.Uri
import android.os.Bundle
import android.widget.SeekBar
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.databinding.ActivityPdfMagnifierBinding
import com.tools.magnifyingglass.util.RemoteConfigUtil
import com.tools.magnifyingglass.util.ScreenUtils
import io.sad.monster.util.AdsUtil
import java.io.File
import kotlin.math.roundToInt

class PdfMagnifierActivity : BaseActivity(), OnPageScrollListener {
    private lateinit var binding: ActivityPdfMagnifierBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfMagnifierBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        setupEvent()
        initNative()
    }

    private fun initNative() {
        // A remote config value of 1 picks an adaptive banner, 2 a small native ad, and any other
        // value a collapsible banner, all placed in the same container.
        val styleNativePDF = RemoteConfigUtil.getStyleNativePDF()
        if (styleNativePDF == 1L) {
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_PDF"),
                false
            )
        } else if (styleNativePDF == 2L) {
            AdsUtil.showNativeAds(
                this,
                "NATIVE_PDF",
                binding.nativeView,
                R.layout.admob_native_small,
                R.layout.shimmer_native_small
            )
        } else {
            AdsUtil.addCollapsibleBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyCollapsibleBannerPDF(this)
            )
        }
    }

    private fun setupEvent() {
        // With max 20, progress p maps to zoom (p + 10) / 10, so the bar spans 1.0 to 3.0; for
        // example p = 5 gives 1.5.
        binding.sbZoom.max = 20
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val zoom = (progress + 10) /10.0f
                try {
                    binding.pdfView.zoomCenteredTo(
                        zoom,
                        ScreenUtils.getCenterOfScreen(this@PdfMagnifierActivity)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        val pdfUri: Uri? = intent.extras?.getParcelable("pdf_uri")
        val path = intent.getStringExtra("pdf_path")
        try {
            // The URI extra wins, and the file path is used only when no URI came in. If neither
            // came in, fromUri is called with null. Any exception while setting up the load closes
            // the screen.
            if (pdfUri == null && path != null) {
                binding.pdfView.fromFile(File(path))
                    .onPageScroll(this)
                    .load()
            } else {
                binding.pdfView.fromUri(pdfUri)
                    .onPageScroll(this)
                    .load()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onPageScrolled(page: Int, positionOffset: Float) {
        // This is the inverse of the seek bar mapping: zoom 1.5 gives 15 - 10 = 5. A pinch zoom
        // outside 1.0 to 3.0 gives a value the SeekBar clamps to 0..20. Setting progress fires
        // onProgressChanged, which zooms to the rounded value, so the comparison skips that when
        // the bar already matches.
        val zoom = ((binding.pdfView.zoom * 10) - 10).roundToInt()
        if (zoom != binding.sbZoom.progress) {
            binding.sbZoom.progress = zoom
        }

    }


}
