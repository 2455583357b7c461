/*
 * Lists the app's languages with the stored one highlighted, keeps the latest pick in memory and
 * applies it only when the check button is pressed; what follows depends on whether the splash
 * opened the screen.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.databinding.ActivityLanguageBinding
import com.tools.magnifyingglass.databinding.FragmentLanguageBinding
import com.tools.magnifyingglass.model.LanguageItem
import com.tools.magnifyingglass.sharedpreference.MyPreferences
import com.tools.magnifyingglass.ui.adapter.LanguageAdapter
import com.tools.magnifyingglass.util.LanguageUtil

/**
 * The language list. The check button stores the chosen language and clears the first-launch
 * flag; from the splash it goes on to the intro, otherwise the app restarts in the new language.
 */
class LanguageActivity : BaseActivity(), LanguageAdapter.OnLanguageAdapterListener {
    private lateinit var binding: ActivityLanguageBinding
    private lateinit var languageBinding: FragmentLanguageBinding
    private lateinit var languages: List<LanguageItem>
    /**
     * Starts as the stored language, so pressing check without tapping a row saves that language
     * again.
     */
    private var selected: LanguageItem? = null
    private var isFromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list layout is inflated into the activity's container and attached right away.
        languageBinding = FragmentLanguageBinding.inflate(layoutInflater, binding.myFragment, true)
        isFromSplash = intent.getBooleanExtra("EXTRA_FROM_SPLASH", false)

        languages = LanguageUtil.getLanguages(this)
        // The stored language is highlighted, English until one is chosen.
        val code = MyPreferences.getPrefLanguage(this)
        // No stored code, or one not in the list, gives -1, raised to 0, the first entry, which is
        // English.
        val position = languages.indexOfFirst { it.code == code }.coerceAtLeast(0)
        selected = languages[position]
        languageBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        languageBinding.recyclerview.adapter = LanguageAdapter(this, languages, position, layoutInflater)
            .setListener(this)

        languageBinding.btnBack.setOnClickListener { finish() }
        languageBinding.btnCheck.setOnClickListener { saveLanguage() }
    }

    /**
     * Only records the tapped row; nothing is stored until check is pressed.
     */
    override fun onLanguageSelected(item: LanguageItem, pos: Int) {
        selected = item
    }

    private fun saveLanguage() {
        val item = selected ?: return
        MyPreferences.putPrefLanguage(this, item.code)
        MyPreferences.putPrefLanguageName(this, item.name)
        MyPreferences.putPrefIsFirstTimeLaunch(this, false)
        // Must follow putPrefLanguage, since setLanguage reads the stored code back.
        LanguageUtil.setLanguage(this)
        // First launch goes on to the intro and closes this screen; a change made later goes
        // through restartApp instead.
        if (isFromSplash) {
            startActivity(Intent(this, IntroActivity::class.java))
            finish()
        } else {
            restartApp()
        }
    }
}
