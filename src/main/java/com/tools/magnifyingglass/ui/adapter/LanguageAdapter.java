/*
 * Shows languages with a name and a flag as a single-choice list, where one row, tracked by its
 * position, is drawn highlighted. The selected index lives in mCurPosition. The view holder's
 * click handler updates it and asks RecyclerView to rebind the old and new rows. onBindViewHolder
 * reads it to pick the text colour and background. Rows are inflated with the inflater passed to
 * the constructor, so item views take that inflater's theme. Once the highlight has moved, the
 * optional listener is told the chosen item and its position.
 */
package com.tools.magnifyingglass.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.magnifyingglass.R;
import com.tools.magnifyingglass.model.LanguageItem;
import com.tools.magnifyingglass.util.ThemeUtil;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private Context mContext;
    /**
     * Index of the highlighted row, first taken from the constructor. A value that matches no
     * position, such as -1, leaves every row plain until the first click.
     */
    private int mCurPosition;
    private List<LanguageItem> data;
    private OnLanguageAdapterListener listener;
    private LayoutInflater themeLayoutInflater;

    public LanguageAdapter(Context mContext, List<LanguageItem> data, int mCurPosition, LayoutInflater themeLayoutInflater) {
        this.mContext = mContext;
        this.data = data;
        this.mCurPosition = mCurPosition;
        this.themeLayoutInflater = themeLayoutInflater;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Uses the supplied inflater rather than one from the parent so the row gets its theme.
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new LanguageViewHolder(themeLayoutInflater.inflate(R.layout.item_language, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder viewHolder, int position) {
        LanguageItem item = data.get(position);
        // A null entry skips binding, so the recycled row keeps whatever its previous binding set.
        if (item == null) return;

        viewHolder.tvLanguage.setText(item.getName());
        viewHolder.imgFlag.setImageResource(item.getFlag());

        // Both branches set colour and background every time, because recycled rows would
        // otherwise keep the other state. Colours arrive from ThemeUtil as strings that
        // Color.parseColor turns into ints.
        if (mCurPosition == position) {
            viewHolder.tvLanguage.setTextColor(Color.parseColor(ThemeUtil.INSTANCE.getLightColorString(mContext)));
            viewHolder.layoutContainer.setBackgroundResource(R.drawable.bg_language_press);
        } else {
            viewHolder.tvLanguage.setTextColor(Color.parseColor(ThemeUtil.INSTANCE.getGreyColor1String(mContext)));
            viewHolder.layoutContainer.setBackgroundResource(R.drawable.bg_language_normal);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    public LanguageAdapter setListener(OnLanguageAdapterListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnLanguageAdapterListener {
        void onLanguageSelected(LanguageItem item, int pos);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tvLanguage;
        private final ImageView imgFlag;
        private final LinearLayout layoutContainer;

        public LanguageViewHolder(@NonNull View viewItem) {
            super(viewItem);
            layoutContainer = viewItem.findViewById(R.id.layoutContainer);
            tvLanguage = viewItem.findViewById(R.id.tvLanguage);
            imgFlag = viewItem.findViewById(R.id.imgFlag);
            viewItem.setOnClickListener(this);
        }

        /**
         * Example: with row 2 highlighted, a click on row 5 stores 5, rebinds rows 2 and 5, and
         * passes item 5 to the listener. A click on row 2 again does nothing.
         */
        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            // getAdapterPosition is negative (NO_POSITION) while the holder is not bound to a data
            // position, for instance during a removal.
            if (adapterPosition < 0) return;
            if (mCurPosition == adapterPosition) return;

            // The old index is saved before it is overwritten so both rows get rebound. Rebinding
            // only the new row would leave two rows highlighted.
            int lastPos = mCurPosition;
            mCurPosition = adapterPosition;
            notifyItemChanged(lastPos);
            notifyItemChanged(adapterPosition);

            LanguageItem item = data.get(adapterPosition);
            if (listener != null) {
                listener.onLanguageSelected(item, adapterPosition);
            }
        }
    }
}
