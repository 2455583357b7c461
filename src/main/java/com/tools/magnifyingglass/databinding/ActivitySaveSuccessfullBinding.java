/*
 * Binds the layout activity_save_successfull to eighteen typed view fields. inflate turns the
 * layout into a view tree, may add it to a parent, and then calls bind. bind finds each view by
 * id, in the same order as the fields, and builds the instance through the private constructor.
 * Because that constructor has no other caller, an instance always holds every view. A single
 * absent id aborts bind with a NullPointerException that names the resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class ActivitySaveSuccessfullBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnFacebook;

  /**
   * btnHome and btnMyPhotos are TextViews, while the other btn fields are RelativeLayouts, so code
   * handling them together can rely only on members common to View.
   */
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final RelativeLayout btnInstagram;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final TextView btnMyPhotos;

  @NonNull
  public final RelativeLayout btnSnapchat;

  @NonNull
  public final RelativeLayout btnTiktok;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icInstagram;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icSnapchat;

  @NonNull
  public final ImageView icTiktok;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutBottomNav;

  /**
   * line1 and line2 are typed as plain View, so any view class under these ids satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvSaveSuccessfully;

  @NonNull
  public final TextView tvShareWithMyFriends;

  private ActivitySaveSuccessfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnFacebook, @NonNull TextView btnHome,
      @NonNull RelativeLayout btnInstagram, @NonNull RelativeLayout btnMore,
      @NonNull TextView btnMyPhotos, @NonNull RelativeLayout btnSnapchat,
      @NonNull RelativeLayout btnTiktok, @NonNull ImageView icFacebook,
      @NonNull ImageView icInstagram, @NonNull ImageView icMore, @NonNull ImageView icSnapchat,
      @NonNull ImageView icTiktok, @NonNull ImageView imgPreview,
      @NonNull LinearLayout layoutBottomNav, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvSaveSuccessfully, @NonNull TextView tvShareWithMyFriends) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnHome = btnHome;
    this.btnInstagram = btnInstagram;
    this.btnMore = btnMore;
    this.btnMyPhotos = btnMyPhotos;
    this.btnSnapchat = btnSnapchat;
    this.btnTiktok = btnTiktok;
    this.icFacebook = icFacebook;
    this.icInstagram = icInstagram;
    this.icMore = icMore;
    this.icSnapchat = icSnapchat;
    this.icTiktok = icTiktok;
    this.imgPreview = imgPreview;
    this.layoutBottomNav = layoutBottomNav;
    this.line1 = line1;
    this.line2 = line2;
    this.tvSaveSuccessfully = tvSaveSuccessfully;
    this.tvShareWithMyFriends = tvShareWithMyFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only shapes LayoutParams during inflation;
    // when attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_save_successfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveSuccessfullBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The eighteen lookups run in field order, and the first null leaves the block, so only one
    // missing view is ever reported per call.
    missingId: {
      id = R.id.btnFacebook;
      // The generic lookup casts to this variable's type, so a RelativeLayout id that holds
      // another class throws a ClassCastException here instead of reaching the error below.
      RelativeLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      RelativeLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnMore;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMyPhotos;
      TextView btnMyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPhotos == null) {
        break missingId;
      }

      id = R.id.btnSnapchat;
      RelativeLayout btnSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapchat == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      RelativeLayout btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.icFacebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.icInstagram;
      ImageView icInstagram = ViewBindings.findChildViewById(rootView, id);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.icMore;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.icSnapchat;
      ImageView icSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (icSnapchat == null) {
        break missingId;
      }

      id = R.id.icTiktok;
      ImageView icTiktok = ViewBindings.findChildViewById(rootView, id);
      if (icTiktok == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layoutBottomNav;
      LinearLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      id = R.id.line1;
      // Because the variable is a plain View, this lookup can fail only for an absent id, never
      // for a class mismatch.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvSaveSuccessfully;
      TextView tvSaveSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvShareWithMyFriends;
      TextView tvShareWithMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithMyFriends == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a non-ConstraintLayout root is reported with a
      // ClassCastException only after every view is found.
      return new ActivitySaveSuccessfullBinding((ConstraintLayout) rootView, btnFacebook, btnHome,
          btnInstagram, btnMore, btnMyPhotos, btnSnapchat, btnTiktok, icFacebook, icInstagram,
          icMore, icSnapchat, icTiktok, imgPreview, layoutBottomNav, line1, line2, tvSaveSuccessfully,
          tvShareWithMyFriends);
    }
    // id still holds the lookup that failed, so the message names it; if btnHome were absent, the
    // text would end in id/btnHome after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
