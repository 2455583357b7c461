/*
 * Holds typed references to the sixteen required child views of the activity_your_pdf layout, so
 * callers do not repeat id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called on a tree inflated elsewhere; it looks up each child by id
 * and hands them all to the private constructor. Every field is final and set once, and getRoot
 * returns the same ConstraintLayout that bind received. If any required child is absent, no object
 * is built and a NullPointerException names the first missing id.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

/**
 * Each public field is non-null once an instance exists, because bind refuses to construct one
 * unless every lookup succeeded.
 */
public final class ActivityYourPdfBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddFromDevice;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView imgNoPhoto;

  /**
   * Filled from the view whose id is layout_ads, so renaming either the field or the XML id means
   * updating the lookup in bind.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutBottomNav;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Filled from the view whose id is native_view.
   */
  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMyPdf;

  @NonNull
  public final TextView tvMyPhoto;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * views are stored as given, with no further checks.
   */
  private ActivityYourPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddFromDevice, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnDelete, @NonNull ImageView cbSelectAll,
      @NonNull ImageView icDelete, @NonNull ImageView imgNoPhoto,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout layoutBottomNav,
      @NonNull RelativeLayout layoutEmpty, @NonNull RelativeLayout layoutTopBar,
      @NonNull FrameLayout nativeView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMyPdf, @NonNull TextView tvMyPhoto, @NonNull TextView tvNoPhoto,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnAddFromDevice = btnAddFromDevice;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.cbSelectAll = cbSelectAll;
    this.icDelete = icDelete;
    this.imgNoPhoto = imgNoPhoto;
    this.layoutAds = layoutAds;
    this.layoutBottomNav = layoutBottomNav;
    this.layoutEmpty = layoutEmpty;
    this.layoutTopBar = layoutTopBar;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.rvMyPdf = rvMyPdf;
    this.tvMyPhoto = tvMyPhoto;
    this.tvNoPhoto = tvNoPhoto;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root from its XML layout
   * attributes; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityYourPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it create matching
    // LayoutParams, and attaching by hand below keeps this call returning the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_your_pdf, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception leaves root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYourPdfBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after a break it still holds the failing id. For
    // example, if btnDelete is absent, id equals R.id.btnDelete and the message names that
    // resource.
    int id;
    // Labeled block: a break skips the return and falls through to the error path. Finishing every
    // lookup returns from inside the block, so the throw runs only on a miss.
    missingId: {
      id = R.id.btnAddFromDevice;
      // The result is assigned to a declared view type, so a view with this id but a different
      // class fails with ClassCastException rather than null.
      TextView btnAddFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromDevice == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      ImageView cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.icDelete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.imgNoPhoto;
      ImageView imgNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPhoto == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutBottomNav;
      LinearLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMyPdf;
      RecyclerView rvMyPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPdf == null) {
        break missingId;
      }

      id = R.id.tvMyPhoto;
      TextView tvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhoto == null) {
        break missingId;
      }

      id = R.id.tvNoPhoto;
      TextView tvNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityYourPdfBinding((ConstraintLayout) rootView, btnAddFromDevice, btnBack,
          btnDelete, cbSelectAll, icDelete, imgNoPhoto, layoutAds, layoutBottomNav, layoutEmpty,
          layoutTopBar, nativeView, progressBar, rvMyPdf, tvMyPhoto, tvNoPhoto, tvSelectAll);
    }
    // Converts the numeric id into its full resource name, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
