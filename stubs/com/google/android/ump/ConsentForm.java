// Stand-in for Google's consent SDK (com.google.android.ump): not the real SDK.
package com.google.android.ump;

public class ConsentForm {
    /** Told when the consent form is gone; the error is null when it was answered. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
