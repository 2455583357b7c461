package com.tools.photoeditor

/**
 * What was added to or removed from the picture.
 */
enum class ViewType {
    BRUSH_DRAWING,
    TEXT
}
