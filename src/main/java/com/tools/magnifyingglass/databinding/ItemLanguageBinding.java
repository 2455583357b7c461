/*
 * Binds a language list item: a LinearLayout root, which also serves as layoutContainer, with an
 * ImageView flag and a TextView label. The inflate methods build item_language and pass its root
 * to bind. bind looks up the two children and stores them with the root.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  /**
   * Refers to the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.layoutContainer = layoutContainer;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, not parent. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // Assigned from the root, because the lookup helper searches only below it. The cast runs
      // after imgFlag is found, so a missing imgFlag is reported even if the root is not a
      // LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, imgFlag, layoutContainer, tvLanguage);
    }
    // For example, if imgFlag is found and tvLanguage is not, id holds tvLanguage and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
