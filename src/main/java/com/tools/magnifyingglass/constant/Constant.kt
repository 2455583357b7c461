/*
 * Holds shared constants: colour strings, package ids, zoom labels, preference keys, event names
 * and numeric editing modes.
 */
package com.tools.magnifyingglass.constant

object Constant {
    /**
     * The colours are #RRGGBB strings, the format Color.parseColor accepts.
     */
    const val DEFAULT_GREY_COLOR_1 = "#212121"
    const val DEFAULT_WHITE_COLOR = "#FFFFFF"
    const val DEFAULT_COLOR_PRIMARY = "#00C8E2"
    const val DEFAULT_PACKAGE_ID = "com.tools.magnifyingglass"
    const val FACEBOOK_PACKAGE_ID = "com.facebook.katana"
    const val INSTAGRAM_PACKAGE_ID = "com.instagram.android"
    const val SNAPCHAT_PACKAGE_ID = "com.snapchat.android"
    const val TIKTOK_PACKAGE_ID = "com.ss.android.ugc.trill"
    const val IMAGE_CACHE = "my_shared_image"
    const val PROVIDER = ".provider"

    /**
     * These zoom values are text labels, not numeric factors.
     */
    const val ZOOM_1X = "x1"
    const val ZOOM_2X = "x2"
    const val ZOOM_4X = "x4"

    const val ALBUM_NAME = "Magnifier"
    const val DEFAULT_THEME = 0

    /**
     * These are key names and hold no stored values themselves.
     */
    const val IS_FIRST_TIME_USE_APP = "IS_FIRST_TIME_USE_APP"
    const val IS_COME_FROM_SPLASH = "IS_COME_FROM_SPLASH"

    const val EVENT_OPEN_TUTORIAL = "EVENT_OPEN_TUTORIAL"
    const val EVENT_OPEN_MY_PHOTO = "EVENT_OPEN_MY_PHOTO"
    const val EVENT_ZOOM = "EVENT_ZOOM"
    const val EVENT_OPEN_FLASH = "EVENT_OPEN_FLASH"
    const val EVENT_OPEN_FILTER = "EVENT_OPEN_FILTER"

    /**
     * Each mode is a distinct integer from 0 to 3, so code that compares against them needs these
     * exact values.
     */
    const val MODE_NORMAL = 0
    const val MODE_DRAW = 1
    const val MODE_ADD_TEXT = 2
    const val MODE_FILTER = 3
}
