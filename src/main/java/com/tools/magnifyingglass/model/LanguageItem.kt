package com.tools.magnifyingglass.model

import androidx.annotation.DrawableRes

/**
 * A language of the list: its locale code, its name and its flag.
 */
class LanguageItem(val code: String, val name: String, @DrawableRes val flag: Int)
