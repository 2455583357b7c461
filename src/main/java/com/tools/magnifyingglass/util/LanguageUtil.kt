/*
 * Holds the fixed list of languages the app offers and applies the stored language code, read from
 * MyPreferences, to a context's resources and the default locale.
 */
package com.tools.magnifyingglass.util

import android.content.Context
import android.content.res.Configuration

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.model.LanguageItem
import com.tools.magnifyingglass.sharedpreference.MyPreferences

import java.util.Locale

/**
 * English is the first entry, which LanguageActivity falls back to when the stored code is not
 * found.
 */
object LanguageUtil {
    /**
     * The languages the app offers, with their locale codes and flags.
     */
    fun getLanguages(context: Context): List<LanguageItem> = listOf(
        LanguageItem("en", context.getString(R.string.locale_en), R.drawable.ic_english),
        LanguageItem("es", context.getString(R.string.locale_es), R.drawable.ic_spanish),
        LanguageItem("fr", context.getString(R.string.locale_fr), R.drawable.ic_french),
        LanguageItem("de", context.getString(R.string.locale_ge), R.drawable.ic_german),
        LanguageItem("hi", context.getString(R.string.locale_hi), R.drawable.ic_hindi),
        LanguageItem("it", context.getString(R.string.locale_it), R.drawable.ic_italian),
        LanguageItem("ja", context.getString(R.string.locale_jp), R.drawable.ic_japanese),
        LanguageItem("ko", context.getString(R.string.locale_ko), R.drawable.ic_korea),
        LanguageItem("pl", context.getString(R.string.locale_pl), R.drawable.ic_polish),
        LanguageItem("pt", context.getString(R.string.locale_pt), R.drawable.ic_portugal),
        LanguageItem("vi", context.getString(R.string.locale_vi), R.drawable.ic_viet_nam)
    )

    /**
     * Applies the stored language to the context's resources. Nothing changes until one is chosen.
     */
    fun setLanguage(context: Context) {
        val code = MyPreferences.getPrefLanguage(context) ?: return
        // The code is taken as a language only, with no country.
        val locale = Locale(code)
        // The default locale changes for the whole process, not only this context.
        Locale.setDefault(locale)
        // A copy, so the resources' own configuration changes only through updateConfiguration.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Only this context's resources are updated; other contexts keep their locale until they
        // apply it too.
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * The stored language's name, English until one is chosen.
     */
    fun getLanguageName(context: Context): String {
        return MyPreferences.getPrefLanguageName(context) ?: context.getString(R.string.locale_en)
    }
}
