/*
 * Binds album entries into RecyclerView rows, each showing a name, a photo count in parentheses
 * and a cover image that Glide loads from the album's first photo. The row at position 0 takes its
 * label from the "all" string resource, and every other row uses its bucket name. Row taps go from
 * the ViewHolder, which reads the list held by the adapter, to an optional listener set through
 * setListener.
 */
package com.tools.magnifyingglass.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tools.magnifyingglass.R;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder>{

    public interface OnGalleryAlbumDialogListener {
        void onAlbumClicked(AlbumItem itemAlbum, int position);
    }

    /**
     * While this stays null, taps are ignored.
     */
    private OnGalleryAlbumDialogListener listener = null;

    private Context context;
    private List<AlbumItem> listAlbum;

    public AlbumAdapter(Context context, List<AlbumItem> listAlbum) {
        this.context = context;
        this.listAlbum = listAlbum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(inflater.inflate(R.layout.album_item, parent, false));
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlbumItem item = listAlbum.get(position);
        // Position 0 is labelled "all" whatever its bucket name is, so the caller is expected to
        // put its combined album first.
        String name = position == 0 ? context.getString(R.string.all) : item.getBucket_name();
        holder.tvName.setText(name);

        List<PhotoItem> list_photo = item.getList_photo();
        // An album of 12 photos shows "(12)".
        holder.tvNumPhoto.setText("(" + list_photo.size() + ")");

        // Only the first photo is used as the cover. An empty album shows "(0)" and starts no
        // image load; a recycled row's old cover is cleared first.
        Glide.with(context).clear(holder.imageView);
        if(list_photo.size() > 0) {
            PhotoItem photoItem = list_photo.get(0);
            // A null first photo ends the bind here, leaving the image view that was just cleared
            // empty.
            if (photoItem == null) return;

            // Covers are center-cropped, show the no-image drawable if loading fails, and may come
            // from the disk or memory cache.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.ic_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context)
                 .load(photoItem.getUri())
                 .apply(options)
                 .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return listAlbum.size();
    }

    /**
     * Returns this so it can be chained onto the constructor, as AlbumFragment does.
     */
    public AlbumAdapter setListener(OnGalleryAlbumDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView imageView;
        TextView tvName;
        TextView tvNumPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img_album);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumPhoto = itemView.findViewById(R.id.tv_num_photo);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A negative position means the row is no longer bound to an adapter item, for example
            // while it is being removed, so the tap is dropped rather than indexing the list.
            int position = getAdapterPosition();
            if (position < 0) return;

            AlbumItem itemAlbum = listAlbum.get(position);
            // Null entries are never reported to the listener.
            if (itemAlbum == null) return;

            if(listener != null) {
                listener.onAlbumClicked(itemAlbum, position);
            }
        }
    }
}
