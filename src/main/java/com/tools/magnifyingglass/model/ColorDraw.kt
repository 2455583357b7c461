package com.tools.magnifyingglass.model

/**
 * A colour of the drawing palette, as a "#RRGGBB" string.
 */
class ColorDraw(var color: String, var isSelected: Boolean)
