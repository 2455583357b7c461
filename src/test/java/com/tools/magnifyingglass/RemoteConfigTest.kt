/*
 * Creates the splash activity just far enough to pass it to RemoteConfigUtil.init, lets idle run,
 * then reads each getter and compares it with a fixed expected value. The Long getters are
 * compared with Long literals.
 */
package com.tools.magnifyingglass

import com.tools.magnifyingglass.ui.activity.SplashScreenActivity
import com.tools.magnifyingglass.util.RemoteConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Remote config serves the app's own defaults file; no server answers here. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Before
    fun setUp() = resetSingletons()

    @Test
    fun gettersReturnTheValuesOfTheDefaultsFile() {
        // Only create() runs, so onStart and onResume of the splash are not called.
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()
        RemoteConfigUtil.init(activity)
        idle()
        assertEquals(1L, RemoteConfigUtil.typeShowInterSplash())
        assertEquals(5L, RemoteConfigUtil.getStyleNativeWelcome())
        assertEquals(30L, RemoteConfigUtil.getIntervalTimeShowInter())
        assertTrue(RemoteConfigUtil.isVersionShowInterWhenClickMagnifierInHome())
        assertTrue(RemoteConfigUtil.isResetIntervalTimeAfterShowInterSplash())
        assertFalse(RemoteConfigUtil.isVersionHideIap())
    }
}
