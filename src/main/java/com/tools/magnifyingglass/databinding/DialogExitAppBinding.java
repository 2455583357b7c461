/*
 * Holds typed references to the four views beneath the exit dialog's LinearLayout root. inflate
 * passes the new root to bind, which finds each view by id and builds the instance only when all
 * four exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.tools.magnifyingglass.R;

/**
 * Binds dialog_exit_app: a LinearLayout root with the native ad view and the exit and cancel buttons.
 */
public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns this field as a NativeAdView, so a view of another type under ad_view would
   * fail the cast.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  private DialogExitAppBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdView adView,
      @NonNull ConstraintLayout layoutExit,
      @NonNull TextView tvCancel,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.adView = adView;
    this.layoutExit = layoutExit;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and is added below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so ad_view is reported first when several views are missing.
      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      ConstraintLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogExitAppBinding((LinearLayout) rootView, adView, layoutExit, tvCancel, tvExit);
    }
    // The message carries the full resource name of the failing id, such as the package followed
    // by :id/tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
