/*
 * A bottom sheet that asks the user to confirm leaving the app. When a native exit ad is loaded,
 * the sheet shows the ad in place of the plain exit layout; otherwise it shows the plain layout.
 * Exit finishes the host activity, while Cancel only closes the sheet.
 */
package com.tools.magnifyingglass.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.databinding.DialogExitAppBinding

import io.sad.monster.util.AdsUtil

class ExitDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogExitAppBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, or the custom style is
        // ignored.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is only assigned here, so reading it before onCreateView would throw.
        binding = DialogExitAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Show the exit ad when one is loaded, otherwise the plain exit layout
        val nativeAd = AdsUtil.getNativeAdsExit()
        // Exactly one of adView and layoutExit is visible at any time.
        if (nativeAd != null) {
            AdsUtil.populateUnifiedNativeAdView(requireContext(), nativeAd, binding.adView, true)
            binding.adView.visibility = View.VISIBLE
            binding.layoutExit.visibility = View.GONE
        } else {
            binding.adView.visibility = View.GONE
            binding.layoutExit.visibility = View.VISIBLE
        }

        binding.tvExit.setOnClickListener {
            // The sheet is dismissed first and the hosting activity is finished afterwards.
            dismiss()
            requireActivity().finish()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
