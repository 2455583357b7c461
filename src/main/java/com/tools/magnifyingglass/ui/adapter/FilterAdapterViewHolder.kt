/*
 * Binds one Filter row. It shows the filter's image resource and swaps the row background between
 * selected and normal drawables. The full bind also sets the click callback, while changeChecked
 * only swaps the background for payload updates.
 */
package com.tools.magnifyingglass.ui.adapter

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.R
import com.tools.magnifyingglass.databinding.ItemFilterBinding
import com.tools.magnifyingglass.model.Filter

class FilterAdapterViewHolder(private val binding: ItemFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        item: Filter,
        onClickItem: (item: Filter, pos: Int) -> Unit,
        position: Int
    ) {
        // item.image is treated as a drawable resource id.
        binding.imgFilter.setImageDrawable(AppCompatResources.getDrawable(context, item.image))
        binding.filterRoot.background = AppCompatResources.getDrawable(context,   if (item.isSelected) R.drawable.bg_filter_selected else R.drawable.bg_filter_normal)
        binding.root.setOnClickListener { onClickItem(item, position) }
    }

    /**
     * Takes a context because the holder keeps none, and the background drawable has to be
     * resolved again on each selection change.
     */
    fun changeChecked(item: Filter, context: Context) {
        binding.filterRoot.background = AppCompatResources.getDrawable(context,   if (item.isSelected) R.drawable.bg_filter_selected else R.drawable.bg_filter_normal)

    }
}
