/*
 * Binds the intro screen layout to typed references: inflate loads the layout and passes its root
 * to bind, which finds eleven child views by id and returns a holder, or throws naming the first
 * id not found. Users of the holder reach the ViewPager of slides, a DotsIndicator, the skip and
 * next controls, text labels and two FrameLayouts. Each holder refers only to views in its own
 * inflated tree.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tools.magnifyingglass.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor, and it is the same object that bind casts and passes
   * in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgIconNext;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final ViewPager slideViewpager;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvTutorialContent;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so no field
   * here is ever null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull AppCompatTextView btnSkip,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imgIconNext,
      @NonNull FrameLayout layoutAds, @NonNull RelativeLayout layoutNext,
      @NonNull FrameLayout nativeView, @NonNull ViewPager slideViewpager,
      @NonNull AppCompatTextView tvNext, @NonNull TextView tvTutorial,
      @NonNull TextView tvTutorialContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.imgIconNext = imgIconNext;
    this.layoutAds = layoutAds;
    this.layoutNext = layoutNext;
    this.nativeView = nativeView;
    this.slideViewpager = slideViewpager;
    this.tvNext = tvNext;
    this.tvTutorial = tvTutorial;
    this.tvTutorialContent = tvTutorialContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so layout parameters on the root come from
    // no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the inflater only uses parent for layout
    // parameters, and the optional add happens in the next step.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // before bind runs.
      parent.addView(root);
    }
    // Binding works the same whether or not the root was just added, since bind only searches
    // beneath the view it is given.
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every break below jumps to the code after this block, skipping the constructor call, so
    // control reaches the throw only on a failed lookup.
    missingId: {
      id = R.id.btnNext;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The type comes from the variable: if the view with this id is not a DotsIndicator, the
      // assignment fails with ClassCastException rather than the missing-view error.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imgIconNext;
      ImageView imgIconNext = ViewBindings.findChildViewById(rootView, id);
      if (imgIconNext == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_next;
      RelativeLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.slideViewpager;
      ViewPager slideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewpager == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutorialContent;
      TextView tvTutorialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialContent == null) {
        break missingId;
      }

      // All eleven views exist at this point; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, btnSkip, dotsIndicator,
          imgIconNext, layoutAds, layoutNext, nativeView, slideViewpager, tvNext, tvTutorial,
          tvTutorialContent);
    }
    // If btnSkip were missing, id would still hold R.id.btnSkip here, and the message would end
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
