/*
 * Binds the language fragment layout, whose ConstraintLayout root holds back and check button
 * containers, a CardView, a top RelativeLayout, a FrameLayout and a RecyclerView. inflate creates
 * the tree and passes its root to bind. bind resolves six child ids in order, takes layoutLanguage
 * to be the root itself, and stores all references in one holder whose fields never change.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final LinearLayoutCompat btnCheck;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object that getRoot() returns, as bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnBack, @NonNull LinearLayoutCompat btnCheck,
      @NonNull CardView cardView, @NonNull ConstraintLayout layoutLanguage,
      @NonNull RelativeLayout layoutTop, @NonNull FrameLayout nativeView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.cardView = cardView;
    this.layoutLanguage = layoutLanguage;
    this.layoutTop = layoutTop;
    this.nativeView = nativeView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent. If
    // attachToParent is true, parent must be non-null, because it receives the addView call.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      LinearLayoutCompat btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because the lookup helper searches
      // only below the root, so this view cannot be missing. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException here, before layout_top and the later
      // ids are checked.
      ConstraintLayout layoutLanguage = (ConstraintLayout) rootView;

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnBack, btnCheck, cardView,
          layoutLanguage, layoutTop, nativeView, recyclerview);
    }
    // For example, if btn_back and btn_check are found but card_view is not, id still holds
    // card_view. The message names it, and the views after it are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
