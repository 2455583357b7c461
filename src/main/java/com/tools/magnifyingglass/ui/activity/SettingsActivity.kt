/*
 * Settings screen for changing language, rating, sending feedback by email and sharing the app.
 * onCreate shows the current language name and then wires each button. Changing language goes
 * through the shared button interstitial before it opens LanguageActivity, while rating, feedback
 * and sharing start straight away.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.databinding.ActivitySettingsBinding
import com.tools.magnifyingglass.rating.RatingAppDialog
import com.tools.magnifyingglass.rating.RatingCallbackListener
import com.tools.magnifyingglass.sharedpreference.MyPreferences
import com.tools.magnifyingglass.util.LanguageUtil
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupEvent()
    }

    private fun setupView() {
        // Shows the name of the language currently chosen, as LanguageUtil resolves it for this
        // context.
        binding.tvLanguageSelected.text = LanguageUtil.getLanguageName(this)
    }

    private fun setupEvent() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnChangeLanguages.setOnClickListener {
            Ads.getInstance().showInterstitialFunction(
                this,
                "INTER_BUTTON",
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        // This screen is not finished, so back from LanguageActivity returns here.
                        startActivity(
                            Intent(
                                this@SettingsActivity, LanguageActivity::class.java
                            )
                        )
                    }

                    override fun onResetAds() {
                        super.onResetAds()
                        // Clears the cached interstitial for this key and starts loading a new one
                        // for the next button press.
                        AdsUtil.setInterstitialAds("INTER_BUTTON", null)
                        AdsUtil.loadAdInterstitial(
                            this@SettingsActivity,
                            "INTER_BUTTON"
                        )
                    }
                })
        }
        binding.btnRateApp.setOnClickListener {
            showDialogRate()
        }
        binding.btnShareApp.setOnClickListener {
            shareApp()
        }
        binding.btnFeedback.setOnClickListener {
            feedback()
        }
    }

    private fun showDialogRate() {
        // A user whom the preferences already mark as having rated gets the feedback email instead
        // of the rating dialog.
        if (!MyPreferences.getPrefRatedApp(this)) {
            RatingAppDialog(this, object : RatingCallbackListener {
                override fun onRatingCallback() {
                }

                override fun onLaterCallback() {
                }

            }).show()
        } else {
            feedback()
        }
    }


    private fun feedback() {
        try {
            var mailto = ""
            // Builds a mailto URI that uses the app's package name as the subject line.
            mailto = java.lang.String.format(
                "mailto:%s?subject=%s&body=%s",
                "contact@developer.example",
                packageName,
                mailto
            )
            // SENDTO with a mailto URI is handled only by apps that accept that scheme. If none is
            // installed, the exception is caught and nothing is shown to the user.
            startActivity(Intent(Intent.ACTION_SENDTO, mailto.toUri()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareApp() {
        try {
            val intent = Intent()
            // A plain-text send whose text is the check_out_my_app_at string filled in with the
            // store listing for this package name.
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(
                    R.string.check_out_my_app_at,
                    ("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
            intent.type = "text/plain"
            startActivity(intent)
        } catch (e: Exception) {
            e.toString()
        }
    }

}
