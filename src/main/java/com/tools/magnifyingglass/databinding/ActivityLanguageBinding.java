/*
 * Binds a layout whose root is a single FrameLayout: inflate loads it and bind wraps the root view
 * without searching for any children.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.magnifyingglass.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myFragment;

  private ActivityLanguageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myFragment) {
    this.rootView = rootView;
    this.myFragment = myFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Explicit check, because the casts below would not fail on null and the holder would
    // otherwise hold null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the myFragment view, so both fields point to the same object; a root that
    // is not a FrameLayout throws ClassCastException.
    FrameLayout myFragment = (FrameLayout) rootView;

    return new ActivityLanguageBinding((FrameLayout) rootView, myFragment);
  }
}
