// Stand-in for the maker's ads library (io.sad.monster): not the real library, no ad is ever loaded or shown.
package io.sad.monster.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.sad.monster.ads.AdmobBanner;
import io.sad.monster.callback.AdCallback;

/**
 * Ad loading and ad views. No ad network is reached: loads fail, banners and natives leave their
 * container empty, and the cache of interstitials only ever holds what the app puts in it.
 */
public class AdsUtil {
    private static final Map<String, InterstitialAd> interstitials = new HashMap<>();
    private static NativeAd nativeAdsExit;

    /** The ad unit of a key: no network, a name made from the key. */
    private static String adUnit(String key) {
        return "ad_unit_" + key.toLowerCase(Locale.ROOT);
    }

    public static void loadAdInterstitial(Context context, String key) {
        interstitials.remove(key);
    }

    public static void setInterstitialAds(String key, InterstitialAd interstitialAd) {
        interstitials.put(key, interstitialAd);
    }

    public static InterstitialAd getInterstitialAds(String key) {
        return interstitials.get(key);
    }

    public static void loadAdInterstitialSplash(Activity activity, String key, AdCallback callback) {
        interstitials.remove(key);
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad for " + adUnit(key))));
    }

    public static void loadAdNative(Activity activity, String key) {
        nativeAdsExit = null;
    }

    public static NativeAd getNativeAdsExit() {
        return nativeAdsExit;
    }

    public static void populateUnifiedNativeAdView(Context context, NativeAd nativeAd, NativeAdView adView, boolean isExit) {
        adView.removeAllViews();
    }

    public static void showNativeAds(Context context, String key, FrameLayout container, int adLayout, int shimmerLayout) {
        clear(container);
    }

    public static void addAdmobBanner(Activity activity, FrameLayout container, String adUnit, boolean isCollapsible) {
        clear(container);
    }

    public static void addAdmobBannerCustom(Activity activity, FrameLayout container, String adUnit, AdmobBanner.SIZE size) {
        clear(container);
    }

    public static void addCollapsibleBanner(Activity activity, FrameLayout container, String adUnit) {
        clear(container);
    }

    private static void clear(FrameLayout container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public static String getKeyBannerAd(Context context, String key) {
        return adUnit(key);
    }

    public static String getKeyCollapsibleBannerGallery(Context context) {
        return adUnit("BANNER_COLLAPSIBLE_GALLERY");
    }

    public static String getKeyCollapsibleBannerImage(Context context) {
        return adUnit("BANNER_COLLAPSIBLE_IMAGE");
    }

    public static String getKeyCollapsibleBannerHome(Context context) {
        return adUnit("BANNER_COLLAPSIBLE_HOME");
    }

    public static String getKeyCollapsibleBannerMain(Context context) {
        return adUnit("BANNER_COLLAPSIBLE_MAIN");
    }

    public static String getKeyCollapsibleBannerPDF(Context context) {
        return adUnit("BANNER_COLLAPSIBLE_PDF");
    }

    public static String getKeyOpenAd(Context context, String key) {
        return adUnit(key);
    }

    public static void clearAllNative() {
        nativeAdsExit = null;
    }

    public static void clearAllInter() {
        interstitials.clear();
    }
}
