/*
 * Binds the layout activity_pdf_magnifier to typed fields. inflate builds the view tree, adds it
 * to a parent if asked, and passes the root to bind. bind looks up ten child views by id and hands
 * them, with the root, to the private constructor. bind is the only caller of that constructor, so
 * every public field is non-null once an instance exists. If an id is absent, bind stops at the
 * first one and throws a NullPointerException naming it.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.tools.magnifyingglass.R;

public final class ActivityPdfMagnifierBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgZoomIn;

  @NonNull
  public final ImageView imgZoomOut;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final SeekBar sbZoom;

  @NonNull
  public final RelativeLayout zoomRoot;

  private ActivityPdfMagnifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView imgZoomIn, @NonNull ImageView imgZoomOut,
      @NonNull FrameLayout layoutAds, @NonNull RelativeLayout layoutTopBar,
      @NonNull FrameLayout nativeView, @NonNull TextView pdfName, @NonNull PDFView pdfView,
      @NonNull SeekBar sbZoom, @NonNull RelativeLayout zoomRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgZoomIn = imgZoomIn;
    this.imgZoomOut = imgZoomOut;
    this.layoutAds = layoutAds;
    this.layoutTopBar = layoutTopBar;
    this.nativeView = nativeView;
    this.pdfName = pdfName;
    this.pdfView = pdfView;
    this.sbZoom = sbZoom;
    this.zoomRoot = zoomRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a passed parent only supplies LayoutParams; addView below
    // does the attaching, and attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_pdf_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfMagnifierBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and the first absent id leaves the block, so only that view is
    // reported and the views after it are not checked.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById takes its return type from this variable, so a view under this id of
      // another class fails with a ClassCastException rather than the missing-view message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgZoomIn;
      ImageView imgZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomIn == null) {
        break missingId;
      }

      id = R.id.imgZoomOut;
      ImageView imgZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomOut == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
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

      id = R.id.pdfName;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.sbZoom;
      SeekBar sbZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbZoom == null) {
        break missingId;
      }

      id = R.id.zoomRoot;
      RelativeLayout zoomRoot = ViewBindings.findChildViewById(rootView, id);
      if (zoomRoot == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once all ten views have been found.
      return new ActivityPdfMagnifierBinding((ConstraintLayout) rootView, btnBack, imgZoomIn,
          imgZoomOut, layoutAds, layoutTopBar, nativeView, pdfName, pdfView, sbZoom, zoomRoot);
    }
    // Reached only by a break, while id still holds the failed lookup; getResourceName gives the
    // full package:id/entry form, for example ending in id/btnBack when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
