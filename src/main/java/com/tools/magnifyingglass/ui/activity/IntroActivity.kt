/*
 * Runs a three-page intro in a ViewPager with a dots indicator, showing each page's heading and
 * description in text views outside the pager. onCreate builds the pages, wires the buttons and
 * the page listener, picks an ad format for nativeView from remote config, and may preload an
 * interstitial. Next moves forward one page; on the last page, like Skip, it calls startMain.
 * startMain opens IapActivity with the splash extra when the stored open count equals 1 and the
 * IAP is not hidden by remote config. Otherwise it opens HomeActivity. Either way the intro
 * finishes, and Back also just finishes it.
 */
package com.tools.magnifyingglass.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.base.BaseActivity
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.databinding.ActivityIntroBinding
import com.tools.magnifyingglass.sharedpreference.MyPreferences
import com.tools.magnifyingglass.ui.adapter.SliderAdapter
import com.tools.magnifyingglass.util.RemoteConfigUtil
import io.sad.monster.ads.AdmobBanner
import io.sad.monster.util.AdsUtil

class IntroActivity : BaseActivity() {
    /**
     * Ad key passed to the interstitial preload in onCreate.
     */
    private var typeInter = "INTER_BUTTON"
    private lateinit var binding: ActivityIntroBinding
    private lateinit var dotIndicator: DotsIndicator
    private var sliderAdapter: SliderAdapter? = null

    /**
     * Parallel to slideDescItem; the same index gives a page's heading and description.
     */
    private lateinit var slideHeadingItem: Array<String>
    private lateinit var slideDescItem: Array<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dotIndicator = findViewById(R.id.dots_indicator)
        initView()
        handleEvent()
        initNative()
        // Preloads the interstitial only when remote config enables it for the intro.
        if (RemoteConfigUtil.isShowInterIntro()) {
            AdsUtil.loadAdInterstitial(this, typeInter)
        }
        // Back closes the intro without opening any other screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    private fun initView() {
        // Order sets page order; both arrays must keep the same length as the pager's page count.
        slideHeadingItem =
            arrayOf(
                getString(R.string.zoom_in_zoom_out_upper),
                getString(R.string.brightness_upper),
                getString(R.string.more_features_and_full_tutorial_upper),
            )
        slideDescItem =
            arrayOf(
                getString(R.string.zoom_in_on_what_you_want_by_dragging_the_bar_horizontally),
                getString(R.string.make_the_image_lighter_or_darker_by_dragging_the_slider),
                getString(R.string.discover_more_useful_features_of_the_app),
            )
        sliderAdapter = SliderAdapter(this, slideHeadingItem, slideDescItem)
        binding.slideViewpager.adapter = sliderAdapter
        // Needs the pager adapter set first so the dots match its page count.
        dotIndicator.attachTo(binding.slideViewpager)
        updateView()
    }

    private fun updateView() {
        // currentItem is used as the array index, so it must stay within the three entries.
        binding.tvTutorial.text = slideHeadingItem[binding.slideViewpager.currentItem]
        binding.tvTutorialContent.text = slideDescItem[binding.slideViewpager.currentItem]
        // Index 2 is the last of the three pages, so the button then reads Home instead of Next.
        binding.tvNext.text = if (binding.slideViewpager.currentItem >= 2) {
            getString(R.string.home)
        } else {
            getString(R.string.next)
        }
    }

    private fun handleEvent() {
        binding.btnNext.setOnClickListener {
            // Hard-coded last page index; adding or removing slides means changing every 2 here
            // and in updateView.
            if (binding.slideViewpager.currentItem == 2) {
                showInter()
            } else {
                // Moves one page; the same label rule as updateView is repeated so the text
                // changes at once.
                binding.slideViewpager.currentItem = binding.slideViewpager.currentItem + 1
                binding.tvNext.text =
                    if (binding.slideViewpager.currentItem >= 2) {
                        getString(R.string.home)
                    } else {
                        getString(R.string.next)
                    }
            }
        }
        // Skip ends the intro from any page, the same way as Next on the last page.
        binding.btnSkip.setOnClickListener {
            showInter()
        }
        binding.slideViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Fires repeatedly while a page is dragged or settling, so the texts follow swipes as
            // well as button presses.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                updateView()
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun startMain() {
        // A count of 1 sends the user to IapActivity as a splash launch, unless remote config
        // hides the IAP.
        if (MyPreferences.getPrefCntOpenApp(this) == 1) {
            if (RemoteConfigUtil.isVersionHideIap()) {
                // Clears this preference before going straight to HomeActivity; the IapActivity
                // path leaves it unchanged.
                MyPreferences.putPrefFirstShowInterPhoto(this, false)
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else {
                Intent(this, IapActivity::class.java).apply {
                    putExtra(Constant.IS_COME_FROM_SPLASH, true)
                    startActivity(this)
                    finish()
                }
            }
        } else {
            MyPreferences.putPrefFirstShowInterPhoto(this, false)
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /**
     * Only forwards to startMain; it shows no ad itself.
     */
    private fun showInter() {
        startMain()

    }

    private fun initNative() {
        // Styles 1 and 2 pick large or small native layouts with their shimmer placeholders; 3
        // adds a standard banner and 4 a large banner; any other value leaves nativeView empty.
        when (RemoteConfigUtil.getStyleNativeWelcome()) {
            1L -> {
                AdsUtil.showNativeAds(
                    this,
                    "NATIVE_WELCOME",
                    binding.nativeView,
                    R.layout.admob_native_language_normal,
                    R.layout.shimmer_native_language_normal
                )
            }

            2L -> {
                AdsUtil.showNativeAds(
                    this,
                    "NATIVE_WELCOME",
                    binding.nativeView,
                    R.layout.admob_native_small,
                    R.layout.shimmer_native_small
                )
            }

            3L -> {
                AdsUtil.addAdmobBanner(
                    this,
                    binding.nativeView,
                    AdsUtil.getKeyBannerAd(
                        this,
                        "BANNER_WELCOME"
                    ), false
                )
            }

            4L -> {
                AdsUtil.addAdmobBannerCustom(
                    this,
                    binding.nativeView,
                    AdsUtil.getKeyBannerAd(this, "BANNER_WELCOME"),
                    AdmobBanner.SIZE.LARGE_BANNER
                )
            }
        }
    }
}
