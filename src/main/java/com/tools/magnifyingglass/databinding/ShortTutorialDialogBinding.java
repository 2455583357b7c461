/*
 * Holds typed references to the six views beneath the short tutorial dialog's root: three page
 * containers and three text buttons. inflate passes the freshly inflated root to bind, which finds
 * each view by id in field order. bind builds the instance only when all six exist; the first
 * missing one throws a NullPointerException with its resource name.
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

import com.tools.magnifyingglass.R;

/**
 * Binds short_tutorial_dialog: a ConstraintLayout root with three tutorial pages and their buttons.
 */
public final class ShortTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final TextView btnGoNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout tutorial1Root;

  @NonNull
  public final LinearLayout tutorial2Root;

  @NonNull
  public final LinearLayout tutorial3Root;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ShortTutorialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoBack,
      @NonNull TextView btnGoNext,
      @NonNull TextView btnSkip,
      @NonNull LinearLayout tutorial1Root,
      @NonNull LinearLayout tutorial2Root,
      @NonNull LinearLayout tutorial3Root) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnGoNext = btnGoNext;
    this.btnSkip = btnSkip;
    this.tutorial1Root = tutorial1Root;
    this.tutorial2Root = tutorial2Root;
    this.tutorial3Root = tutorial3Root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. When attachToParent is true it
    // must be non-null, because it is added to below.
    View root = inflater.inflate(R.layout.short_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortTutorialDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // btnGoBack is the same R.id value that TutorialDialogBinding uses, but the lookup stays
      // within this root, so the two layouts do not clash.
      id = R.id.btnGoBack;
      TextView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnGoNext;
      TextView btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The three page containers follow the buttons, so a missing tutorial2Root, for example, is
      // reported only if all three buttons were found.
      id = R.id.tutorial1Root;
      LinearLayout tutorial1Root = ViewBindings.findChildViewById(rootView, id);
      if (tutorial1Root == null) {
        break missingId;
      }

      id = R.id.tutorial2Root;
      LinearLayout tutorial2Root = ViewBindings.findChildViewById(rootView, id);
      if (tutorial2Root == null) {
        break missingId;
      }

      id = R.id.tutorial3Root;
      LinearLayout tutorial3Root = ViewBindings.findChildViewById(rootView, id);
      if (tutorial3Root == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ShortTutorialDialogBinding((ConstraintLayout) rootView, btnGoBack, btnGoNext, btnSkip, tutorial1Root, tutorial2Root, tutorial3Root);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
