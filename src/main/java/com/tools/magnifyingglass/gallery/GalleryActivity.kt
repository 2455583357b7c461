/*
 * Shows the gallery screen by placing one GalleryFragment in its container and sending back
 * presses to that fragment, which decides what back does; if the container holds anything else,
 * back closes the activity.
 */
package com.tools.magnifyingglass.gallery

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity

/**
 * Hosts GalleryFragment; back goes to the fragment.
 */
class GalleryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // After recreation the fragment manager restores the fragment already in the container,
        // and a new one here would replace it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_fragment, GalleryFragment())
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = supportFragmentManager.findFragmentById(R.id.my_fragment)
                if (fragment is GalleryFragment) fragment.onBackPressed() else finish()
            }
        })
    }
}
