// Stand-in for the maker's ads library (io.sad.monster): not the real library, no ad is ever loaded or shown.
package io.sad.monster.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** What an ad call answers; every method may be overridden alone. */
public class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdClosed() {
    }

    public void onResetAds() {
    }
}
