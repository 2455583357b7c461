/*
 * Holds an optional text colour set through a chainable call, which applyStyle sets on a TextView
 * only when one was given.
 */
package com.tools.photoeditor

import android.widget.TextView

/**
 * The style of an added text.
 */
class TextStyleBuilder {
    private var textColor: Int? = null

    fun withTextColor(color: Int): TextStyleBuilder = apply { textColor = color }

    internal fun applyStyle(textView: TextView) {
        textColor?.let { textView.setTextColor(it) }
    }
}
