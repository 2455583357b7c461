/*
 * Maps the saved theme preference to a style, color resource IDs and color strings. Each when has
 * only an else branch, so every method returns the default value whatever
 * MyPreferences.getPrefTheme returns. Int results are R.style or R.color IDs for the caller to
 * resolve, while String results come from Constant.
 */
package com.tools.magnifyingglass.util

import android.content.Context

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.sharedpreference.MyPreferences

object ThemeUtil {
    /**
     * The preference is still read on every call, even though its value does not affect the
     * result.
     */
    fun getTheme(context: Context): Int {
        return when (MyPreferences.getPrefTheme(context)) {
            else -> R.style.Default_Theme
        }
    }

   /**
    * Returns the same resource as getGreyColor1.
    */
   fun getIconColorPrimary(context: Context): Int {
        return when (MyPreferences.getPrefTheme(context)) {
            else -> R.color.default_grey_color_1
    }
    }
    fun getPrimaryColorString(context: Context): String {
        return when (MyPreferences.getPrefTheme(context)) {
        else -> Constant.DEFAULT_COLOR_PRIMARY
    }
    }
    fun getLightColorString(context: Context): String {
        return when (MyPreferences.getPrefTheme(context)) {
        else -> Constant.DEFAULT_WHITE_COLOR
    }
    }
    fun getGreyColor1String(context: Context): String {
        return when (MyPreferences.getPrefTheme(context)) {
        else -> Constant.DEFAULT_GREY_COLOR_1
    }
    }
    fun getIconColorLight(context: Context): Int {
        return when (MyPreferences.getPrefTheme(context)) {
        else -> R.color.default_white
    }
    }
    fun getGreyColor1(context: Context): Int {
        return when (MyPreferences.getPrefTheme(context)) {
        else -> R.color.default_grey_color_1
    }
    }
    fun getGreyColor3(context: Context): Int {
        return when (MyPreferences.getPrefTheme(context)) {
        else -> R.color.default_grey_color_3
    }
    }
}
