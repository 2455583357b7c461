/*
 * Drives the app's screens in Robolectric: splash, language, intro, purchase, home, rating, exit
 * sheet, notification and settings. Each test clicks views or presses back, then asserts on the
 * intent that next() returns and on the preferences that were written. setUp calls resetSingletons
 * before each test, and a test that needs a second fresh route in the same method calls it again.
 * Open count, first-launch and rated flags are written before the activity under test is started.
 * Dialogs are found through ShadowDialog, and the exit sheet through the fragment manager.
 */
package com.tools.magnifyingglass

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tools.calculator.consent.GuideConsentDialog
import com.tools.magnifyingglass.application.MyApplication
import com.tools.magnifyingglass.consent.GoogleMobileAdsConsentManager
import com.tools.magnifyingglass.dialog.ExitDialog
import com.tools.magnifyingglass.gallery.GalleryActivity
import com.tools.magnifyingglass.rating.RatingAppDialog
import com.tools.magnifyingglass.sharedpreference.MyPreferences
import com.tools.magnifyingglass.ui.activity.HomeActivity
import com.tools.magnifyingglass.ui.activity.IapActivity
import com.tools.magnifyingglass.ui.activity.IntroActivity
import com.tools.magnifyingglass.ui.activity.LanguageActivity
import com.tools.magnifyingglass.ui.activity.MainActivity
import com.tools.magnifyingglass.ui.activity.MyPhotoActivity
import com.tools.magnifyingglass.ui.activity.SettingsActivity
import com.tools.magnifyingglass.ui.activity.SplashScreenActivity
import com.tools.magnifyingglass.ui.activity.YourPdfActivity
import com.tools.magnifyingglass.util.NotifyToolUtils
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Before
    fun setUp() = resetSingletons()

    /**
     * Starts the splash, runs idle(2) as the launcher test does, and returns the intent the splash
     * went on to; the !! fails the test if the splash started nothing.
     */
    private fun splashRoute(): Intent {
        val splash = start(SplashScreenActivity::class.java).get()
        idle(2)
        return splash.next()!!
    }

    @Test
    fun splashRoutesByFirstLaunchPurchaseAndOtherwise() {
        // With the first-launch flag cleared, the splash goes to the intro instead of the language
        // list.
        MyPreferences.putPrefIsFirstTimeLaunch(appContext, false)
        assertEquals(IntroActivity::class.java.name, splashRoute().component!!.className)

        // The second route starts again from reset singletons, and with a purchase set, the splash
        // goes straight home.
        resetSingletons()
        setPurchasedForTest(true)
        assertEquals(HomeActivity::class.java.name, splashRoute().component!!.className)
    }

    @Test
    fun notificationLaunchWhileHomeRunsGoesStraightHome() {
        // With the running flag set and the notification's action and extra given, the splash
        // forwards that action to home without any idle.
        MyApplication.isMainRunning = true
        val intent = Intent(appContext, SplashScreenActivity::class.java)
            .setAction(NotifyToolUtils.ACTION_MAGNIFIER).putExtra(NotifyToolUtils.EXTRA_NOTIFY, true)
        val splash = start(SplashScreenActivity::class.java, intent).get()
        val next = splash.next()!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(NotifyToolUtils.ACTION_MAGNIFIER, next.action)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentIsGivenOnTheFirstStartAndKeptForTheNext() {
        // Before the splash runs, ads cannot be requested. After its route, both the manager and
        // the stored manage-options flag show consent.
        val manager = GoogleMobileAdsConsentManager.getInstance(appContext)
        assertFalse(manager.canRequestAds())
        splashRoute()
        assertTrue(manager.canRequestAds())
        assertTrue(MyPreferences.getPrefIsSelectManageOptionsConsent(appContext))
    }

    @Test
    fun guideConsentDialogButtonsGoOnToTheConsentForm() {
        val activity = start(SplashScreenActivity::class.java).get()
        var shown = 0
        // A fresh dialog is made for each button. Both the OK button and the later text must
        // dismiss it and call onShowConsent, so the count ends at 2.
        for (button in listOf(R.id.btnOk, R.id.tvLater)) {
            val dialog = GuideConsentDialog(activity, object : GuideConsentDialog.OnConsentDialogListener {
                override fun onShowConsent() {
                    shown++
                }
            })
            dialog.show()
            dialog.findViewById<TextView>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(2, shown)
    }

    @Test
    fun languageChosenFromSplashIsStoredAppliedAndGoesToIntro() {
        val intent = Intent(appContext, LanguageActivity::class.java).putExtra("EXTRA_FROM_SPLASH", true)
        val activity = start(LanguageActivity::class.java, intent).get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The list is measured and laid out by hand so that its view holders exist. Position 2 is
        // then clicked, and the later asserts show that it is French.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.btn_check).performClick()

        assertEquals("fr", MyPreferences.getPrefLanguage(appContext))
        assertEquals("Français", MyPreferences.getPrefLanguageName(appContext))
        // Confirming on the splash path also clears the first-launch flag.
        assertFalse(MyPreferences.getPrefIsFirstTimeLaunch(appContext))
        assertEquals(IntroActivity::class.java.name, activity.next()!!.component!!.className)

        // A settings screen started afterwards must show French both in its configuration's locale
        // and in its label.
        val settings = start(SettingsActivity::class.java).get()
        assertEquals("fr", settings.resources.configuration.locales[0].language)
        assertEquals("Français", settings.findViewById<TextView>(R.id.tvLanguageSelected).text.toString())
    }

    @Test
    fun languageChosenFromSettingsRestartsTheApp() {
        // Without EXTRA_FROM_SPLASH, confirming restarts home with a cleared task. Since no row
        // was clicked, the stored language is en.
        val activity = start(LanguageActivity::class.java).get()
        activity.findViewById<android.view.View>(R.id.btn_check).performClick()
        val next = activity.next()!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("en", MyPreferences.getPrefLanguage(appContext))
    }

    @Test
    fun introPagesThroughThreeSlidesThenOpensIapOnTheFirstOpenOrHome() {
        // At an open count of 1, the last Next opens the purchase screen marked as coming from
        // splash; at count 2, Skip goes home.
        MyPreferences.putPrefCntOpenApp(appContext, 1)
        val activity = start(IntroActivity::class.java).get()
        val pager = activity.findViewById<ViewPager>(R.id.slideViewpager)
        assertEquals(3, pager.adapter!!.count)
        // The indicator's first child holds one dot per slide, so it must match the adapter count
        // of 3.
        assertEquals(3, (activity.findViewById<DotsIndicator>(R.id.dots_indicator).getChildAt(0) as android.view.ViewGroup).childCount)
        val next = activity.findViewById<android.view.View>(R.id.btnNext)
        // Two clicks reach the third slide, index 2, where the Next label turns into the home
        // string.
        next.performClick()
        next.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(appContext.getString(R.string.home), activity.findViewById<TextView>(R.id.tvNext).text.toString())
        next.performClick()
        val iap = activity.next()!!
        assertEquals(IapActivity::class.java.name, iap.component!!.className)
        assertTrue(iap.getBooleanExtra("IS_COME_FROM_SPLASH", false))

        MyPreferences.putPrefCntOpenApp(appContext, 2)
        val later = start(IntroActivity::class.java).get()
        later.findViewById<android.view.View>(R.id.btnSkip).performClick()
        assertEquals(HomeActivity::class.java.name, later.next()!!.component!!.className)
    }

    @Test
    fun iapListsOnlyTheFreeChoiceAndGoesOnWithoutBuying() {
        val fromSplash = Intent(appContext, IapActivity::class.java).putExtra("IS_COME_FROM_SPLASH", true)
        val activity = start(IapActivity::class.java, fromSplash).get()
        // The list shows one row, and continue goes home without setting the purchase.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvIap).adapter!!.itemCount)
        activity.findViewById<android.view.View>(R.id.btn_continue).performClick()
        assertEquals(HomeActivity::class.java.name, activity.next()!!.component!!.className)
        assertFalse(io.sad.monster.dialog.AppPurchase.getInstance(activity).isPurchased)

        // Opened without the extra, close only finishes the screen and starts nothing.
        val fromHome = start(IapActivity::class.java).get()
        fromHome.findViewById<android.view.View>(R.id.btnClose).performClick()
        assertTrue(fromHome.isFinishing)
        assertNull(fromHome.next())

        val back = start(IapActivity::class.java, fromSplash).get()
        // Back on the splash path starts an activity with a cleared task.
        back.onBackPressed()
        assertTrue(back.next()!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        // The media permission is granted first, so the image magnifier button opens the gallery
        // instead of asking.
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = start(HomeActivity::class.java).get()
        val expected = mapOf(
            R.id.btnMagnifier to MainActivity::class.java,
            R.id.btnImageMagnifier to GalleryActivity::class.java,
            R.id.btnPdfManifier to YourPdfActivity::class.java,
            R.id.btnMyPhotos to MyPhotoActivity::class.java,
            R.id.btnTutorial to MainActivity::class.java,
            R.id.btnSettings to SettingsActivity::class.java,
            R.id.btnIap to IapActivity::class.java
        )
        // The buttons are clicked in map order, with next() read after each click.
        for ((button, screen) in expected) {
            home.findViewById<android.view.View>(button).performClick()
            val next = home.next()!!
            assertEquals(screen.name, next.component!!.className)
            // The tutorial and magnifier buttons both open MainActivity and differ only in
            // isShowTutorial. The magnifier check reads it with a default of true, so a missing
            // extra would fail.
            if (button == R.id.btnTutorial) assertTrue(next.getBooleanExtra("isShowTutorial", false))
            if (button == R.id.btnMagnifier) assertFalse(next.getBooleanExtra("isShowTutorial", true))
        }
    }

    @Test
    fun imageMagnifierAsksForThePermissionOrShowsTheSettingsDialog() {
        // No permission is granted here, so the first click requests it.
        val home = start(HomeActivity::class.java).get()
        home.findViewById<android.view.View>(R.id.btnImageMagnifier).performClick()
        val request = shadowOf(home).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))

        // Once the rationale flag is set, the second click shows the dialog instead, and its
        // open-setting link starts the app details settings.
        shadowOf(appContext.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        home.findViewById<android.view.View>(R.id.btnImageMagnifier).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_open_setting)!!.performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, home.next()!!.action)
    }

    @Test
    fun ratingIsShownOnlyAtOpenCountsThreeFiveAndSevenBeforeARating() {
        // Back on home shows the rating dialog only at open counts 3, 5 and 7; at the other counts
        // the exit sheet appears, which the second assert checks as the opposite of the first.
        // After the loop, count 3 with the rated flag set must get the exit sheet.
        val expected = mapOf(1 to false, 3 to true, 4 to false, 5 to true, 7 to true, 8 to false)
        for ((count, rating) in expected) {
            MyPreferences.putPrefCntOpenApp(appContext, count)
            val home = start(HomeActivity::class.java).get()
            home.onBackPressedDispatcher.onBackPressed()
            idle()
            // getLatestDialog can return a dialog from an earlier round, so isShowing is checked
            // as well, and dismissing it just below keeps a stale dialog from counting.
            assertEquals("count $count", rating, ShadowDialog.getLatestDialog() is RatingAppDialog && ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog()?.dismiss()
            assertEquals("count $count", !rating, home.supportFragmentManager.fragments.any { it is ExitDialog })
        }
        MyPreferences.putPrefCntOpenApp(appContext, 3)
        MyPreferences.putPrefRatedApp(appContext, true)
        val rated = start(HomeActivity::class.java).get()
        rated.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(rated.supportFragmentManager.fragments.any { it is ExitDialog })
    }

    @Test
    fun ratingDialogRateStoresTheRatingAndLaterLetsTheNextBackExit() {
        MyPreferences.putPrefCntOpenApp(appContext, 3)
        val home = start(HomeActivity::class.java).get()
        home.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as RatingAppDialog
        // Rate with no star chosen leaves the dialog open. After star 5 is chosen, rate closes the
        // dialog, stores the rating and finishes home.
        dialog.findViewById<android.view.View>(R.id.tv_rate).performClick()
        assertTrue("no star chosen yet", dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.ic_star_5).performClick()
        dialog.findViewById<android.view.View>(R.id.tv_rate).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(MyPreferences.getPrefRatedApp(appContext))
        assertTrue(home.isFinishing)

        // With the rated flag cleared at count 3, later only dismisses the dialog, and the next
        // back press then finishes home.
        MyPreferences.putPrefRatedApp(appContext, false)
        val second = start(HomeActivity::class.java).get()
        second.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as RatingAppDialog).findViewById<android.view.View>(R.id.tv_later).performClick()
        assertFalse(second.isFinishing)
        second.onBackPressedDispatcher.onBackPressed()
        assertTrue(second.isFinishing)
    }

    @Test
    fun exitSheetExitFinishesHomeAndCancelStays() {
        val home = start(HomeActivity::class.java).get()
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // single() fails if the sheet is present twice or not at all. Cancel keeps home open, and
        // a second back press must show exactly one sheet again.
        var sheet = home.supportFragmentManager.fragments.filterIsInstance<ExitDialog>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        idle()
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        sheet = home.supportFragmentManager.fragments.filterIsInstance<ExitDialog>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.tv_exit).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun homePostsTheQuickLaunchNotificationThatOpensTheSplash() {
        // With notifications granted, starting home must post the notification under
        // KEY_NOTIFY_TOOL with the custom layout.
        shadowOf(appContext as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start(HomeActivity::class.java)
        val manager = appContext.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(NotifyToolUtils.KEY_NOTIFY_TOOL)
        assertNotNull(notification.contentView)
        assertEquals(R.layout.layout_custom_notify, notification.contentView.layoutId)
        // The notification's RemoteViews are inflated and their root clicked, which must start the
        // splash with the notify extra.
        val view = notification.contentView.apply(appContext, null)
        view.findViewById<android.view.View>(R.id.notificationRoot).performClick()
        val opened = shadowOf(appContext as Application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra(NotifyToolUtils.EXTRA_NOTIFY, false))
    }

    @Test
    fun settingsShowsTheLanguageAndSharesRatesAndMails() {
        // The stored language name is shown as it was stored. Each button's result is then read
        // through next() in turn.
        MyPreferences.putPrefLanguageName(appContext, "Deutsch")
        val settings = start(SettingsActivity::class.java).get()
        assertEquals("Deutsch", settings.findViewById<TextView>(R.id.tvLanguageSelected).text.toString())
        settings.findViewById<android.view.View>(R.id.btnChangeLanguages).performClick()
        assertEquals(LanguageActivity::class.java.name, settings.next()!!.component!!.className)
        settings.findViewById<android.view.View>(R.id.btnShareApp).performClick()
        val share = settings.next()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text must contain the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(appContext.packageName))
        settings.findViewById<android.view.View>(R.id.btnFeedback).performClick()
        val mail = settings.next()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        settings.findViewById<android.view.View>(R.id.btnRateApp).performClick()
        // The rate button opens the same rating dialog that home shows.
        assertTrue(ShadowDialog.getLatestDialog() is RatingAppDialog)
    }
}
