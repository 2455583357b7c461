/*
 * Binds a filter item layout: a ConstraintLayout root containing a RelativeLayout filterRoot and
 * two ImageViews, icSelected and imgFilter. The inflate methods build item_filter and pass its
 * root to bind. bind finds the three children in order and wraps them with the root in one holder.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id below the root, so it is a different view from the ConstraintLayout that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout filterRoot;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final ImageView imgFilter;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout filterRoot,
      @NonNull ImageView icSelected, @NonNull ImageView imgFilter) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.icSelected = icSelected;
    this.imgFilter = imgFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root rather than parent. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.filterRoot;
      // Only descendants of rootView are searched, and a view of another class under filterRoot
      // throws ClassCastException at this assignment.
      RelativeLayout filterRoot = ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.icSelected;
      ImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemFilterBinding((ConstraintLayout) rootView, filterRoot, icSelected, imgFilter);
    }
    // For example, with filterRoot present but icSelected absent, the message names icSelected and
    // imgFilter is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
