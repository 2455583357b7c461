/*
 * Holds one photo's uri, file path, creation time, count and load-error flag, plus a selection
 * flag that GalleryPhotoAdapter sets and reads. Parcelling writes and reads the five constructor
 * fields in one fixed order. isSelected is not written, so an item rebuilt from a Parcel starts
 * unselected.
 */
package com.tools.magnifyingglass.gallery;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PhotoItem implements Comparable<PhotoItem>, Parcelable {

    private Uri uri;
    private String path;
    private long created_time;
    private int img_count;
    private boolean is_error;

    /**
     * Runtime-only state, left out of the Parcel.
     */
    private boolean isSelected = false;

    public PhotoItem(Uri uri, String path, long created_time, int img_count, boolean is_error) {
        this.uri = uri;
        this.path = path;
        this.created_time = created_time;
        this.img_count = img_count;
        this.is_error = is_error;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: uri, path, created_time,
     * img_count, then is_error.
     */
    protected PhotoItem(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        created_time = in.readLong();
        img_count = in.readInt();
        // The error flag travels as one byte, where any nonzero value reads back as true.
        is_error = in.readByte() != 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public int getImg_count() {
        return img_count;
    }

    public void setImg_count(int img_count) {
        this.img_count = img_count;
    }

    public boolean isIs_error() {
        return is_error;
    }

    public void setIs_error(boolean is_error) {
        this.is_error = is_error;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int compareTo(PhotoItem photoItem) {
        // Every pair compares equal, so a stable sort such as Collections.sort leaves the list in
        // its input order.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor, or each field would read another field's
        // bytes.
        parcel.writeParcelable(uri, i);
        parcel.writeString(path);
        parcel.writeLong(created_time);
        parcel.writeInt(img_count);
        // The boolean is written as a byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (is_error ? 1 : 0));
    }
}
