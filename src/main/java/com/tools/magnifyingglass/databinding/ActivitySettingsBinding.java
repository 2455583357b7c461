/*
 * Binds the layout activity_settings to nineteen typed view fields. The two inflate methods
 * produce the view tree, optionally attach it to a parent, and delegate to bind. bind resolves
 * every view by id in field order, then builds the object through its private constructor. Since
 * bind is that constructor's only caller, each public field is non-null in any instance. The first
 * id that cannot be found ends bind with a NullPointerException carrying the resource name.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.magnifyingglass.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as the ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView; bind only finds it and does nothing to any animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed LinearLayoutCompat, unlike the ImageView called btnBack in the PDF magnifier binding, so
   * the two cannot be handled as the same type.
   */
  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final RelativeLayout btnChangeLanguages;

  @NonNull
  public final RelativeLayout btnFeedback;

  @NonNull
  public final RelativeLayout btnRateApp;

  @NonNull
  public final RelativeLayout btnShareApp;

  /**
   * Bound from R.id.ic_change_languages; icRateApp and icShareApp also use underscored ids while
   * icFeedback does not, so a renamed id in the layout means editing the lookup in bind too.
   */
  @NonNull
  public final ImageView icChangeLanguages;

  @NonNull
  public final ImageView icFeedback;

  @NonNull
  public final ImageView icRateApp;

  @NonNull
  public final ImageView icShareApp;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutUpgrade;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChangeLanguagesTitle;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvLanguageSelected;

  @NonNull
  public final TextView tvRateAppTitle;

  @NonNull
  public final TextView tvShareAppTitle;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayoutCompat btnBack,
      @NonNull RelativeLayout btnChangeLanguages, @NonNull RelativeLayout btnFeedback,
      @NonNull RelativeLayout btnRateApp, @NonNull RelativeLayout btnShareApp,
      @NonNull ImageView icChangeLanguages, @NonNull ImageView icFeedback,
      @NonNull ImageView icRateApp, @NonNull ImageView icShareApp,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutUpgrade, @NonNull TextView tvAppName,
      @NonNull TextView tvChangeLanguagesTitle, @NonNull TextView tvFeedbackTitle,
      @NonNull TextView tvLanguageSelected, @NonNull TextView tvRateAppTitle,
      @NonNull TextView tvShareAppTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnChangeLanguages = btnChangeLanguages;
    this.btnFeedback = btnFeedback;
    this.btnRateApp = btnRateApp;
    this.btnShareApp = btnShareApp;
    this.icChangeLanguages = icChangeLanguages;
    this.icFeedback = icFeedback;
    this.icRateApp = icRateApp;
    this.icShareApp = icShareApp;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.layoutUpgrade = layoutUpgrade;
    this.tvAppName = tvAppName;
    this.tvChangeLanguagesTitle = tvChangeLanguagesTitle;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvLanguageSelected = tvLanguageSelected;
    this.tvRateAppTitle = tvRateAppTitle;
    this.tvShareAppTitle = tvShareAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not turned
    // into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so a parent here only supplies LayoutParams; with
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The nineteen lookups follow field order, and any null leaves the block at once, so later
    // views go unchecked and only the first gap is named.
    missingId: {
      id = R.id.animationView;
      // The lookup's generic result is cast to LottieAnimationView on assignment, so a different
      // view class under this id fails with a ClassCastException, not the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeLanguages;
      RelativeLayout btnChangeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguages == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      RelativeLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      RelativeLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      RelativeLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      // Each R.id constant must exist for this to compile, so a misspelled underscored id shows up
      // at build time, while an id left out of the layout shows up only when bind runs.
      id = R.id.ic_change_languages;
      ImageView icChangeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (icChangeLanguages == null) {
        break missingId;
      }

      id = R.id.icFeedback;
      ImageView icFeedback = ViewBindings.findChildViewById(rootView, id);
      if (icFeedback == null) {
        break missingId;
      }

      id = R.id.ic_rate_app;
      ImageView icRateApp = ViewBindings.findChildViewById(rootView, id);
      if (icRateApp == null) {
        break missingId;
      }

      id = R.id.ic_share_app;
      ImageView icShareApp = ViewBindings.findChildViewById(rootView, id);
      if (icShareApp == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUpgrade;
      RelativeLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguagesTitle;
      TextView tvChangeLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvLanguageSelected;
      TextView tvLanguageSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelected == null) {
        break missingId;
      }

      id = R.id.tvRateAppTitle;
      TextView tvRateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAppTitle == null) {
        break missingId;
      }

      id = R.id.tvShareAppTitle;
      TextView tvShareAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAppTitle == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once all nineteen views are present.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, animationView, btnBack,
          btnChangeLanguages, btnFeedback, btnRateApp, btnShareApp, icChangeLanguages, icFeedback,
          icRateApp, icShareApp, layoutContent, layoutTop, layoutUpgrade, tvAppName,
          tvChangeLanguagesTitle, tvFeedbackTitle, tvLanguageSelected, tvRateAppTitle,
          tvShareAppTitle);
    }
    // Only a break reaches here, with id set to the failed lookup; if animationView were missing,
    // the message would end in id/animationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
