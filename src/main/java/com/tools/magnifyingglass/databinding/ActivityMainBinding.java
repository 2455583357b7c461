/*
 * Gives typed access to the views of the activity_main layout: inflate builds the view tree from
 * that layout and hands its root to bind, which looks up thirty-one required children by id and
 * passes them, with the root, to the private constructor. The result holds one public final
 * reference per child plus the root, exposed through getRoot, and none of them change after
 * construction. Binding succeeds or fails as a whole: callers either get every reference set or
 * get an exception naming the first id that was not found.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.zoom.ZoomLayout;
import com.tools.magnifyingglass.R;
import com.tools.magnifyingglass.ui.view.VerticalSeekBarWrapper;
import com.tools.magnifyingglass.ui.view.VerticalSeekbarCustom;
import com.tools.magnifyingglass.ui.view.ZoomLinearLayout;
import com.tools.photoeditor.PhotoEditorView;

/**
 * Implementing ViewBinding lets code that holds any binding reach its top-level view through
 * getRoot without knowing the concrete class.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout once all lookups
   * succeed, so the layout's top element must be one or binding ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor to a view that bind found under the
   * root, so none is null once a binding exists; names follow the ids in camel case, except
   * layoutAds, layoutPermissionAllow, layoutPermissionSetting, nativeView, tvAllow and
   * tvOpenSetting, whose ids use underscores.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final RelativeLayout btnFreeze;

  @NonNull
  public final ImageView btnMaximize;

  @NonNull
  public final ImageView btnOpenMoreFeatures;

  @NonNull
  public final RelativeLayout btnPhoto;

  @NonNull
  public final ImageView btnRotateCamera;

  @NonNull
  public final ImageView btnShowTutorial;

  @NonNull
  public final RelativeLayout btnZoom;

  /**
   * cameraRoot and cameraView come from two separate ids, so the layout must keep both; neither is
   * derived from the other.
   */
  @NonNull
  public final ZoomLinearLayout cameraRoot;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ZoomLayout freezeRoot;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView icFreeze;

  @NonNull
  public final ImageView icPhoto;

  @NonNull
  public final TextView icZoom;

  @NonNull
  public final PhotoEditorView imgFreeze;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutBottomNav;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutPermissionAllow;

  @NonNull
  public final LinearLayout layoutPermissionSetting;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RelativeLayout rvFiltersRoot;

  /**
   * sbLight and sbLightWrapper are also looked up independently, so the seek bar and its wrapper
   * each need their own id in the layout.
   */
  @NonNull
  public final VerticalSeekbarCustom sbLight;

  @NonNull
  public final VerticalSeekBarWrapper sbLightWrapper;

  @NonNull
  public final SeekBar sbZoom;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvOpenSetting;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself stores the references without checking them.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCamera,
      @NonNull RelativeLayout btnFilter, @NonNull ImageView btnFlash,
      @NonNull RelativeLayout btnFreeze, @NonNull ImageView btnMaximize,
      @NonNull ImageView btnOpenMoreFeatures, @NonNull RelativeLayout btnPhoto,
      @NonNull ImageView btnRotateCamera, @NonNull ImageView btnShowTutorial,
      @NonNull RelativeLayout btnZoom, @NonNull ZoomLinearLayout cameraRoot,
      @NonNull CameraView cameraView, @NonNull ZoomLayout freezeRoot, @NonNull ImageView icFilter,
      @NonNull ImageView icFreeze, @NonNull ImageView icPhoto, @NonNull TextView icZoom,
      @NonNull PhotoEditorView imgFreeze, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout layoutBottomNav, @NonNull RelativeLayout layoutCamera,
      @NonNull LinearLayout layoutPermissionAllow, @NonNull LinearLayout layoutPermissionSetting,
      @NonNull FrameLayout nativeView, @NonNull RecyclerView rvFilters,
      @NonNull RelativeLayout rvFiltersRoot, @NonNull VerticalSeekbarCustom sbLight,
      @NonNull VerticalSeekBarWrapper sbLightWrapper, @NonNull SeekBar sbZoom,
      @NonNull TextView tvAllow, @NonNull TextView tvOpenSetting) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFilter = btnFilter;
    this.btnFlash = btnFlash;
    this.btnFreeze = btnFreeze;
    this.btnMaximize = btnMaximize;
    this.btnOpenMoreFeatures = btnOpenMoreFeatures;
    this.btnPhoto = btnPhoto;
    this.btnRotateCamera = btnRotateCamera;
    this.btnShowTutorial = btnShowTutorial;
    this.btnZoom = btnZoom;
    this.cameraRoot = cameraRoot;
    this.cameraView = cameraView;
    this.freezeRoot = freezeRoot;
    this.icFilter = icFilter;
    this.icFreeze = icFreeze;
    this.icPhoto = icPhoto;
    this.icZoom = icZoom;
    this.imgFreeze = imgFreeze;
    this.layoutAds = layoutAds;
    this.layoutBottomNav = layoutBottomNav;
    this.layoutCamera = layoutCamera;
    this.layoutPermissionAllow = layoutPermissionAllow;
    this.layoutPermissionSetting = layoutPermissionSetting;
    this.nativeView = nativeView;
    this.rvFilters = rvFilters;
    this.rvFiltersRoot = rvFiltersRoot;
    this.sbLight = sbLight;
    this.sbLightWrapper = sbLightWrapper;
    this.sbZoom = sbZoom;
    this.tvAllow = tvAllow;
    this.tvOpenSetting = tvOpenSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater returns the layout's own
    // root rather than the parent; the parent is still passed so the root's layout attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done here by hand instead; parent is nullable, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every break jumps past the return to the exception code, so reaching the constructor call
    // means all lookups returned non-null; if btnFilter were absent, id would still hold
    // R.id.btnFilter at the break and later ids would never be searched.
    missingId: {
      id = R.id.btnCamera;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched by these ids.
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFreeze;
      RelativeLayout btnFreeze = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeze == null) {
        break missingId;
      }

      id = R.id.btnMaximize;
      ImageView btnMaximize = ViewBindings.findChildViewById(rootView, id);
      if (btnMaximize == null) {
        break missingId;
      }

      id = R.id.btnOpenMoreFeatures;
      ImageView btnOpenMoreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMoreFeatures == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      RelativeLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnRotateCamera;
      ImageView btnRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateCamera == null) {
        break missingId;
      }

      id = R.id.btnShowTutorial;
      ImageView btnShowTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTutorial == null) {
        break missingId;
      }

      id = R.id.btnZoom;
      RelativeLayout btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.cameraRoot;
      ZoomLinearLayout cameraRoot = ViewBindings.findChildViewById(rootView, id);
      if (cameraRoot == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.freezeRoot;
      ZoomLayout freezeRoot = ViewBindings.findChildViewById(rootView, id);
      if (freezeRoot == null) {
        break missingId;
      }

      id = R.id.icFilter;
      ImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.icFreeze;
      ImageView icFreeze = ViewBindings.findChildViewById(rootView, id);
      if (icFreeze == null) {
        break missingId;
      }

      id = R.id.icPhoto;
      ImageView icPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icPhoto == null) {
        break missingId;
      }

      id = R.id.icZoom;
      TextView icZoom = ViewBindings.findChildViewById(rootView, id);
      if (icZoom == null) {
        break missingId;
      }

      id = R.id.imgFreeze;
      PhotoEditorView imgFreeze = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeze == null) {
        break missingId;
      }

      // The resource here is layout_ads while the field is layoutAds; renaming the id in the
      // layout means changing this line.
      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutBottomNav;
      LinearLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      RelativeLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_permission_allow;
      LinearLayout layoutPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionAllow == null) {
        break missingId;
      }

      id = R.id.layout_permission_setting;
      LinearLayout layoutPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionSetting == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rvFiltersRoot;
      RelativeLayout rvFiltersRoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltersRoot == null) {
        break missingId;
      }

      id = R.id.sbLight;
      VerticalSeekbarCustom sbLight = ViewBindings.findChildViewById(rootView, id);
      if (sbLight == null) {
        break missingId;
      }

      id = R.id.sbLightWrapper;
      VerticalSeekBarWrapper sbLightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sbLightWrapper == null) {
        break missingId;
      }

      id = R.id.sbZoom;
      SeekBar sbZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbZoom == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_open_setting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnCamera, btnFilter, btnFlash,
          btnFreeze, btnMaximize, btnOpenMoreFeatures, btnPhoto, btnRotateCamera, btnShowTutorial,
          btnZoom, cameraRoot, cameraView, freezeRoot, icFilter, icFreeze, icPhoto, icZoom,
          imgFreeze, layoutAds, layoutBottomNav, layoutCamera, layoutPermissionAllow,
          layoutPermissionSetting, nativeView, rvFilters, rvFiltersRoot, sbLight, sbLightWrapper,
          sbZoom, tvAllow, tvOpenSetting);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message names the
    // view, such as id/btnCamera, rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also passes out through both inflate methods; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
