/*
 * Shows PDF files with their title, size and modified date, in two modes switched by
 * stateSelectOrNot. Normal mode shows a "more" button whose popup offers delete and share. Select
 * mode shows a radio icon that follows each item's selected flag. Row clicks go to onPdfClick or
 * onPdfClickSelect depending on the mode, long clicks go to onPdfLongClick, and popup choices go
 * to onDeletePdf or onSharePdf, all through the optional listener. Selection redraws use the
 * "update_selected" payload, which the three-argument onBindViewHolder handles by touching only
 * the mode controls and the radio icon. Neither setListData nor setStateSelectOrNot notifies
 * RecyclerView, so callers must do that.
 */
package com.tools.magnifyingglass.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.magnifyingglass.R;
import com.tools.magnifyingglass.model.PdfItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> {
    /**
     * Held by reference. setListData changes this same list object, so the list given to the
     * constructor changes with it.
     */
    private List<PdfItem> data;
    private Context context;
    private boolean stateSelectOrNot = false;
    private OnPdfListener listener = null;

    public PdfAdapter(Context context, List<PdfItem> listPhoto) {
        this.context = context;
        this.data = listPhoto;
    }

    /**
     * The argument must be a different list object from the held one: clear runs first, so passing
     * the same instance leaves it empty.
     */
    public void setListData(List<PdfItem> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Takes effect only when rows are next bound.
     */
    public void setStateSelectOrNot(boolean stateSelectOrNot) {
        this.stateSelectOrNot = stateSelectOrNot;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(inflater.inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PdfItem data = this.data.get(position);
        // Items with no URI skip binding, and the recycled row keeps its previous contents.
        if (data.getUri() == null) return;
        holder.pdfName.setText(data.getTitle());
        holder.pdfSize.setText(data.getSize());
        // getDateModified is read as milliseconds since the epoch and formatted day/month/year in
        // the device's default time zone.
        holder.pdfDate.setText(getDate(data.getDateModified(), "dd/MM/yyyy"));

        // Select mode shows the radio button and hides "more"; normal mode does the reverse. Both
        // are set every time because rows are recycled.
        if (stateSelectOrNot == true) {
            holder.btnSelect.setVisibility(View.VISIBLE);
            holder.btnMore.setVisibility(View.GONE);
            if (this.data.get(position).isSelected() == true) {
                holder.icSelect.setImageDrawable(context.getDrawable(R.drawable.ic_radio_selected));
            } else {
                holder.icSelect.setImageDrawable(context.getDrawable(R.drawable.ic_radio_unselected));
            }
        } else {
            holder.btnSelect.setVisibility(View.GONE);
            holder.btnMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the "update_selected" payload takes the light path, which leaves title, size and
        // date as they are. Any other payload, or none, falls through to super, which runs the
        // full two-argument bind.
        if (!payloads.isEmpty() && payloads.contains("update_selected")) {
            if (stateSelectOrNot == true) {
                holder.btnSelect.setVisibility(View.VISIBLE);
                holder.btnMore.setVisibility(View.GONE);
                if (this.data.get(position).isSelected() == true) {
                    holder.icSelect.setImageDrawable(context.getDrawable(R.drawable.ic_radio_selected));
                } else {
                    holder.icSelect.setImageDrawable(context.getDrawable(R.drawable.ic_radio_unselected));
                }
            } else {
                holder.btnSelect.setVisibility(View.GONE);
                holder.btnMore.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private String getTextCount(int count) {
        if (count <= 0) return "";
        else if (count < 10) return "0" + count;
        else return count + "";
    }

    /**
     * Rebinds row pos with the "update_selected" payload so only the selection controls redraw.
     * pos must be a valid index, or data.get throws.
     */
    public void changeSelectedItem(int pos) {
        boolean result = data.get(pos).isSelected();
        data.get(pos).setSelected(result);
        notifyItemChanged(pos, "update_selected");
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }


    public interface OnPdfListener {
        void onPdfClick(PdfItem data, int pos, View view);

        void onPdfClickSelect(PdfItem data, int pos, View view);

        void onPdfLongClick(PdfItem data, int pos, View view);
        void onDeletePdf(PdfItem data, int pos);
        void onSharePdf(PdfItem data, int pos);
    }

    public PdfAdapter setListener(OnPdfListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds a new SimpleDateFormat on each call with the default locale. It is static so it can
     * be used without an adapter instance.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView pdfName;
        TextView pdfSize;
        TextView pdfDate;
        LinearLayoutCompat btnMore;
        LinearLayoutCompat btnSelect;
        ImageView icSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pdfName = itemView.findViewById(R.id.tv_title);
            pdfSize = itemView.findViewById(R.id.tv_size);
            pdfDate = itemView.findViewById(R.id.tv_date);
            btnMore = itemView.findViewById(R.id.btn_more);
            btnSelect = itemView.findViewById(R.id.btn_select);
            icSelect = itemView.findViewById(R.id.ic_select);

            initViews();
        }

        private void initViews() {
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            btnMore.setOnClickListener(this);
        }

        /**
         * Both the row and the "more" button report here, and they are told apart by view id. The
         * "more" button is hidden in select mode, so the popup only opens in normal mode. Without
         * a listener, row clicks are ignored.
         */
        @Override
        public void onClick(View view) {
            int currentPos = getAdapterPosition();
            if (currentPos < 0) return;
            PdfItem data = PdfAdapter.this.data.get(currentPos);
            if (data == null) return;
            if (view.getId() == com.tools.magnifyingglass.R.id.btn_more) {
                showPopupMore(data, view, currentPos);
            } else {
                if (listener != null) {
                    if (stateSelectOrNot == false) {
                        listener.onPdfClick(data, currentPos, view);
                    } else {
                        listener.onPdfClickSelect(data, currentPos, view);
                    }
                }
            }
        }

        /**
         * Returns true on every path, marking the long press as consumed so no click is also
         * delivered for it.
         */
        @Override
        public boolean onLongClick(View view) {
            int currentPos = getAdapterPosition();
            if (currentPos < 0) return true;
            PdfItem data = PdfAdapter.this.data.get(currentPos);
            if (data == null) return true;
            if (listener != null) {
                listener.onPdfLongClick(data, currentPos, view);
            }
            return true;
        }
    }

    /**
     * The popup is anchored to the "more" button. The lambda keeps the item and the position from
     * when the popup opened.
     */
    private void showPopupMore(PdfItem data, View view, int pos) {
        if (data == null) return;
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.pdf_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(clickedItem -> onMoreClicked(clickedItem, data, pos));
        popupMenu.show();
    }

    /**
     * Returns false on every path, including handled ones. Menu ids other than delete and share
     * are ignored.
     */
    private boolean onMoreClicked(MenuItem item, PdfItem pdfItem, int pos) {
        if (item == null || pdfItem == null) return false;
        if (item.getItemId() == R.id.btn_delete_item_pdf) {
            if (listener != null) {
                listener.onDeletePdf(pdfItem, pos);
            }
        }else if (item.getItemId() == R.id.btn_share_item_pdf) {
                if (listener != null) {
                    listener.onSharePdf(pdfItem, pos);
                }


        }
        return false;
    }
}
