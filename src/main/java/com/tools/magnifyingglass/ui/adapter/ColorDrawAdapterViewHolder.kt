/*
 * Draws one ColorDraw row. The item's hex string is the swatch tint, and the check icon shows when
 * the item is selected. A full bind also sets the click callback, while changeChecked refreshes
 * only the icon for payload updates.
 */
package com.tools.magnifyingglass.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.constant.Constant
import com.tools.magnifyingglass.databinding.ItemColorDrawBinding
import com.tools.magnifyingglass.model.ColorDraw

class ColorDrawAdapterViewHolder(private val binding: ItemColorDrawBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        item: ColorDraw,
        onClickItem: (item: ColorDraw, pos: Int) -> Unit,
        position: Int
    ) {
        // Only row 0 gets the bordered drawable and the check icon tinted with a fixed color; a
        // recycled holder drops them for the other rows.
        if (position == 0) {
            binding.imgColor.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.background_item_color_border
                )
            )
            binding.icSelected.setColorFilter(Color.parseColor(Constant.DEFAULT_COLOR_PRIMARY))
        } else {
            binding.imgColor.setImageDrawable(null)
            binding.icSelected.clearColorFilter()
        }

        // Color.parseColor throws IllegalArgumentException if item.color is not a parseable color
        // string.
        binding.imgColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)))
        binding.icSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The position is captured at bind time, so it stays the same until the row is bound
        // again.
        binding.root.setOnClickListener { onClickItem(item, position) }
    }

    /**
     * Used only by the adapter's payload path, which leaves the tint, drawable and click listener
     * from the last full bind in place.
     */
    fun changeChecked(item: ColorDraw) {
        binding.icSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

}
