/*
 * Supplies the intro ViewPager pages. For each position it inflates item_intro and loads the
 * matching drawable from slideImage with Glide. The inflated view itself is returned as the page
 * key, which is why isViewFromObject compares by identity and destroyItem removes the key
 * directly.
 */
package com.tools.magnifyingglass.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.tools.magnifyingglass.R

class SliderAdapter(private val context: Context,
                    private val slideHeadingItem: Array<String>,
                    private val slideDescItem :Array<String>): PagerAdapter() {

    private var layoutInflater:  LayoutInflater? = null

    // image
    private val slideImage = intArrayOf(
        R.drawable.img_welcome_and_tutorial_1,
        R.drawable.img_welcome_and_tutorial_2,
        R.drawable.img_welcome_and_tutorial_3
    )

    /**
     * The page count comes from the heading array, while slideImage has three entries. A heading
     * array of at most three therefore keeps every position inside slideImage.
     */
    override fun getCount(): Int {
        return slideHeadingItem.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view ===`object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inflate slide layout
        layoutInflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater!!.inflate(R.layout.item_intro, container, false)

        // load the slide image
        val imageSlide: ImageView = view.findViewById(R.id.slide_img)
        // Glide loads the drawable into the ImageView asynchronously.
        Glide.with(context).load(slideImage[position]).into(imageSlide)

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires item_intro's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        container.removeView(`object` as ConstraintLayout)
    }
}
