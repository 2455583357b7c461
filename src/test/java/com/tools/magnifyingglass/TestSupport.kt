package com.tools.magnifyingglass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

val appContext: Context get() = RuntimeEnvironment.getApplication()

/** Runs what the main looper has due within the given time. */
fun idle(seconds: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}

fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent ?: Intent(appContext, type)).setup().also { idle() }

fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

/** The app's preferences, as MyPreferences keeps them. */
fun appPreferences() = appContext.getSharedPreferences("SHARE_PREFERENCES", Context.MODE_PRIVATE)

/** Test-only: the billing stand-in's stored purchase flag, which nothing outside the tests sets. */
fun setPurchasedForTest(purchased: Boolean) {
    appContext.getSharedPreferences("monster_prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("KEY_IS_PURCHASE", purchased).commit()
    io.sad.monster.dialog.AppPurchase.getInstance(appContext).setPurchased(purchased)
}

/**
 * The app and the stand-ins keep process-wide singletons; each test starts as a new process would.
 */
fun resetSingletons() {
    fun clear(type: Class<*>, field: String) {
        val f = type.getDeclaredField(field)
        f.isAccessible = true
        f.set(null, null)
    }
    clear(io.sad.monster.dialog.AppPurchase::class.java, "instance")
    clear(io.sad.monster.ads.Ads::class.java, "instance")
    clear(io.sad.monster.ads.AppOpenManager::class.java, "instance")
    clear(com.google.firebase.FirebaseApp::class.java, "instance")
    clear(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, "instance")
    clear(com.tools.magnifyingglass.consent.GoogleMobileAdsConsentManager::class.java, "instance")
    clear(com.tools.magnifyingglass.database.MyDatabase::class.java, "INSTANCE")
    com.tools.magnifyingglass.application.MyApplication.isMainRunning = false
    // FileProvider keeps the roots it read, which are the previous test's folders.
    val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (roots.get(null) as MutableMap<*, *>).clear()
}

/** Room refuses the main thread, as the app's own callers know. */
fun <T> inBackground(block: () -> T): T {
    var result: Result<T>? = null
    val thread = Thread { result = runCatching(block) }
    thread.start()
    thread.join()
    return result!!.getOrThrow()
}

/** Waits for work the app runs off the main thread, then for what it posts back. */
fun waitFor(condition: () -> Boolean) {
    repeat(100) {
        if (condition()) return
        Thread.sleep(50)
        idle()
    }
    org.junit.Assert.assertTrue("timed out", condition())
}

/** A finger drawn over the picture of a PhotoEditorView along its row y, from x0 to x1. */
fun drawStroke(view: com.tools.photoeditor.PhotoEditorView, y: Float, x0: Float = 20f, x1: Float = 180f) {
    val points = floatArrayOf(x0, y, (x0 + x1) / 2, y, x1, y)
    android.graphics.Matrix(view.source.imageMatrix).mapPoints(points)
    val time = android.os.SystemClock.uptimeMillis()
    listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP)
        .forEachIndexed { i, action ->
            val event = android.view.MotionEvent.obtain(time, time + i, action, points[2 * i], points[2 * i + 1], 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
}
