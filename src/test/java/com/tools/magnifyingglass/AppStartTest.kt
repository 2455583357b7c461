package com.tools.magnifyingglass

import android.content.Intent
import com.tools.magnifyingglass.ui.activity.LanguageActivity
import com.tools.magnifyingglass.ui.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app from the launcher activity the manifest names, as a user's first start. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = resetSingletons()

    @Test
    fun firstStartGoesFromTheLauncherToTheLanguageList() {
        val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        // Consent, billing and the splash ad answer through the main looper.
        idle(2)

        val next = splash.next()!!
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("EXTRA_FROM_SPLASH", false))
        assertTrue(splash.isFinishing)
    }
}
