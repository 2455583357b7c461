/*
 * Stores the app's settings and one-time flags in a single private SharedPreferences file, reached
 * through the private Context extension at the bottom so every accessor opens the same file by
 * name. Each setting pairs a private key constant with a put and a get. Puts use apply(), which
 * updates the in-memory copy at once and writes to disk in the background, so a get right after a
 * put already sees the new value. Every get supplies its own default, returned while the key has
 * never been written.
 */
package com.tools.magnifyingglass.sharedpreference

import android.content.Context

import com.tools.magnifyingglass.constant.Constant

object MyPreferences {
    private const val SHARE_PREFERENCES = "SHARE_PREFERENCES"

    private const val PREF_THEME = "PREF_THEME"
    fun putPrefTheme(context: Context, value: Int) {
        context.sharePreferences.edit().putInt(PREF_THEME, value).apply()
    }

    fun getPrefTheme(context: Context): Int {
        // DEFAULT_THEME when no theme has been stored yet.
        return context.sharePreferences.getInt(PREF_THEME, Constant.DEFAULT_THEME)
    }

    private const val PREF_FIRST_SHOW_TUTORIAL = "PREF_FIRST_SHOW_TUTORIAL"
    fun putPrefFirstTutorial(context: Context, value: Boolean) {
        context.sharePreferences.edit().putBoolean(PREF_FIRST_SHOW_TUTORIAL, value).apply()
    }

    fun getPrefFirstTutorial(context: Context): Boolean {
        // Defaults to true, so the tutorial counts as not yet shown until false is stored.
        return context.sharePreferences.getBoolean(PREF_FIRST_SHOW_TUTORIAL, true)
    }

    private const val PREF_LANGUAGE = "PREF_LANGUAGE"
    /**
     * A null value removes the key, so getPrefLanguage returns null again afterwards.
     */
    fun putPrefLanguage(context: Context, value: String?) {
        context.sharePreferences.edit().putString(PREF_LANGUAGE, value).apply()
    }

    fun getPrefLanguage(context: Context): String? {
        return context.sharePreferences.getString(PREF_LANGUAGE, null)
    }

    private const val PREF_LANGUAGE_NAME = "PREF_LANGUAGE_NAME"
    /**
     * Same null-removes-the-key rule as putPrefLanguage.
     */
    fun putPrefLanguageName(context: Context, value: String?) {
        context.sharePreferences.edit().putString(PREF_LANGUAGE_NAME, value).apply()
    }

    fun getPrefLanguageName(context: Context): String? {
        return context.sharePreferences.getString(PREF_LANGUAGE_NAME, null)
    }

    private const val IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH"
    fun getPrefIsFirstTimeLaunch(context: Context): Boolean {
        // True on a fresh install or after the file is cleared, and stays true until false is put.
        return context.sharePreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    fun putPrefIsFirstTimeLaunch(context: Context, value: Boolean) {
        context.sharePreferences.edit().putBoolean(IS_FIRST_TIME_LAUNCH, value)
            .apply()
    }

    private const val EXTRA_RATE_APP = "EXTRA_RATE_APP"
    fun putPrefRatedApp(context: Context, value: Boolean) {
        context.sharePreferences.edit().putBoolean(EXTRA_RATE_APP, value).apply()
    }

    fun getPrefRatedApp(context: Context): Boolean {
        // False until putPrefRatedApp(true) is called.
        return context.sharePreferences.getBoolean(EXTRA_RATE_APP, false)
    }

    private const val PREF_CNT_OPEN_APP = "PREF_CNT_OPEN_APP"
    /**
     * A null count is ignored and keeps the stored count, rather than resetting it to 0.
     */
    fun putPrefCntOpenApp(context: Context, count: Int?) {
        if (count != null) {
            // The given value replaces the stored one as is; nothing here adds to it, so a caller
            // counting opens must read, add one and put the total back.
            context.sharePreferences.edit().putInt(PREF_CNT_OPEN_APP, count).apply()
        }
    }

    fun getPrefCntOpenApp(context: Context): Int {
        // 0 when no count has been stored yet.
        return context.sharePreferences.getInt(PREF_CNT_OPEN_APP, 0)
    }

    private const val EXTRA_FIRST_SHOW_INTER_PHOTO = "EXTRA_FIRST_SHOW_INTER_PHOTO"
    fun putPrefFirstShowInterPhoto(context: Context, value: Boolean) {
        context.sharePreferences.edit().putBoolean(EXTRA_FIRST_SHOW_INTER_PHOTO, value).apply()
    }

    fun getPrefFirstShowInterPhoto(context: Context): Boolean {
        return context.sharePreferences.getBoolean(EXTRA_FIRST_SHOW_INTER_PHOTO, false)
    }

    private const val PREF_SHOW_DIALOG_ADS_EXPER = "PREF_SHOW_DIALOG_ADS_EXPER"
    fun putPrefShowDialogAdsExper(context: Context, value: Boolean) {
        context.sharePreferences.edit().putBoolean(PREF_SHOW_DIALOG_ADS_EXPER, value).apply()
    }

    fun getPrefShowDialogAdsExper(context: Context): Boolean {
        // Unlike EXTRA_FIRST_SHOW_INTER_PHOTO, this defaults to true, so it reads as enabled until
        // false is stored.
        return context.sharePreferences.getBoolean(PREF_SHOW_DIALOG_ADS_EXPER, true)
    }

    private const val IS_SELECTED_MANAGE_OPTION = "IS_SELECTED_MANAGE_OPTION"
    fun getPrefIsSelectManageOptionsConsent(context: Context): Boolean {
        return context.sharePreferences.getBoolean(IS_SELECTED_MANAGE_OPTION, false)
    }

    fun putPrefIsSelectManageOptionsConsent(context: Context, value: Boolean) {
        context.sharePreferences.edit().putBoolean(IS_SELECTED_MANAGE_OPTION, value).apply()
    }

    /**
     * Looked up again on each access; MODE_PRIVATE limits the file to this app, and the platform
     * returns the same cached instance for the same name.
     */
    private val Context.sharePreferences
        get() = this.getSharedPreferences(SHARE_PREFERENCES, Context.MODE_PRIVATE)
}
