/*
 * Shows a fixed list of ARGB color ints as tinted swatches and reports the tapped color through
 * OnColorPickerClickListener. The one-argument constructor supplies the default palette. Each
 * holder installs its click handler once, when it is created. That handler looks up the color by
 * the holder's current adapter position, so binding only has to set the tint.
 */
package com.tools.magnifyingglass.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tools.magnifyingglass.R

class ColorPickerAdapter(
    private var context: Context,
    private val colorPickerColors: List<Int>
) : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {
    /**
     * Created once in init from the constructor context and reused for every inflate.
     */
    private var inflater: LayoutInflater

    /**
     * Must be set through setOnColorPickerClickListener before any row is tapped, because a
     * lateinit read before assignment throws.
     */
    private lateinit var onColorPickerClickListener: OnColorPickerClickListener

    constructor(context: Context) : this(context, getDefaultColors(context))

    init {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    interface OnColorPickerClickListener {
        fun onColorPickerClickListener(colorCode: Int)
    }

    fun setOnColorPickerClickListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorPickerView: View = itemView.findViewById(R.id.color_picker_view)
        var icSelected: View = itemView.findViewById(R.id.icSelected)

        init {
            // adapterPosition is read at click time rather than at bind time, so the reported
            // color follows the row's current position.
            itemView.setOnClickListener { onColorPickerClickListener.onColorPickerClickListener(colorPickerColors[adapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = inflater.inflate(R.layout.color_picker_item_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row 0 keeps the item layout's own look (no tint) and is never tinted from the list.
        if (position != 0) {
            holder.colorPickerView.backgroundTintList =
                ColorStateList.valueOf(colorPickerColors[position])
        } else {
            holder.colorPickerView.backgroundTintList = null
        }
    }

    override fun getItemCount(): Int {
        return colorPickerColors.size
    }

    companion object {

        /**
         * Returns nine colors with white first. Because row 0 is never tinted, the white entry is
         * not drawn as a tint, but tapping row 0 still reports white.
         */
        fun getDefaultColors(context: Context): List<Int> {
            val colorsList: MutableList<Int> = ArrayList()
            colorsList.add(Color.parseColor("#FFFFFF"))
            colorsList.add(Color.parseColor("#FF4D4D"))
            colorsList.add(Color.parseColor("#FFC700"))
            colorsList.add(Color.parseColor("#00B13C"))
            colorsList.add(Color.parseColor("#00B6EF"))
            colorsList.add(Color.parseColor("#B701C7"))
            colorsList.add(Color.parseColor("#FF5C00"))
            colorsList.add(Color.parseColor("#959494"))
            colorsList.add(Color.parseColor("#303030"))
            return colorsList
        }
    }


}
