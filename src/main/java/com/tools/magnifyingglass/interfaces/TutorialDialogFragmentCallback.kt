/*
 * Declares the single callback fired when the tutorial dialog closes.
 */
package com.tools.magnifyingglass.interfaces

interface TutorialDialogFragmentCallback {
    fun onDialogClose()
}
