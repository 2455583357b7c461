/*
 * Binds the shimmer_native_big layout to the same fields as ShimmerNativeBigAboveBinding: ad text,
 * button and image views, two containers, a label, and the ShimmerFrameLayout root itself. Callers
 * go through an inflate overload or call bind directly. bind performs eight ID lookups in
 * declaration order and throws a NullPointerException naming the first child it cannot find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.magnifyingglass.R;

public final class ShimmerNativeBigBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RelativeLayout menuRate;

  /**
   * Filled from the root view rather than from an ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvAds;

  private ShimmerNativeBigBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull ImageView adMedia,
      @NonNull ConstraintLayout layoutTop, @NonNull RelativeLayout menuRate,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.layoutTop = layoutTop;
    this.menuRate = menuRate;
    this.shimmerLayout = shimmerLayout;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, no layout params from a parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the new root; when attachToParent is true the root
    // is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.shimmer_native_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeBigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null breaks out of this block, with id naming that view.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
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
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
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

      // The root always exists, so there is no check. A root of another type makes this cast throw
      // ClassCastException, which comes before the tv_ads lookup.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // rootView and shimmerLayout both receive the same root reference here.
      return new ShimmerNativeBigBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adCallToAction, adHeadline, adIcon, adMedia, layoutTop, menuRate, shimmerLayout, tvAds);
    }
    // Builds the message from the id of the failed lookup. For example, a missing menu_rate is
    // reported after six successful lookups, and tv_ads is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
