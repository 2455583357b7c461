// Stand-in for the maker's ads library (io.sad.monster): not the real library, no ad is ever shown.
package io.sad.monster.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.sad.monster.callback.AdCallback;

/**
 * Interstitials: there is never an ad to show, so a show answers at once as an ad that was closed
 * and each screen goes on from onAdDismissedFullScreenContent or onAdClosed.
 */
public class Ads {
    private static Ads instance;

    public static synchronized Ads getInstance() {
        if (instance == null) {
            instance = new Ads();
        }
        return instance;
    }

    public void showInterstitialFunction(Context context, String key, AdCallback callback) {
        closed(callback);
    }

    public void forceShowInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        closed(callback);
    }

    private void closed(AdCallback callback) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
            callback.onAdClosed();
        }
    }

    // The intervals between ads matter only where ads are shown; none is shown here.
    public void resetTimeShowInter() {
    }

    public void setAdIntervalTimeShowInter(long seconds) {
    }

    public void setAdIntervalTimeShowOpen(long seconds) {
    }

    public void setAdIntervalTimeBetweenInterAndOpen(long seconds) {
    }
}
