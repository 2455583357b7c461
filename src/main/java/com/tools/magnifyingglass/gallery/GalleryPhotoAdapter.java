/*
 * Binds photos into RecyclerView cells. Each cell loads a 250 by 250 thumbnail with Glide, shows a
 * selection overlay when its item is selected, and shows a zero-padded count label. curPos tracks
 * a single selection: changeCheckedItem clears the old item's flag, sets the new one and posts an
 * "update_selected" payload. The payload overload of onBindViewHolder then changes only the
 * overlays and does not reload the image. Taps go to an optional listener along with the item, its
 * position and the tapped view.
 */
package com.tools.magnifyingglass.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tools.magnifyingglass.R;

import java.util.List;

public class GalleryPhotoAdapter extends RecyclerView.Adapter<GalleryPhotoAdapter.ViewHolder> {

    public interface OnGalleryPhotoListener {
        void onPhotoClick(PhotoItem photoItem, int position, View view);
    }

    private Context context;
    private List<PhotoItem> data;

    /**
     * Position of the selected photo, or -1 when nothing is selected.
     */
    private int curPos = -1;

    private OnGalleryPhotoListener listener = null;

    public GalleryPhotoAdapter(Context context, List<PhotoItem> listPhoto) {
        this.context = context;
        this.data = listPhoto;
    }

    public void changeCheckedItem(int pos) {
        // The old position is saved first, because both rows must be rebound after curPos moves.
        int lastCheckedPos = curPos;
        curPos = pos;

        // Each bounds check skips a position that is past the end of the list. For example, a
        // saved position of 5 in a 3-item list changes no flag.
        if(lastCheckedPos != -1 && lastCheckedPos < data.size()) {
            PhotoItem photoItem = data.get(lastCheckedPos);
            photoItem.setIsSelected(false);
        }

        if(curPos != -1 && curPos < data.size()) {
            PhotoItem photoItem = data.get(pos);
            photoItem.setIsSelected(true);
        }

        // Both the old and the new rows are rebound with the payload. Moving the selection from 2
        // to 7 rebinds rows 2 and 7 through the payload path below.
        notifyItemChanged(lastCheckedPos, "update_selected");
        notifyItemChanged(pos, "update_selected");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, or none carrying the tag, this falls back to the default, which calls
        // the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty() || !payloads.contains("update_selected") || position == -1) {
            //noinspection unchecked
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The payload path only toggles the two overlays, leaving the thumbnail that is
            // already loaded.
            PhotoItem photoItem = data.get(position);
            if(photoItem.isSelected()) {
                holder.viewSelectedRoot.setVisibility(View.VISIBLE);
                holder.viewSelected.setVisibility(View.VISIBLE);
            } else {
                holder.viewSelectedRoot.setVisibility(View.GONE);
                holder.viewSelected.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(inflater.inflate(R.layout.photo_item, parent, false));
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhotoItem photoItem = data.get(position);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        // The request listener writes the load result onto the PhotoItem for this bind. Returning
        // false in both callbacks lets Glide still put the image or the error drawable into the
        // view.
        Glide.with(context)
                .load(photoItem.getUri())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        photoItem.setIs_error(true);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        photoItem.setIs_error(false);
                        return false;
                    }
                })
                .override(250, 250)
                .into(holder.imgPhoto);

        int count = photoItem.getImg_count();
        // Both overlays follow isSelected, matching what the payload path sets.
        holder.viewSelectedRoot.setVisibility(photoItem.isSelected() ? View.VISIBLE : View.GONE);
        holder.viewSelected.setVisibility(!photoItem.isSelected() ? View.GONE : View.VISIBLE);
        // The count comes from the item's img_count and is formatted by getTextCount.
        holder.tvCount.setText(getTextCount(count));
    }

    private String getTextCount(int count) {
        // A count of 0 or less shows nothing, 7 shows "07" and 12 shows "12".
        if(count <= 0) return "";
        else if(count < 10) return "0" + count;
        return count + "";
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public GalleryPhotoAdapter setListener(OnGalleryPhotoListener listener) {
        this.listener = listener;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView imgPhoto;
        RelativeLayout viewSelectedRoot;
        RelativeLayout viewSelected;
        TextView tvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            viewSelectedRoot = itemView.findViewById(R.id.selectedRoot);
            viewSelected = itemView.findViewById(R.id.view_selected);
            tvCount = itemView.findViewById(R.id.tv_count);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A tap on a row with no adapter position is dropped rather than indexing the list.
            if (position < 0) return;

            PhotoItem itemPhoto = data.get(position);
            if (itemPhoto == null) return;

            // The tapped View is passed along with the item and position, so the listener knows
            // which cell was tapped.
            if(listener != null) {
                listener.onPhotoClick(itemPhoto, position, v);
            }
        }
    }
}
