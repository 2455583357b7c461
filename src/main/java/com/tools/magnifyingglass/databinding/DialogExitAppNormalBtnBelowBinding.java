/*
 * Binds the views of the dialog_exit_app_normal_btn_below layout to typed final fields. It exposes
 * the same sixteen IDs and widget types as the binding for the _above layout and differs only in
 * the layout resource it inflates. Both inflate overloads end in bind, which looks every ID up in
 * a fixed order. bind builds the object only if none is missing and otherwise throws an error
 * naming the first absent ID. The layout's root must be a RelativeLayout, which getRoot returns.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.magnifyingglass.R;

public final class DialogExitAppNormalBtnBelowBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final RelativeLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RelativeLayout menuRate;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvExit;

  /**
   * Only bind calls this constructor, and only after all sixteen references have been found
   * non-null.
   */
  private DialogExitAppNormalBtnBelowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull NativeAdView adView, @NonNull ImageView imgExit, @NonNull ImageView imgShadow,
      @NonNull RelativeLayout layoutAds, @NonNull ConstraintLayout layoutExit,
      @NonNull ConstraintLayout layoutTop, @NonNull RelativeLayout menuRate,
      @NonNull TextView tvAds, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.imgExit = imgExit;
    this.imgShadow = imgShadow;
    this.layoutAds = layoutAds;
    this.layoutExit = layoutExit;
    this.layoutTop = layoutTop;
    this.menuRate = menuRate;
    this.tvAds = tvAds;
    this.tvExit = tvExit;
  }

  /**
   * Gives back the exact view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The view is left
   * detached, with no layout params from a parent.
   */
  @NonNull
  public static DialogExitAppNormalBtnBelowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppNormalBtnBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, inflate would return the parent, and
    // bind would look for the IDs under and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_exit_app_normal_btn_below, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppNormalBtnBelowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a break happens it still holds the ID that came back
    // null.
    int id;
    // A null from any lookup breaks out of this block past the constructor. Control then lands on
    // the error code after the block, and no later IDs are tried.
    missingId: {
      id = R.id.ad_advertiser;
      // The generic lookup adapts to the variable's type. A view of another type under this ID
      // surfaces as a ClassCastException, not as a missing ID.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      RelativeLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      ConstraintLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.menu_rate;
      RelativeLayout menuRate = ViewBindings.findChildViewById(rootView, id);
      if (menuRate == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout; another root type fails here
      // with a ClassCastException.
      return new DialogExitAppNormalBtnBelowBinding((RelativeLayout) rootView, adAdvertiser, adBody,
          adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, imgExit, imgShadow,
          layoutAds, layoutExit, layoutTop, menuRate, tvAds, tvExit);
    }
    // For example, if only tv_exit is absent, fifteen lookups pass, id equals R.id.tv_exit, and
    // the exception text ends with a name such as com.tools.magnifyingglass:id/tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
