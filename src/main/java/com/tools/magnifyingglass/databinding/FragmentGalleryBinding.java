/*
 * Binds the gallery fragment layout, whose RelativeLayout root must contain fourteen child views
 * with the ids resolved in bind: a progress bar, album and back buttons, three frames, an image,
 * three relative layouts, a photo RecyclerView, two text views and a plain end view. inflate
 * builds the view tree and passes its root to bind. bind resolves every id below that root and
 * only then builds the holder, so a partly filled binding is never returned.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar avLoadingIndicators;

  @NonNull
  public final ConstraintLayout btnAlbum;

  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final FrameLayout fragmentAlbum;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as plain View, so whatever widget sits under view_end is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewEnd;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * itself checks nothing.
   */
  private FragmentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar avLoadingIndicators, @NonNull ConstraintLayout btnAlbum,
      @NonNull LinearLayoutCompat btnBack, @NonNull FrameLayout cardView,
      @NonNull FrameLayout fragmentAlbum, @NonNull ImageView imgAlbum,
      @NonNull RelativeLayout layoutNoData, @NonNull RelativeLayout layoutProgress,
      @NonNull RelativeLayout layoutTop, @NonNull FrameLayout nativeView,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvAlbum, @NonNull TextView tvNext,
      @NonNull View viewEnd) {
    this.rootView = rootView;
    this.avLoadingIndicators = avLoadingIndicators;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.cardView = cardView;
    this.fragmentAlbum = fragmentAlbum;
    this.imgAlbum = imgAlbum;
    this.layoutNoData = layoutNoData;
    this.layoutProgress = layoutProgress;
    this.layoutTop = layoutTop;
    this.nativeView = nativeView;
    this.rvPhoto = rvPhoto;
    this.tvAlbum = tvAlbum;
    this.tvNext = tvNext;
    this.viewEnd = viewEnd;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent, which bind needs. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.av_loading_indicators;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ProgressBar avLoadingIndicators = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingIndicators == null) {
        break missingId;
      }

      id = R.id.btn_album;
      ConstraintLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_album;
      FrameLayout fragmentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlbum == null) {
        break missingId;
      }

      id = R.id.img_album;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, not with the missing-view
      // error.
      return new FragmentGalleryBinding((RelativeLayout) rootView, avLoadingIndicators, btnAlbum,
          btnBack, cardView, fragmentAlbum, imgAlbum, layoutNoData, layoutProgress, layoutTop,
          nativeView, rvPhoto, tvAlbum, tvNext, viewEnd);
    }
    // id still holds the last id tried, which is the first one not found. For example, if
    // av_loading_indicators is found but btn_album is not, the message names btn_album as a
    // package:id/name string, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
