/*
 * Binds a PDF list item with a ConstraintLayout root, which is also exposed as parentView. The
 * root holds two button containers, a selection icon, an ImageFilterView thumbnail, a content
 * LinearLayout, three text views and a plain selection view. inflate builds item_pdf and hands the
 * root to bind. bind resolves eight child ids in order and returns all ten references in one
 * holder whose fields never change.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnMore;

  @NonNull
  public final LinearLayoutCompat btnSelect;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Refers to the same object that getRoot() returns, as bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under view_selected is accepted.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ItemPdfBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat btnMore,
      @NonNull LinearLayoutCompat btnSelect, @NonNull ImageView icSelect,
      @NonNull ImageFilterView imgThumb, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvDate, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSelect = btnSelect;
    this.icSelect = icSelect;
    this.imgThumb = imgThumb;
    this.layoutContent = layoutContent;
    this.parentView = parentView;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root rather than parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_more;
      LinearLayoutCompat btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayoutCompat btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ic_select;
      ImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      // The found view is cast to ImageFilterView, so a plain ImageView under img_thumb throws
      // ClassCastException here.
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because only descendants are searched. The cast runs
      // after layout_content is found and before tv_date is looked up, so a wrong root type fails
      // here.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // By this point, all eight child lookups and the parentView cast have succeeded.
      return new ItemPdfBinding((ConstraintLayout) rootView, btnMore, btnSelect, icSelect, imgThumb,
          layoutContent, parentView, tvDate, tvSize, tvTitle, viewSelected);
    }
    // For example, if btn_more and btn_select are found but ic_select is not, id still holds
    // ic_select, so the message names it, and img_thumb onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
