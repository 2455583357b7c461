/*
 * Runs the launch screen: a notification tap while the main screen is already running forwards
 * straight to HomeActivity, and any other launch gathers ad consent, starts billing, then shows an
 * interstitial or app-open ad chosen by remote config before routing onward. Control runs
 * onCreate, initConsent, initializeMobileAdsSdk (which proceeds only once), initPurchase,
 * setUpView, then an ad load whose callbacks end in openWelcome. isTimeOut is shared by the
 * ten-second fallback and the ad callbacks so that a late ad result is ignored. isStop, toggled by
 * onStop and onResume, makes a loaded ad skip showing while the screen is not visible.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.FormError
import com.tools.calculator.consent.GuideConsentDialog
import com.tools.magnifyingglass.application.MyApplication
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.consent.GoogleMobileAdsConsentManager
import com.tools.magnifyingglass.databinding.ActivitySplashScreenBinding
import com.tools.magnifyingglass.sharedpreference.MyPreferences
import com.tools.magnifyingglass.util.NotifyToolUtils
import com.tools.magnifyingglass.util.RemoteConfigUtil
import io.sad.monster.ads.Ads
import io.sad.monster.ads.AppOpenManager
import io.sad.monster.callback.AdCallback
import io.sad.monster.dialog.AppPurchase
import io.sad.monster.util.AdsUtil
import io.sad.monster.util.FirebaseAnalyticsUtil
import io.sad.monster.util.SharePreferenceUtils
import java.util.concurrent.atomic.AtomicBoolean

class SplashScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private var isNotify = false
    /**
     * Once true, the flow has committed to leaving, and late ad callbacks and the fallback return
     * early.
     */
    private var isTimeOut = false
    /**
     * True between onStop and the next onResume; a loaded ad is then not shown and the flow moves
     * straight on.
     */
    private var isStop = false
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Several consent paths can each call initializeMobileAdsSdk, and this flag lets only the
     * first call through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RemoteConfigUtil.init(this)

        if (intent != null) {
            try {
                isNotify = intent.getBooleanExtra(NotifyToolUtils.EXTRA_NOTIFY, false)
                val action = intent.action
                // If the main screen is not running, a notification launch falls through to the
                // normal splash flow.
                if (isNotify && MyApplication.isMainRunning) {
                    val i = Intent(this, HomeActivity::class.java)
                    // The notification's action is copied to HomeActivity only when it is non-null
                    // and non-empty.
                    action?.let {
                        if (!TextUtils.isEmpty(it)) {
                            i.action = action
                        }
                    }
                    startActivity(i)
                    finish()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Billing starts before consent; initPurchase later sets the purchased flag on the same
        // AppPurchase instance.
        AppPurchase.getInstance(this).initBilling(application)
        initConsent()
    }

    private fun initConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // When consent already permits ads, no form is loaded.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk()
        } else {
            googleMobileAdsConsentManager.loadConsentForm(this, object : GoogleMobileAdsConsentManager.OnRequestConsentListener {
                override fun showMessageForm() {
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk()
                    } else {
                        // After a one-second delay, the guide dialog is shown if enabled, and it
                        // leads to the consent form; otherwise the form is shown directly.
                        Handler().postDelayed({
                            // showMessage clears this preference, so once the form has been
                            // requested the guide dialog is not offered again.
                            if (RemoteConfigUtil.isVersionShowDialogAdExperience() && MyPreferences.getPrefShowDialogAdsExper(this@SplashScreenActivity)) {
                                val guideConsentDialog = GuideConsentDialog(this@SplashScreenActivity, object : GuideConsentDialog.OnConsentDialogListener {
                                    override fun onShowConsent() {
                                        showMessage()
                                    }
                                })
                                guideConsentDialog.show()
                                return@postDelayed
                            }
                            showMessage()
                        }, 1000L)
                    }
                }

                override fun onError(requestConsentError: FormError) {
                    // A consent error does not block the app; ads are initialised anyway and the
                    // error code is logged.
                    initializeMobileAdsSdk()
                    FirebaseAnalyticsUtil.onLogEvent(this@SplashScreenActivity,  "on_consent_request_error_code_" + requestConsentError.errorCode)
                }
            })
        }
    }

    fun showMessage() {
        MyPreferences.putPrefShowDialogAdsExper(this@SplashScreenActivity, false)
        // A non-null message means the form failed, and ads are initialised anyway. canRequestAds
        // can then trigger a second call, which the atomic guard absorbs.
        googleMobileAdsConsentManager.showForm(this@SplashScreenActivity) { message ->
            message?.let {
                initializeMobileAdsSdk()
                FirebaseAnalyticsUtil.onLogEvent(this@SplashScreenActivity, "on_consent_show_form_error_code_${message.errorCode}")
            }
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk()
            }
            // When privacy options are required, the options menu is rebuilt and the choice is
            // stored in preferences.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
                MyPreferences.putPrefIsSelectManageOptionsConsent(this@SplashScreenActivity, true)
            }
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        initPurchase()
    }

    private fun initPurchase() {
        // The purchased flag is restored from stored preferences before any ad decision.
        AppPurchase.getInstance(this).setPurchased(SharePreferenceUtils.getIsPurchase(this))
        Handler(Looper.getMainLooper()).postDelayed({
            AppPurchase.getInstance(this@SplashScreenActivity)
                .setBillingListener(
                    {},
                    5000
                )
        }, 1000)
        setUpView()
    }

    private fun setUpView() {
        val handler = Handler(Looper.getMainLooper())
        // A value of 1 selects the interstitial and 2 the app-open ad. Any other value skips ads
        // and routes at once, returning before the open counter is incremented.
        if (RemoteConfigUtil.typeShowInterSplash() == 1L) {
            loadInterSplash(handler)
        } else if (RemoteConfigUtil.typeShowInterSplash() == 2L) {
            val idAdsOpenSplash: String = AdsUtil.getKeyOpenAd(this, "OPEN_SPLASH")
            loadOpenAd(idAdsOpenSplash, handler)
        } else {
            isTimeOut = true
            openWelcome()
            return
        }

        // Fallback: move on if no ad has responded within 10 seconds.
        handler.postDelayed({
            // An ad callback that finished first has already set isTimeOut or removed this
            // callback. For example, an app-open ad that loads at 3 s cancels this 10 s fallback.
            if (isTimeOut) {
                return@postDelayed
            }
            isTimeOut = true
            openWelcome()
        }, 10000L)
        // The app-open counter is incremented only when an ad path was taken.
        val count: Int = MyPreferences.getPrefCntOpenApp(this)
        MyPreferences.putPrefCntOpenApp(this, count + 1)
    }

    private fun loadInterSplash(handler: Handler) {
        val idInterSplash: String = "INTER_SPLASH"
        AdsUtil.loadAdInterstitialSplash(this, idInterSplash, object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Unlike the app-open path, this callback does not set isTimeOut. Removing the
                    // handler's callbacks is what cancels the fallback, and a load after 10 s is
                    // ignored here.
                    if (isTimeOut) {
                        return
                    }
                    // Passing null clears every pending callback on this handler, which here is
                    // only the fallback.
                    handler.removeCallbacksAndMessages(null)
                    // An ad that loads while the activity is stopped is not shown; the flow routes
                    // straight on.
                    if (!isStop) {
                        showInterSplash()
                    } else {
                        openWelcome()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    if (isTimeOut) {
                        return
                    }
                    handler.removeCallbacksAndMessages(null)
                    openWelcome()
                }
            })
    }

    private fun showInterSplash() {
        Ads.getInstance().forceShowInterstitial(
            this@SplashScreenActivity, AdsUtil.getInterstitialAds(
                "INTER_SPLASH"
            ), object : AdCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    openWelcome()
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    openWelcome()
                    // The cached interstitial is dropped after a failed show.
                    AdsUtil.setInterstitialAds("INTER_SPLASH", null)
                }

                override fun onResetAds() {
                    super.onResetAds()
                    AdsUtil.setInterstitialAds("INTER_SPLASH", null)
                    // After the ad resets, the interstitial interval timer restarts only when
                    // remote config enables it.
                    if (RemoteConfigUtil.isResetIntervalTimeAfterShowInterSplash()) {
                        Ads.getInstance().resetTimeShowInter()
                    }
                }
            })
    }

    private fun loadOpenAd(splashAdId: String, handler: Handler) {
        AppOpenManager.getInstance().fetchSplashAds(splashAdId, object : AppOpenManager.SplashAdsLoadCallback() {
            override fun onLoadAdsSuccess() {
                if (isTimeOut) {
                    return
                }
                // Marking the timeout here stops a later fallback, or a duplicate callback, from
                // routing a second time.
                isTimeOut = true
                handler.removeCallbacksAndMessages(null)
                if (!isStop) {
                    // openWelcome runs from the completion callback passed to showSplashAds.
                    AppOpenManager.getInstance().showSplashAds {
                        openWelcome()
                    }
                } else {
                    openWelcome()
                }
            }

            override fun onLoadAdsFail() {
                if (isTimeOut) {
                    return
                }
                isTimeOut = true
                handler.removeCallbacksAndMessages(null)
                openWelcome()
            }
        })
    }

    private fun openWelcome() {
        // Ad interval settings are copied from remote config before any next screen starts.
        Ads.getInstance().setAdIntervalTimeShowInter(RemoteConfigUtil.getIntervalTimeShowInter())
        Ads.getInstance().setAdIntervalTimeShowOpen(RemoteConfigUtil.getIntervalTimeShowOpen())
        Ads.getInstance().setAdIntervalTimeBetweenInterAndOpen(RemoteConfigUtil.getIntervalTimeBetweenInterAndOpen())
        // A first launch goes to LanguageActivity, a purchaser goes to HomeActivity and everyone
        // else goes to IntroActivity.
        if (MyPreferences.getPrefIsFirstTimeLaunch(this)) {
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("EXTRA_FROM_SPLASH", true))
        } else if (AppPurchase.getInstance(this).isPurchased) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, IntroActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    override fun onResume() {
        super.onResume()
        isStop = false
    }

    override fun onStop() {
        isStop = true
        super.onStop()
    }
}
