/*
 * Holds typed references to the eleven views beneath the home layout's root. Both inflate methods
 * inflate the layout and hand the root to bind, which looks up every view by id. bind builds the
 * instance through the private constructor only when all eleven are found, and one missing view
 * throws a NullPointerException naming its resource. A root that is not a ConstraintLayout fails
 * the cast.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

/**
 * Binds activity_home: a ConstraintLayout root with the home buttons and the four ad containers.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; every public field is a view beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIap;

  @NonNull
  public final LinearLayout btnImageMagnifier;

  @NonNull
  public final LinearLayout btnMagnifier;

  @NonNull
  public final LinearLayout btnMyPhotos;

  @NonNull
  public final LinearLayout btnPdfManifier;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout btnTutorial;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final FrameLayout nativeViewAbove;

  @NonNull
  public final FrameLayout nativeViewBelowMagnifier;

  @NonNull
  public final FrameLayout nativeViewTop;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnIap,
      @NonNull LinearLayout btnImageMagnifier,
      @NonNull LinearLayout btnMagnifier,
      @NonNull LinearLayout btnMyPhotos,
      @NonNull LinearLayout btnPdfManifier,
      @NonNull ImageView btnSettings,
      @NonNull LinearLayout btnTutorial,
      @NonNull FrameLayout nativeView,
      @NonNull FrameLayout nativeViewAbove,
      @NonNull FrameLayout nativeViewBelowMagnifier,
      @NonNull FrameLayout nativeViewTop) {
    this.rootView = rootView;
    this.btnIap = btnIap;
    this.btnImageMagnifier = btnImageMagnifier;
    this.btnMagnifier = btnMagnifier;
    this.btnMyPhotos = btnMyPhotos;
    this.btnPdfManifier = btnPdfManifier;
    this.btnSettings = btnSettings;
    this.btnTutorial = btnTutorial;
    this.nativeView = nativeView;
    this.nativeViewAbove = nativeViewAbove;
    this.nativeViewBelowMagnifier = nativeViewBelowMagnifier;
    this.nativeViewTop = nativeViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from one and is left unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Added after inflation, because the inflater was told not to attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a ConstraintLayout and every id
   * below is found beneath it.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnIap;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView btnIap = ViewBindings.findChildViewById(rootView, id);
      if (btnIap == null) {
        break missingId;
      }

      id = R.id.btnImageMagnifier;
      LinearLayout btnImageMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (btnImageMagnifier == null) {
        break missingId;
      }

      id = R.id.btnMagnifier;
      LinearLayout btnMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (btnMagnifier == null) {
        break missingId;
      }

      id = R.id.btnMyPhotos;
      LinearLayout btnMyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPhotos == null) {
        break missingId;
      }

      id = R.id.btnPdfManifier;
      LinearLayout btnPdfManifier = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfManifier == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      LinearLayout btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      // Ids keep the layout's snake_case names, such as native_view, while the field is named
      // nativeView.
      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.native_view_above;
      FrameLayout nativeViewAbove = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewAbove == null) {
        break missingId;
      }

      id = R.id.native_view_below_magnifier;
      FrameLayout nativeViewBelowMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewBelowMagnifier == null) {
        break missingId;
      }

      id = R.id.native_view_top;
      FrameLayout nativeViewTop = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, and the views are passed in field order.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnIap, btnImageMagnifier, btnMagnifier, btnMyPhotos, btnPdfManifier, btnSettings, btnTutorial, nativeView, nativeViewAbove, nativeViewBelowMagnifier, nativeViewTop);
    }
    // getResourceName gives the full name of the failing id for the message, such as
    // com.tools.magnifyingglass:id/btnIap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
