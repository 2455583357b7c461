// Stand-in for the maker's ads library (io.sad.monster): not the real library, no open ad is ever loaded or shown.
package io.sad.monster.ads;

import android.os.Handler;
import android.os.Looper;

public class AppOpenManager {
    private static AppOpenManager instance;

    /** Answers a splash ad request. */
    public static class SplashAdsLoadCallback {
        public void onLoadAdsSuccess() {
        }

        public void onLoadAdsFail() {
        }
    }

    /** Told when the splash ad is gone. */
    public interface OnSplashAdsClosed {
        void onClosed();
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    // An open ad on resume is never shown here, so there is nothing to turn on or off.
    public void enableAppResume() {
    }

    public void disableAppResume() {
    }

    /** No ad network here: the load fails, later, as a network answer would. */
    public void fetchSplashAds(String adUnit, SplashAdsLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onLoadAdsFail);
    }

    /** Nothing was loaded, so the splash ad closes at once. */
    public void showSplashAds(OnSplashAdsClosed onClosed) {
        onClosed.onClosed();
    }
}
