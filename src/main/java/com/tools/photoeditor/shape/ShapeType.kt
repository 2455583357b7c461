package com.tools.photoeditor.shape

/**
 * How a brush stroke is drawn: a solid line or a dashed one.
 */
enum class ShapeType {
    Brush,
    Dash
}
