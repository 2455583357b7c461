/*
 * Binds the custom notification layout to typed final fields, so callers can reach its two image
 * views, two text views and inner container without repeated lookups. Both inflate overloads end
 * in bind. bind checks that each required child exists under the root before it builds the holder.
 * The first child it cannot find stops binding with a NullPointerException that names that child's
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class LayoutCustomNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconZoom;

  @NonNull
  public final ImageView imgLogoApp;

  @NonNull
  public final RelativeLayout notificationRoot;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private LayoutCustomNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconZoom, @NonNull ImageView imgLogoApp,
      @NonNull RelativeLayout notificationRoot, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imgIconZoom = imgIconZoom;
    this.imgLogoApp = imgLogoApp;
    this.notificationRoot = notificationRoot;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no parent-derived layout params and is
    // not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false because inflating with true would return the parent instead of the new root, so the
    // root is added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgIconZoom;
      ImageView imgIconZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgIconZoom == null) {
        break missingId;
      }

      id = R.id.imgLogoApp;
      ImageView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
        break missingId;
      }

      id = R.id.notificationRoot;
      // notificationRoot is a separate descendant found by ID, not the root view itself, even
      // though both are RelativeLayouts.
      RelativeLayout notificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (notificationRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new LayoutCustomNotifyBinding((RelativeLayout) rootView, imgIconZoom, imgLogoApp,
          notificationRoot, tvTitle1, tvTitle2);
    }
    // id still holds the ID of the last lookup tried, so the message names exactly the view that
    // failed. For example, a layout without tvTitle2 passes the first four checks and reports
    // tvTitle2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
