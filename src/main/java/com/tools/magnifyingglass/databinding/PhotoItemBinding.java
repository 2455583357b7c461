/*
 * Binds the photo grid item layout: a photo image, a color image, a selection icon, a count label
 * and three RelativeLayout containers, all held as typed final fields. Every inflate path goes
 * through bind. bind looks up the seven children in a fixed order and either builds the holder or
 * throws on the first missing one.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout imgRoot;

  @NonNull
  public final RelativeLayout selectedRoot;

  @NonNull
  public final TextView tvCount;

  /**
   * Here view_selected is a RelativeLayout, so a layout that declares that ID as another view type
   * fails at runtime with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout viewSelected;

  private PhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSelected,
      @NonNull ImageView imgColor, @NonNull ImageView imgPhoto, @NonNull RelativeLayout imgRoot,
      @NonNull RelativeLayout selectedRoot, @NonNull TextView tvCount,
      @NonNull RelativeLayout viewSelected) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.imgColor = imgColor;
    this.imgPhoto = imgPhoto;
    this.imgRoot = imgRoot;
    this.selectedRoot = selectedRoot;
    this.tvCount = tvCount;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no container to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root and not the parent; the root is attached
    // by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block means a lookup returned null; id is left pointing at that view for
    // the error message.
    missingId: {
      id = R.id.icSelected;
      ImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgRoot;
      RelativeLayout imgRoot = ViewBindings.findChildViewById(rootView, id);
      if (imgRoot == null) {
        break missingId;
      }

      id = R.id.selectedRoot;
      RelativeLayout selectedRoot = ViewBindings.findChildViewById(rootView, id);
      if (selectedRoot == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_selected;
      RelativeLayout viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new PhotoItemBinding((ConstraintLayout) rootView, icSelected, imgColor, imgPhoto,
          imgRoot, selectedRoot, tvCount, viewSelected);
    }
    // Reports the first missing view by name. For example, if tv_count is absent, five lookups
    // succeed, the sixth breaks, and the message names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
