/*
 * Shows a grid of photos loaded with Glide from URI strings, each with overlay views marking
 * whether its item is selected. Row clicks go to onPhotoClick or onPhotoClickSelect depending on
 * stateSelectOrNot, and long clicks go to onPhotoLongClick, all through the optional listener.
 * Selection redraws use the "update_selected" payload, so the three-argument onBindViewHolder
 * changes only the overlay and the image is not loaded again. Neither setListData nor
 * setStateSelectOrNot notifies RecyclerView, so callers must do that.
 */
package com.tools.magnifyingglass.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.tools.magnifyingglass.model.MyPhotoItem;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    /**
     * Held by reference. setListData changes this same list object, so the list given to the
     * constructor changes with it.
     */
    private List<MyPhotoItem> data;
    private Context context;
    private boolean stateSelectOrNot = false;
    private OnGalleryPhotoListener listener = null;

    public PhotoAdapter(Context context, List<MyPhotoItem> listPhoto) {
        this.context = context;
        this.data = listPhoto;
    }

    /**
     * The argument must be a different list object from the held one: clear runs first, so passing
     * the same instance leaves it empty.
     */
    public void setListData(List<MyPhotoItem> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Only chooses which listener method a click calls. Binding never reads it, so the overlay
     * looks the same in both modes.
     */
    public void setStateSelectOrNot(boolean stateSelectOrNot) {
        this.stateSelectOrNot = stateSelectOrNot;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(inflater.inflate(R.layout.photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyPhotoItem data = this.data.get(position);
        // Items with no URI skip binding, and the recycled row keeps its previous image and
        // overlay.
        if (data.getUri() == null) return;
        // Crops to fill the cell and shows ic_no_image on failure. DiskCacheStrategy.ALL caches
        // both the source and the transformed result on disk, and the memory cache stays on.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        Glide.with(context)
                .load(Uri.parse(data.getUri()))
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .override(250, 250)
                .into(holder.imgPhoto);
        // getTextCount(0) returns an empty string, so the count label is blank.
        holder.tvCount.setText(getTextCount(0));
        // The selection root and the inner marker both follow the item's selected flag. Both are
        // set every bind because rows are recycled.
        if (data.isSelected() == true){
            holder.viewSelectedRoot.setVisibility(View.VISIBLE);
        }else{
            holder.viewSelectedRoot.setVisibility(View.GONE);

        }
        holder.viewSelected.setVisibility(data.isSelected() == true  ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload path only switches the two selection views, so no new Glide request is made.
        // Any other payload falls through to super, which does a full bind.
        if (!payloads.isEmpty() && payloads.contains("update_selected")) {
            if (this.data.get(position).isSelected() == true) {
                holder.viewSelectedRoot.setVisibility(View.VISIBLE);
                holder.viewSelected.setVisibility(View.VISIBLE);
            } else {
                holder.viewSelectedRoot.setVisibility(View.GONE);
                holder.viewSelected.setVisibility(View.GONE);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Example: a count of 3 gives "03", 12 gives "12", and 0 or less gives an empty string.
     */
    private String getTextCount(int count) {
        if (count <= 0) return "";
        else if (count < 10) return "0" + count;
        else return count + "";
    }

    /**
     * Rebinds row pos with the "update_selected" payload so only the overlay redraws. pos must be
     * a valid index, or data.get throws.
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

    public interface OnGalleryPhotoListener {
        void onPhotoClick(MyPhotoItem data, int pos, View view);
        void onPhotoClickSelect(MyPhotoItem data, int pos, View view);
        void onPhotoLongClick(MyPhotoItem data, int pos, View view);
    }

    public PhotoAdapter setListener(OnGalleryPhotoListener listener) {
        this.listener = listener;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView imgPhoto;
        TextView tvCount;
        View viewSelected;
        RelativeLayout viewSelectedRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            tvCount = itemView.findViewById(R.id.tv_count);
            viewSelectedRoot = itemView.findViewById(R.id.selectedRoot);
            viewSelected = itemView.findViewById(R.id.view_selected);
            initViews();
        }

        private void initViews() {
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        /**
         * Without a listener, clicks are ignored. A negative position means the holder is not
         * bound to a data position.
         */
        @Override
        public void onClick(View view) {
            int currentPos = getAdapterPosition();
            if (currentPos < 0) return;
            MyPhotoItem data = PhotoAdapter.this.data.get(currentPos);
            if (data == null) return;
            if (listener != null) {
                if(stateSelectOrNot==false){
                    listener.onPhotoClick(data, currentPos, view);
                }else{
                    listener.onPhotoClickSelect(data, currentPos, view);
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
            MyPhotoItem data = PhotoAdapter.this.data.get(currentPos);
            if (data == null) return true;
            if (listener != null) {
                listener.onPhotoLongClick(data, currentPos, view);
            }
            return true;
        }
    }
}
