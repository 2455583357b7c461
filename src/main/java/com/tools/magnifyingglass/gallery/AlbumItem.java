package com.tools.magnifyingglass.gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * An album of the media store: its bucket name and its photos.
 */
public class AlbumItem {
    private String bucket_name;
    private List<PhotoItem> list_photo = new ArrayList<>();

    public AlbumItem(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public List<PhotoItem> getList_photo() {
        return list_photo;
    }
}
