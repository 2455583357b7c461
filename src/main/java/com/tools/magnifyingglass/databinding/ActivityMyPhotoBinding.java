/*
 * Gives typed access to the views of the activity_my_photo layout: inflate builds the tree from
 * that layout, bind finds nineteen required children by id under its root, and the private
 * constructor stores them with the root. Every field is final and set once, so a binding either
 * has all references filled or was never created, since a missing id makes bind throw before
 * construction.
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

public final class ActivityMyPhotoBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after every lookup succeeds, so a root of
   * another class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is filled from an id of the same camel-case name, except layoutAds and
   * nativeView, whose ids are layout_ads and native_view.
   */
  @NonNull
  public final TextView btnAddFromGallery;

  @NonNull
  public final ImageView btnBack;

  /**
   * Here btnCamera is a TextView, unlike the ImageView field of the same name bound from
   * activity_main, so code sharing handlers between the two screens cannot treat them as one type.
   */
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnShare;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imgNoPhoto;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutBottomNav;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMyPhoto;

  @NonNull
  public final TextView tvMyPhoto;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Reached only from bind, which has already confirmed that every argument is non-null.
   */
  private ActivityMyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddFromGallery, @NonNull ImageView btnBack, @NonNull TextView btnCamera,
      @NonNull RelativeLayout btnDelete, @NonNull RelativeLayout btnShare,
      @NonNull ImageView cbSelectAll, @NonNull ImageView icDelete, @NonNull ImageView icShare,
      @NonNull ImageView imgNoPhoto, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout layoutBottomNav, @NonNull RelativeLayout layoutEmpty,
      @NonNull RelativeLayout layoutTopBar, @NonNull FrameLayout nativeView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMyPhoto, @NonNull TextView tvMyPhoto,
      @NonNull TextView tvNoPhoto, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.btnAddFromGallery = btnAddFromGallery;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.cbSelectAll = cbSelectAll;
    this.icDelete = icDelete;
    this.icShare = icShare;
    this.imgNoPhoto = imgNoPhoto;
    this.layoutAds = layoutAds;
    this.layoutBottomNav = layoutBottomNav;
    this.layoutEmpty = layoutEmpty;
    this.layoutTopBar = layoutTopBar;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.rvMyPhoto = rvMyPhoto;
    this.tvMyPhoto = tvMyPhoto;
    this.tvNoPhoto = tvNoPhoto;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, while parent, when given, still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
    if (attachToParent) {
      // Adding by hand replaces the inflater's own attaching; with a null parent and
      // attachToParent true this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break leaves id holding the lookup that failed; for example, if progressBar is absent,
    // the loop of checks ends there and the message names progressBar even if rvMyPhoto is also
    // missing.
    missingId: {
      id = R.id.btnAddFromGallery;
      TextView btnAddFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromGallery == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imgNoPhoto;
      ImageView imgNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPhoto == null) {
        break missingId;
      }

      // Searched by its underscored resource name; the field name drops the underscore.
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

      id = R.id.rvMyPhoto;
      RecyclerView rvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPhoto == null) {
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

      // Reached only when every local above is non-null; the root cast happens here.
      return new ActivityMyPhotoBinding((ConstraintLayout) rootView, btnAddFromGallery, btnBack,
          btnCamera, btnDelete, btnShare, cbSelectAll, icDelete, icShare, imgNoPhoto, layoutAds,
          layoutBottomNav, layoutEmpty, layoutTopBar, nativeView, progressBar, rvMyPhoto,
          tvMyPhoto, tvNoPhoto, tvSelectAll);
    }
    // Converts the failing int id to its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so it also leaves through both inflate methods and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
