/*
 * Binds the layout activity_splash_screen to four typed views. inflate produces the tree, may add
 * it to a parent, and calls bind. bind resolves each id in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tools.magnifyingglass.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material LinearProgressIndicator, bound from the underscored id R.id.pb_team2.
   */
  @NonNull
  public final LinearProgressIndicator pbTeam2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoadAds;

  @NonNull
  public final TextView tvWaiting;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator pbTeam2, @NonNull TextView tvAppName,
      @NonNull TextView tvLoadAds, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.pbTeam2 = pbTeam2;
    this.tvAppName = tvAppName;
    this.tvLoadAds = tvLoadAds;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a parent only supplies LayoutParams; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Four lookups in field order; the first null leaves the block, and the root is cast to
    // ConstraintLayout only after all four succeed.
    missingId: {
      id = R.id.pb_team2;
      LinearProgressIndicator pbTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTeam2 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvLoadAds;
      TextView tvLoadAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAds == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, pbTeam2, tvAppName,
          tvLoadAds, tvWaiting);
    }
    // id still holds the failed lookup, so if tvWaiting were absent, the message would end in
    // id/tvWaiting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
