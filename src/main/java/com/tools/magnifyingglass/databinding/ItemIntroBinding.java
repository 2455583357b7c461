/*
 * Binds the intro slide layout, a ConstraintLayout root with one AppCompatImageView, slide_img.
 * inflate creates the view and passes it to bind, which looks the image up below the root and
 * returns both references in one holder.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView slideImg;

  /**
   * Private, so a binding is built only by bind after the image view has been found.
   */
  private ItemIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView slideImg) {
    this.rootView = rootView;
    this.slideImg = slideImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the slide root itself; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.slide_img;
      // A view of another class under slide_img throws ClassCastException here rather than
      // reaching the missing-view error.
      AppCompatImageView slideImg = ViewBindings.findChildViewById(rootView, id);
      if (slideImg == null) {
        break missingId;
      }

      return new ItemIntroBinding((ConstraintLayout) rootView, slideImg);
    }
    // When slide_img is absent, id holds it and the message names it as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
