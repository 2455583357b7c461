/*
 * Reads feature and ad settings from Firebase Remote Config. init must run first: it initializes
 * Firebase, sets a 60-second minimum fetch interval, loads in-app defaults from an XML resource,
 * then fetches and activates remote values asynchronously and only logs the result. Each getter
 * reads one key from the Remote Config singleton. It returns the activated remote value, else the
 * XML default, else Firebase's static default (false or 0). The getter's own fallback constant is
 * returned only when the call throws.
 */
package com.tools.magnifyingglass.util;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tools.magnifyingglass.R;

import java.util.Random;

public class RemoteConfigUtil {
    private static final String TAG = "RemoteConfig";
    private static final Random random = new Random();
    /**
     * Key strings must match the parameter names in the Remote Config project and in
     * remote_config_defaults, or lookups fall through to Firebase's static defaults.
     */
    private static final String IS_USE_VERSION_SHOW_INTER_SPLASH = "is_use_version_show_inter_splash";
    private static final String TYPE_SHOW_INTER_SPLASH = "type_show_inter_splash";
    private static final String STYLE_NATIVE_WELCOME = "style_native_welcome";
    private static final String STYLE_NATIVE_IMAGE = "style_native_image";
    private static final String STYLE_NATIVE_PDF = "style_native_pdf";
    private static final String STYLE_ADS_LANGUAGE = "style_ads_language";
    private static final String STYLE_ADS_MAIN = "style_ads_main";
    private static final String STYLE_ADS_MORE_FEATURE = "style_ads_more_feature";
    private static final String STYLE_ADS_SELECT_IMAGE = "style_ads_select_image";
    private static final String IS_SHOW_INTER_INTRO = "is_show_inter_intro";
    private static final String IS_VERSION_SHOW_DIALOG_AD_EXPERIENCE = "is_version_show_dialog_ad_experience";
    private static final String STYLE_ADS_HOME = "style_ads_home";

    /**
     * Needs an Activity both as a Context and to scope the completion listener to its lifecycle.
     */
    public static void init(Activity activity) {
        // The default FirebaseApp must exist before getInstance, or getInstance throws
        // IllegalStateException.
        FirebaseApp.initializeApp(activity);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Both setters are asynchronous, so getters called right after init may still see only
        // previously activated values or static defaults.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // fetchAndActivate makes fetched values visible to later getter calls as soon as it
        // succeeds; the listener is removed when the activity stops.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, task -> {
                    // On failure nothing is retried here; getters keep returning previously
                    // activated values or the XML defaults.
                    if (task.isSuccessful()) {
                        Log.d(TAG, "Fetch and activate succeeded");
                    } else {
                        Log.e(TAG, "Fetch failed");
                    }
                });
    }

    /**
     * Returns false only if the Remote Config call throws.
     */
    public static boolean isUseVersionInterSplash() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_USE_VERSION_SHOW_INTER_SPLASH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Example: if the key is missing from both remote and XML, getLong returns 0, not 1. The 1 is
     * returned only when the call throws, for instance when Firebase was never initialized.
     */
    public static long typeShowInterSplash() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(TYPE_SHOW_INTER_SPLASH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Falls back to 5 on an exception, unlike the other style getters, which fall back to 1.
     */
    public static long getStyleNativeWelcome() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_WELCOME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 5;
    }

    public static long getStyleNativeImage() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static long getStyleNativePDF() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_NATIVE_PDF);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Same pattern: the remote or XML value, else 0 when the key is missing, and 1 only on an
     * exception.
     */
    public static long getStyleAdsLanguage() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static long getStyleAdsMain() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static long getStyleAdsMoreFeature() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_MORE_FEATURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static long getStyleAdsSelectImage() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_SELECT_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static boolean isShowInterIntro() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_SHOW_INTER_INTRO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isVersionShowDialogAdExperience() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_VERSION_SHOW_DIALOG_AD_EXPERIENCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static long getStyleAdsHome() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_HOME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * The key constant sits beside its getter and follows the same matching rule as the keys
     * above.
     */
    private static final String IS_VERSION_SHOW_INTER_WHEN_CLICK_MAGNIFIER_IN_HOME = "is_version_show_inter_when_click_magnifier_in_home";

    /**
     * Falls back to true on an exception, unlike most boolean getters here. A key absent
     * everywhere still yields false.
     */
    public static boolean isVersionShowInterWhenClickMagnifierInHome() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_VERSION_SHOW_INTER_WHEN_CLICK_MAGNIFIER_IN_HOME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static final String IS_VERSION_HIDE_IAP = "is_version_hide_iap";

    /**
     * Returns false on an exception, so the in-app purchase UI stays enabled in that case.
     */
    public static boolean isVersionHideIap() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_VERSION_HIDE_IAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static final String STYLE_ADS_EXIT = "style_ads_exit";

    public static long getStyleAdsExit() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(STYLE_ADS_EXIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    private static final String AD_INTERVAL_TIME_SHOW_INTER = "ad_interval_time_show_inter";

    /**
     * The three interval getters fall back to 30 on an exception; a missing key still yields 0
     * from getLong.
     */
    public static long getIntervalTimeShowInter() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_SHOW_INTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 30;
    }

    private static final String AD_INTERVAL_TIME_SHOW_OPEN = "ad_interval_time_show_open";

    public static long getIntervalTimeShowOpen() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_SHOW_OPEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 30;
    }

    private static final String AD_INTERVAL_TIME_BETWEEN_INTER_AND_OPEN = "ad_interval_time_between_inter_and_open";

    public static long getIntervalTimeBetweenInterAndOpen() {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(AD_INTERVAL_TIME_BETWEEN_INTER_AND_OPEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 30;
    }

    private static final String IS_RESET_INTERVAL_TIME_AFTER_SHOW_INTER_SPLASH = "is_reset_interval_time_after_show_inter_splash";

    /**
     * Falls back to true on an exception, while a key missing from both sources gives false.
     */
    public static boolean isResetIntervalTimeAfterShowInterSplash() {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(IS_RESET_INTERVAL_TIME_AFTER_SHOW_INTER_SPLASH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
