/*
 * Binds the views of the dialog_rate layout to typed final fields under a RelativeLayout root. The
 * fields include an EditText, five star images, an emoji ImageFilterView and several containers
 * and texts. Both inflate overloads end in bind, which resolves all seventeen child IDs in a fixed
 * order. bind calls the private constructor only if every lookup succeeds and otherwise throws
 * with the name of the first absent ID. getRoot returns the root that bind was given.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class DialogRateBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFeedback;

  /**
   * The five stars are separate fields, not an array, so code that walks them as a sequence must
   * name icStar1 through icStar5 itself.
   */
  @NonNull
  public final ImageView icStar1;

  @NonNull
  public final ImageView icStar2;

  @NonNull
  public final ImageView icStar3;

  @NonNull
  public final ImageView icStar4;

  @NonNull
  public final ImageView icStar5;

  @NonNull
  public final ImageView imgBlink;

  /**
   * ImageFilterView comes from the ConstraintLayout utilities package, so the layout must declare
   * that class, or a subclass, under img_emoji.
   */
  @NonNull
  public final ImageFilterView imgEmoji;

  @NonNull
  public final LinearLayout layoutBtnRate;

  @NonNull
  public final RelativeLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutStar;

  /**
   * Typed RelativeLayout here, while the exit dialog bindings type a field under the same
   * layout_top ID as ConstraintLayout. Each binding follows its own layout's widget, so the two
   * fields cannot be used in place of each other.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLikeIt;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so every instance comes from bind after all seventeen views were found.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtFeedback,
      @NonNull ImageView icStar1, @NonNull ImageView icStar2, @NonNull ImageView icStar3,
      @NonNull ImageView icStar4, @NonNull ImageView icStar5, @NonNull ImageView imgBlink,
      @NonNull ImageFilterView imgEmoji, @NonNull LinearLayout layoutBtnRate,
      @NonNull RelativeLayout layoutRateUs, @NonNull LinearLayout layoutStar,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvBest, @NonNull TextView tvGuide,
      @NonNull TextView tvLater, @NonNull TextView tvLikeIt, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.icStar1 = icStar1;
    this.icStar2 = icStar2;
    this.icStar3 = icStar3;
    this.icStar4 = icStar4;
    this.icStar5 = icStar5;
    this.imgBlink = imgBlink;
    this.imgEmoji = imgEmoji;
    this.layoutBtnRate = layoutBtnRate;
    this.layoutRateUs = layoutRateUs;
    this.layoutStar = layoutStar;
    this.layoutTop = layoutTop;
    this.tvBest = tvBest;
    this.tvGuide = tvGuide;
    this.tvLater = tvLater;
    this.tvLikeIt = tvLikeIt;
    this.tvRate = tvRate;
  }

  /**
   * Returns the same view passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and false, leaving the view
   * detached.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot in every case, so the returned view is the layout's own root;
    // with true, inflate would return the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    // Callers asking to attach must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after the block can name the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block, bypassing the constructor. The IDs after it in the
    // order are never checked.
    missingId: {
      // The layout mixes camelCase IDs such as edtFeedback and snake_case IDs such as ic_star_1.
      // Both map to camelCase field names, so ic_star_1 becomes icStar1.
      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ic_star_1;
      ImageView icStar1 = ViewBindings.findChildViewById(rootView, id);
      if (icStar1 == null) {
        break missingId;
      }

      id = R.id.ic_star_2;
      ImageView icStar2 = ViewBindings.findChildViewById(rootView, id);
      if (icStar2 == null) {
        break missingId;
      }

      id = R.id.ic_star_3;
      ImageView icStar3 = ViewBindings.findChildViewById(rootView, id);
      if (icStar3 == null) {
        break missingId;
      }

      id = R.id.ic_star_4;
      ImageView icStar4 = ViewBindings.findChildViewById(rootView, id);
      if (icStar4 == null) {
        break missingId;
      }

      id = R.id.ic_star_5;
      ImageView icStar5 = ViewBindings.findChildViewById(rootView, id);
      if (icStar5 == null) {
        break missingId;
      }

      id = R.id.imgBlink;
      ImageView imgBlink = ViewBindings.findChildViewById(rootView, id);
      if (imgBlink == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageFilterView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.layoutBtnRate;
      LinearLayout layoutBtnRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRate == null) {
        break missingId;
      }

      id = R.id.layout_rate_us;
      RelativeLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_like_it;
      TextView tvLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIt == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root fails with a
      // ClassCastException.
      return new DialogRateBinding((RelativeLayout) rootView, edtFeedback, icStar1, icStar2,
          icStar3, icStar4, icStar5, imgBlink, imgEmoji, layoutBtnRate, layoutRateUs, layoutStar,
          layoutTop, tvBest, tvGuide, tvLater, tvLikeIt, tvRate);
    }
    // Example: with edtFeedback present but ic_star_3 missing, three lookups pass, id equals
    // R.id.ic_star_3, and the message ends with com.tools.magnifyingglass:id/ic_star_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
