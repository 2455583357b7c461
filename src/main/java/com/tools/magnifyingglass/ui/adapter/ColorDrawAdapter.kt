/*
 * Shows a list of ColorDraw swatches and keeps exactly one marked as selected. Rows are bound
 * through ColorDrawAdapterViewHolder, and clicks are reported through onClickItem. Selection is
 * moved by changeCheckedItem. It flips the isSelected flags and notifies both rows with the
 * "update_selected" payload, so the payload overload only toggles the check icon instead of
 * rebinding the whole row. curPos starts at 0, so the first move clears row 0's flag.
 */
package com.tools.magnifyingglass.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.databinding.ItemColorDrawBinding
import com.tools.magnifyingglass.model.ColorDraw

class ColorDrawAdapter(
    private val context: Context,
    private val onClickItem: (item: ColorDraw, pos: Int) -> Unit
) : RecyclerView.Adapter<ColorDrawAdapterViewHolder>() {
    private var curPos = 0
    private val colorList = ArrayList<ColorDraw>()
    /**
     * Copies the given item references into the adapter's own list, so adding or removing items in
     * the caller's list later does not change the rows. The ColorDraw objects are shared, though,
     * so isSelected changes made here are visible to the caller.
     */
    fun setListDrawColor(colorList: ArrayList<ColorDraw>) {
        this.colorList.clear()
        this.colorList.addAll(colorList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ColorDrawAdapterViewHolder {
        return ColorDrawAdapterViewHolder(
            binding = ItemColorDrawBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: ColorDrawAdapterViewHolder, position: Int) {
        holder.bind(context, colorList[position], onClickItem, position)
    }

    override fun onBindViewHolder(
        holder: ColorDrawAdapterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload sent by changeCheckedItem; any other payload, or none, falls through to a
        // full bind.
        if (payloads.isNotEmpty() && payloads.contains("update_selected")) {
            holder.changeChecked(colorList[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun changeCheckedItem(pos: Int) {
        val oldPos = curPos
        // The also block clears the old row's flag before curPos is reassigned. For example, with
        // curPos 2 and pos 5, row 2 is cleared, row 5 is set and curPos becomes 5. If pos equals
        // curPos, the flag is cleared and then set again.
        curPos = pos.also { colorList[oldPos].isSelected = false }
        colorList[pos].isSelected = true
        notifyItemChanged(oldPos, "update_selected")
        notifyItemChanged(pos, "update_selected")
    }
}
