/*
 * Shows a five-star rating dialog: tapping a star updates the rating and the star and emoji
 * images, the rate button acts only once a star is chosen, and either button closes the dialog
 * before telling the listener.
 */
package com.tools.magnifyingglass.rating

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.databinding.DialogRateBinding
import com.tools.magnifyingglass.sharedpreference.MyPreferences

/**
 * Asks for a rating of one to five stars. Rate stores that the app was rated and calls
 * onRatingCallback; later calls onLaterCallback. Both close the dialog.
 */
class RatingAppDialog(context: Context, private val listener: RatingCallbackListener) : Dialog(context) {
    private lateinit var binding: DialogRateBinding
    /**
     * Stars chosen so far, from 1 to 5; 0 means none yet.
     */
    private var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Transparent window, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val stars = listOf(binding.icStar1, binding.icStar2, binding.icStar3, binding.icStar4, binding.icStar5)
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { setRating(index + 1) }
        }
        binding.tvRate.setOnClickListener {
            // Nothing is rated until a star is chosen.
            if (rating == 0) return@setOnClickListener
            // Stored before the dialog closes and the listener runs.
            MyPreferences.putPrefRatedApp(context, true)
            dismiss()
            listener.onRatingCallback()
        }
        binding.tvLater.setOnClickListener {
            dismiss()
            listener.onLaterCallback()
        }
    }

    /**
     * Lights stars up to the value and shows the matching emoji: for 3, stars 1 to 3 are active
     * and emojis[2] is shown. Called only from the star clicks with 1 to 5, since emojis is
     * indexed by value - 1.
     */
    private fun setRating(value: Int) {
        rating = value
        val stars = listOf(binding.icStar1, binding.icStar2, binding.icStar3, binding.icStar4, binding.icStar5)
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index < value) R.drawable.ic_star_active else R.drawable.ic_star_inactive)
        }
        val emojis = intArrayOf(R.drawable.ic_1_stars, R.drawable.ic_2_stars, R.drawable.ic_3_stars,
            R.drawable.ic_4_stars, R.drawable.ic_5_stars)
        binding.imgEmoji.setImageResource(emojis[value - 1])
    }
}
