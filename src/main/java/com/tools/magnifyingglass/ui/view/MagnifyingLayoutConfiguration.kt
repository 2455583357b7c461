/*
 * Holds fixed glass settings for MagnifyingLayout, built only through Builder, which starts at a
 * 400 by 400 glass, a 10 pixel border and scale 2.
 */
package com.tools.magnifyingglass.ui.view

/**
 * The glass of a MagnifyingLayout: its size and border in pixels and how much it enlarges.
 */
class MagnifyingLayoutConfiguration private constructor(
    val glassWidth: Int,
    val glassHeight: Int,
    val glassBorderWidth: Int,
    val scale: Float
) {
    class Builder {
        private var glassWidth = 400
        private var glassHeight = 400
        private var glassBorderWidth = 10
        private var scale = 2f

        /**
         * Each setter returns the Builder, so calls chain; values are not checked.
         */
        fun setGlassWidth(glassWidth: Int) = apply { this.glassWidth = glassWidth }

        fun setGlassHeight(glassHeight: Int) = apply { this.glassHeight = glassHeight }

        fun setGlassBorderWidth(glassBorderWidth: Int) = apply { this.glassBorderWidth = glassBorderWidth }

        fun setScale(scale: Float) = apply { this.scale = scale }

        fun build() = MagnifyingLayoutConfiguration(glassWidth, glassHeight, glassBorderWidth, scale)
    }
}
