package com.tools.photoeditor.shape

import android.graphics.Color

/**
 * The brush's colour, size, opacity (0..255, or the colour's own alpha when not set) and type.
 */
class ShapeBuilder {
    var shapeColor: Int = Color.BLACK
        private set
    var shapeSize: Float = 25f
        private set
    var shapeOpacity: Int? = null
        private set
    var shapeType: ShapeType = ShapeType.Brush
        private set

    fun withShapeColor(color: Int): ShapeBuilder = apply { shapeColor = color }

    fun withShapeSize(size: Float): ShapeBuilder = apply { shapeSize = size }

    fun withShapeOpacity(opacity: Int): ShapeBuilder = apply { shapeOpacity = opacity }

    fun withShapeType(type: ShapeType): ShapeBuilder = apply { shapeType = type }
}
