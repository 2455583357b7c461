/*
 * Shows the short error toast used when rendering the edited picture to a bitmap fails.
 */
package com.tools.magnifyingglass.ui.activity

import android.widget.Toast
import com.tools.magnifyingglass.R

internal fun EditPhotoActivity.saveImageErrorToast() {
    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
}
