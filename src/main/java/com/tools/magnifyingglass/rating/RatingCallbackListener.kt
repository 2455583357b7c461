/*
 * Receives the two ways the rating dialog can close: rated or later.
 */
package com.tools.magnifyingglass.rating

interface RatingCallbackListener {
    fun onRatingCallback()
    fun onLaterCallback()
}
