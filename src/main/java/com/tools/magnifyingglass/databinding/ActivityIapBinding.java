/*
 * Binds the in-app purchase screen layout to typed view references: inflate loads the layout
 * resource and hands its root to bind, which looks up thirteen child views by id and builds a
 * holder, or throws if any is absent. Callers use getRoot for the screen and the public final
 * fields to reach the close and continue buttons, three RelativeLayout rows with their images, the
 * RecyclerView and the text labels. Each holder refers only to views inside its own inflated tree.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class ActivityIapBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, unlike the child
   * views below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final ImageView imgBestExperience;

  @NonNull
  public final ImageView imgNoAds;

  @NonNull
  public final ImageView imgScanText;

  @NonNull
  public final RelativeLayout layoutBestExperience;

  @NonNull
  public final RelativeLayout layoutNoAds;

  @NonNull
  public final RelativeLayout layoutScanText;

  @NonNull
  public final ImageView lineBelowTitle;

  @NonNull
  public final RecyclerView rvIap;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial1;

  @NonNull
  public final TextView tvTutorial2;

  /**
   * Private so that bind is the only way to build one, which means every field refers to a view
   * that was actually found under the root.
   */
  private ActivityIapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnContinue, @NonNull ImageView imgBestExperience,
      @NonNull ImageView imgNoAds, @NonNull ImageView imgScanText,
      @NonNull RelativeLayout layoutBestExperience, @NonNull RelativeLayout layoutNoAds,
      @NonNull RelativeLayout layoutScanText, @NonNull ImageView lineBelowTitle,
      @NonNull RecyclerView rvIap, @NonNull TextView tvTitle, @NonNull TextView tvTutorial1,
      @NonNull TextView tvTutorial2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.imgBestExperience = imgBestExperience;
    this.imgNoAds = imgNoAds;
    this.imgScanText = imgScanText;
    this.layoutBestExperience = layoutBestExperience;
    this.layoutNoAds = layoutNoAds;
    this.layoutScanText = layoutScanText;
    this.lineBelowTitle = lineBelowTitle;
    this.rvIap = rvIap;
    this.tvTitle = tvTitle;
    this.tvTutorial1 = tvTutorial1;
    this.tvTutorial2 = tvTutorial2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, cast to ConstraintLayout; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always left false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, landing on the error path with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one,
      // btnClose before btn_continue and so on, is named in the error.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBestExperience;
      ImageView imgBestExperience = ViewBindings.findChildViewById(rootView, id);
      if (imgBestExperience == null) {
        break missingId;
      }

      id = R.id.imgNoAds;
      ImageView imgNoAds = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAds == null) {
        break missingId;
      }

      id = R.id.imgScanText;
      ImageView imgScanText = ViewBindings.findChildViewById(rootView, id);
      if (imgScanText == null) {
        break missingId;
      }

      id = R.id.layoutBestExperience;
      RelativeLayout layoutBestExperience = ViewBindings.findChildViewById(rootView, id);
      if (layoutBestExperience == null) {
        break missingId;
      }

      id = R.id.layoutNoAds;
      RelativeLayout layoutNoAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAds == null) {
        break missingId;
      }

      id = R.id.layoutScanText;
      RelativeLayout layoutScanText = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanText == null) {
        break missingId;
      }

      id = R.id.lineBelowTitle;
      ImageView lineBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowTitle == null) {
        break missingId;
      }

      id = R.id.rvIap;
      RecyclerView rvIap = ViewBindings.findChildViewById(rootView, id);
      if (rvIap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorial1;
      TextView tvTutorial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial1 == null) {
        break missingId;
      }

      id = R.id.tvTutorial2;
      TextView tvTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityIapBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          imgBestExperience, imgNoAds, imgScanText, layoutBestExperience, layoutNoAds,
          layoutScanText, lineBelowTitle, rvIap, tvTitle, tvTutorial1, tvTutorial2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
