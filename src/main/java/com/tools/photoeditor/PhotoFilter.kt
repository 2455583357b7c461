package com.tools.photoeditor

/**
 * The effects setFilterEffect applies to the picture; NONE shows it unchanged.
 */
enum class PhotoFilter {
    NONE,
    AUTO_FIX,
    BRIGHTNESS,
    CONTRAST,
    DOCUMENTARY,
    GRAIN,
    GRAY_SCALE,
    LOMISH,
    NEGATIVE,
    SEPIA,
    SHARPEN,
    TEMPERATURE,
    TINT,
    CROSS_PROCESS
}
