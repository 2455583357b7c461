/*
 * Lists Filter items for single selection. It follows the same pattern as the color adapter: copy
 * the list, bind through FilterAdapterViewHolder, and move the selection with changeCheckedItem.
 * The "update_selected" payload makes the payload overload only swap the row background instead of
 * rebinding the image and click listener. curPos starts at 0.
 */
package com.tools.magnifyingglass.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.databinding.ItemFilterBinding
import com.tools.magnifyingglass.model.Filter

class FiltersAdapter(
    private val context: Context,
    private val onClickItem: (item: Filter, pos: Int) -> Unit
) : RecyclerView.Adapter<FilterAdapterViewHolder>() {
    private var curPos = 0
    private val filterList = ArrayList<Filter>()
    /**
     * Copies references only, so the Filter objects, and their isSelected flags, are shared with
     * the caller.
     */
    fun setListFilter(filterList: ArrayList<Filter>) {
        this.filterList.clear()
        this.filterList.addAll(filterList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterAdapterViewHolder {
        return FilterAdapterViewHolder(
            binding = ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: FilterAdapterViewHolder, position: Int) {
        holder.bind(context, filterList[position], onClickItem, position)
    }

    override fun onBindViewHolder(
        holder: FilterAdapterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any other payload, or no payload, falls back to the full bind.
        if (payloads.isNotEmpty() && payloads.contains("update_selected")) {
            holder.changeChecked(filterList[position], context)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun changeCheckedItem(pos: Int) {
        val oldPos = curPos
        // The old row's flag is cleared before curPos takes the new index. For example, moving
        // from 0 to 3 clears row 0, sets row 3, and notifies both with the payload.
        curPos = pos.also { filterList[oldPos].isSelected = false }
        filterList[pos].isSelected = true
        notifyItemChanged(oldPos, "update_selected")
        notifyItemChanged(pos, "update_selected")
    }

}
