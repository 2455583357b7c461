/*
 * One shared instance wraps the consent information obtained from the first context it is given.
 * loadConsentForm requests a fresh consent state and, on success, calls showMessageForm; a caller
 * can then use showForm, which loads and shows the form only when consent is required. Failures
 * reach onError. canRequestAds and isPrivacyOptionsRequired read the state as it was last updated.
 */
package com.tools.magnifyingglass.consent

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent for ads through the consent SDK.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    interface OnRequestConsentListener {
        fun showMessageForm()
        fun onError(requestConsentError: FormError)
    }

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /**
     * Updates the consent state, then tells the listener that the form may be shown, or the error.
     */
    fun loadConsentForm(activity: Activity, listener: OnRequestConsentListener) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, params,
            { listener.showMessageForm() },
            { requestConsentError -> listener.onError(requestConsentError) })
    }

    fun showForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentFormDismissedListener)
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked: once set, the volatile read skips the lock, and the second check inside
         * the lock keeps two threads from building two instances. Contexts passed in later calls
         * are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
