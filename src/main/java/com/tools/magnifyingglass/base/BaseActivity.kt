/*
 * Every activity that extends this class applies the saved language and then the saved theme when
 * it is created, and gets a helper that relaunches the app from HomeActivity.
 */
package com.tools.magnifyingglass.base

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tools.magnifyingglass.ui.activity.HomeActivity
import com.tools.magnifyingglass.util.LanguageUtil
import com.tools.magnifyingglass.util.ThemeUtil

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtil.setLanguage(this)
        // The theme only affects views inflated after this call, so subclasses must call
        // super.onCreate before setContentView.
        setTheme(ThemeUtil.getTheme(this))
    }

    protected fun restartApp() {
        val startAct = Intent(this, HomeActivity::class.java)
        // Clearing the task removes every existing activity, so each screen is rebuilt with the
        // current language and theme.
        startAct.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startAct)
        finish()
    }
}
