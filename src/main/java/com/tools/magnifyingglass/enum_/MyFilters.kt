/*
 * Declares the filter choices as plain enum constants, with no fields or behavior.
 */
package com.tools.magnifyingglass.enum_

enum class MyFilters {
    None,
    AutoFix,
    Brightness,
    Contrast,
    Documentary,
    Grain,
    Grayscale,
    Lomoish,
    InvertColors,
    Sepia,
    Sharpness,
    Temperature,
    Tint,
    CrossProcess
}
