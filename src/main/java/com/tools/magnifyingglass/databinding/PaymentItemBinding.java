/*
 * Binds the payment option row layout, exposing its free and paid sections, a selection container,
 * an animation view, five text labels and three marker views as typed final fields. Callers get an
 * instance from either inflate overload or by calling bind on a view that is already inflated, and
 * every path ends in bind. bind resolves all thirteen children by ID in declaration order and
 * fails on the first one it cannot find. The holder keeps no state beyond these references, which
 * never change after construction.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.magnifyingglass.R;

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout layoutNonFree;

  @NonNull
  public final RelativeLayout layoutSelect;

  /**
   * The name follows the layout ID loottie_view as spelled, so renaming either one changes what
   * callers must reference.
   */
  @NonNull
  public final LottieAnimationView loottieView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHintFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFree;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available on
   * it without a cast.
   */
  @NonNull
  public final View viewSelected;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewUnselected;

  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutFree,
      @NonNull LinearLayout layoutNonFree, @NonNull RelativeLayout layoutSelect,
      @NonNull LottieAnimationView loottieView, @NonNull TextView tvDescription,
      @NonNull TextView tvFree, @NonNull TextView tvHintFree, @NonNull TextView tvName,
      @NonNull TextView tvNameFree, @NonNull TextView tvPrice, @NonNull View viewSelected,
      @NonNull View viewTop, @NonNull View viewUnselected) {
    this.rootView = rootView;
    this.layoutFree = layoutFree;
    this.layoutNonFree = layoutNonFree;
    this.layoutSelect = layoutSelect;
    this.loottieView = loottieView;
    this.tvDescription = tvDescription;
    this.tvFree = tvFree;
    this.tvHintFree = tvHintFree;
    this.tvName = tvName;
    this.tvNameFree = tvNameFree;
    this.tvPrice = tvPrice;
    this.viewSelected = viewSelected;
    this.viewTop = viewTop;
    this.viewUnselected = viewUnselected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root gets no parent-derived layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root rather than the parent, and parent is
    // used only for layout params. The root is then added by hand when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The block is left normally only through the return at its end. Each break jumps to the error
    // path with id set to the view that was not found.
    missingId: {
      id = R.id.layoutFree;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layoutNonFree;
      LinearLayout layoutNonFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonFree == null) {
        break missingId;
      }

      // IDs mix underscore and camel-case names taken from the layout, so each lookup must use the
      // exact ID, here layout_select for the field layoutSelect.
      id = R.id.layout_select;
      RelativeLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.loottie_view;
      LottieAnimationView loottieView = ViewBindings.findChildViewById(rootView, id);
      if (loottieView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvHintFree;
      TextView tvHintFree = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameFree;
      TextView tvNameFree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFree == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_unselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all thirteen children were found.
      return new PaymentItemBinding((ConstraintLayout) rootView, layoutFree, layoutNonFree,
          layoutSelect, loottieView, tvDescription, tvFree, tvHintFree, tvName, tvNameFree, tvPrice,
          viewSelected, viewTop, viewUnselected);
    }
    // Turns the numeric id of the first absent view into its full resource name for the message.
    // For example, a row without view_top stops after twelve successful lookups and reports
    // view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
