/*
 * Wraps the inflated activity_edit_photo layout in an object that holds typed, final references to
 * its root ConstraintLayout and 64 descendant views. Callers either use one of the two inflate
 * methods, which inflate the layout and then pass the root to bind, or call bind directly on a
 * view that has already been inflated. bind looks up each required id under the root and hands all
 * the results to the private constructor, so a built instance never holds a null view. If a view
 * is missing, the caller gets a NullPointerException naming the first missing id instead of a
 * half-filled binding. No state is shared between instances, and nothing changes after
 * construction.
 */
package com.tools.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;
import com.tools.magnifyingglass.ui.view.MagnifyingLayout;
import com.tools.photoeditor.PhotoEditorView;

/**
 * Implements ViewBinding, so generic code can get the layout root through getRoot() without
 * knowing the concrete type. Every public field is final and set once by the constructor.
 */
public final class ActivityEditPhotoBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot(). bind casts
   * the passed view to ConstraintLayout, so binding a root of any other type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below matches one view id in activity_edit_photo, and each is filled by a
   * lookup in bind. The declared Java type is the type the returned view is cast to, so a layout
   * that changes a view's class must change the field type with it.
   */
  @NonNull
  public final RelativeLayout btnAddDraw;

  @NonNull
  public final RelativeLayout btnAddMoreText;

  @NonNull
  public final RelativeLayout btnAddText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCloseAddText;

  @NonNull
  public final ImageView btnCloseFilter;

  @NonNull
  public final RelativeLayout btnColor;

  @NonNull
  public final RelativeLayout btnDashStroke;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDoneAddText;

  @NonNull
  public final ImageView btnDoneFilter;

  @NonNull
  public final RelativeLayout btnEraser;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnOpacity;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RelativeLayout btnSize;

  @NonNull
  public final RelativeLayout btnSolidStroke;

  @NonNull
  public final RelativeLayout btnStroke;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final RelativeLayout btnZoom;

  /**
   * These group views are looked up by id like every other field. Any nesting between them lives
   * only in the layout resource and is not reflected in this class.
   */
  @NonNull
  public final RelativeLayout changeColorDrawRoot;

  @NonNull
  public final RelativeLayout changeSizeDrawRoot;

  @NonNull
  public final LinearLayout changeStrokeRoot;

  @NonNull
  public final RelativeLayout filtersRoot;

  @NonNull
  public final ImageView icAddDraw;

  @NonNull
  public final ImageView icAddMoreText;

  @NonNull
  public final ImageView icAddText;

  @NonNull
  public final ImageView icColor;

  @NonNull
  public final ImageView icDashStroke;

  @NonNull
  public final ImageView icEraser;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ImageView icOpacity;

  @NonNull
  public final ImageView icSize;

  @NonNull
  public final ImageView icSolidStroke;

  @NonNull
  public final ImageView icStroke;

  @NonNull
  public final ImageView icZoom;

  /**
   * Typed as PhotoEditorView from the com.tools.photoeditor package rather than a framework
   * widget, so the cast in bind depends on the layout declaring that exact class or a subclass of
   * it.
   */
  @NonNull
  public final PhotoEditorView imgEdit;

  @NonNull
  public final ImageView imgToMagnify;

  @NonNull
  public final LinearLayout layoutAddDraw;

  /**
   * Bound from the id layout_ads. The field name is the camel-case form of the underscored
   * resource name, which is why the field and id spellings differ.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutBottomAddText;

  @NonNull
  public final LinearLayout layoutBottomNav;

  @NonNull
  public final RelativeLayout layoutTopAddText;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RelativeLayout layoutTopBarFilter;

  @NonNull
  public final RelativeLayout layoutTopBarNormal;

  @NonNull
  public final RelativeLayout layoutTopDrawing;

  /**
   * Typed as the app's own MagnifyingLayout, so a layout that declares a different class under
   * this id fails the cast in bind.
   */
  @NonNull
  public final MagnifyingLayout magnifierLayout;

  /**
   * Bound from the id native_view. The camel-case field name is derived from that underscored id.
   */
  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvAddTextColorRoot;

  /**
   * The RecyclerViews here come with no adapter or layout manager. This class only finds them, so
   * whoever uses the binding must set those up before the lists can show anything.
   */
  @NonNull
  public final RecyclerView rvColorAddText;

  @NonNull
  public final RecyclerView rvColorDraw;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * The SeekBars come with no change listeners attached. Their ranges and starting values are
   * whatever the layout resource sets.
   */
  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbZoom;

  @NonNull
  public final TextView tvDashStroke;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSolidStroke;

  /**
   * The constructor is private, so bind is the only place that creates instances, and it calls
   * this constructor only after every lookup has returned a non-null view. That is why the NonNull
   * annotations hold for every field.
   */
  private ActivityEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAddDraw, @NonNull RelativeLayout btnAddMoreText,
      @NonNull RelativeLayout btnAddText, @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull ImageView btnCloseAddText, @NonNull ImageView btnCloseFilter,
      @NonNull RelativeLayout btnColor, @NonNull RelativeLayout btnDashStroke,
      @NonNull ImageView btnDelete, @NonNull ImageView btnDone, @NonNull ImageView btnDoneAddText,
      @NonNull ImageView btnDoneFilter, @NonNull RelativeLayout btnEraser,
      @NonNull RelativeLayout btnFilter, @NonNull RelativeLayout btnOpacity,
      @NonNull ImageView btnRedo, @NonNull ImageView btnSave, @NonNull ImageView btnShare,
      @NonNull RelativeLayout btnSize, @NonNull RelativeLayout btnSolidStroke,
      @NonNull RelativeLayout btnStroke, @NonNull ImageView btnUndo,
      @NonNull RelativeLayout btnZoom, @NonNull RelativeLayout changeColorDrawRoot,
      @NonNull RelativeLayout changeSizeDrawRoot, @NonNull LinearLayout changeStrokeRoot,
      @NonNull RelativeLayout filtersRoot, @NonNull ImageView icAddDraw,
      @NonNull ImageView icAddMoreText, @NonNull ImageView icAddText, @NonNull ImageView icColor,
      @NonNull ImageView icDashStroke, @NonNull ImageView icEraser, @NonNull ImageView icFilter,
      @NonNull ImageView icOpacity, @NonNull ImageView icSize, @NonNull ImageView icSolidStroke,
      @NonNull ImageView icStroke, @NonNull ImageView icZoom, @NonNull PhotoEditorView imgEdit,
      @NonNull ImageView imgToMagnify, @NonNull LinearLayout layoutAddDraw,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout layoutBottomAddText,
      @NonNull LinearLayout layoutBottomNav, @NonNull RelativeLayout layoutTopAddText,
      @NonNull RelativeLayout layoutTopBar, @NonNull RelativeLayout layoutTopBarFilter,
      @NonNull RelativeLayout layoutTopBarNormal, @NonNull RelativeLayout layoutTopDrawing,
      @NonNull MagnifyingLayout magnifierLayout, @NonNull FrameLayout nativeView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rvAddTextColorRoot,
      @NonNull RecyclerView rvColorAddText, @NonNull RecyclerView rvColorDraw,
      @NonNull RecyclerView rvFilters, @NonNull SeekBar sbOpacity, @NonNull SeekBar sbSize,
      @NonNull SeekBar sbZoom, @NonNull TextView tvDashStroke, @NonNull TextView tvResult,
      @NonNull TextView tvSolidStroke) {
    // Arguments are taken by position, and many neighbouring parameters share a type such as
    // ImageView or RelativeLayout. Swapping two of them in bind or here would still compile but
    // would attach views to the wrong fields, so the parameter order, the assignment order and the
    // argument order in bind must stay in step.
    this.rootView = rootView;
    this.btnAddDraw = btnAddDraw;
    this.btnAddMoreText = btnAddMoreText;
    this.btnAddText = btnAddText;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCloseAddText = btnCloseAddText;
    this.btnCloseFilter = btnCloseFilter;
    this.btnColor = btnColor;
    this.btnDashStroke = btnDashStroke;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnDoneAddText = btnDoneAddText;
    this.btnDoneFilter = btnDoneFilter;
    this.btnEraser = btnEraser;
    this.btnFilter = btnFilter;
    this.btnOpacity = btnOpacity;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnSize = btnSize;
    this.btnSolidStroke = btnSolidStroke;
    this.btnStroke = btnStroke;
    this.btnUndo = btnUndo;
    this.btnZoom = btnZoom;
    this.changeColorDrawRoot = changeColorDrawRoot;
    this.changeSizeDrawRoot = changeSizeDrawRoot;
    this.changeStrokeRoot = changeStrokeRoot;
    this.filtersRoot = filtersRoot;
    this.icAddDraw = icAddDraw;
    this.icAddMoreText = icAddMoreText;
    this.icAddText = icAddText;
    this.icColor = icColor;
    this.icDashStroke = icDashStroke;
    this.icEraser = icEraser;
    this.icFilter = icFilter;
    this.icOpacity = icOpacity;
    this.icSize = icSize;
    this.icSolidStroke = icSolidStroke;
    this.icStroke = icStroke;
    this.icZoom = icZoom;
    this.imgEdit = imgEdit;
    this.imgToMagnify = imgToMagnify;
    this.layoutAddDraw = layoutAddDraw;
    this.layoutAds = layoutAds;
    this.layoutBottomAddText = layoutBottomAddText;
    this.layoutBottomNav = layoutBottomNav;
    this.layoutTopAddText = layoutTopAddText;
    this.layoutTopBar = layoutTopBar;
    this.layoutTopBarFilter = layoutTopBarFilter;
    this.layoutTopBarNormal = layoutTopBarNormal;
    this.layoutTopDrawing = layoutTopDrawing;
    this.magnifierLayout = magnifierLayout;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.rvAddTextColorRoot = rvAddTextColorRoot;
    this.rvColorAddText = rvColorAddText;
    this.rvColorDraw = rvColorDraw;
    this.rvFilters = rvFilters;
    this.sbOpacity = sbOpacity;
    this.sbSize = sbSize;
    this.sbZoom = sbZoom;
    this.tvDashStroke = tvDashStroke;
    this.tvResult = tvResult;
    this.tvSolidStroke = tvSolidStroke;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant ConstraintLayout return. Callers typically pass
   * this view to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind, not a copy. A root attached through
    // inflate(inflater, parent, true) is therefore already a child of that parent.
    return rootView;
  }

  /**
   * A shortcut for callers that have no parent, such as an activity that will call setContentView
   * with getRoot(). Passing a null parent means the layout attributes on the layout's root element
   * are not turned into LayoutParams during inflation.
   */
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument overload never reaches
    // parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must not be null, because it is dereferenced to add
   * the view. When parent is non-null but attachToParent is false, the parent is used only to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. Attaching is
    // done separately below so the layout root is always what gets bound.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    // Attaching happens only after inflation has finished. The view is added as the parent's last
    // child, using the layout params created from the parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Can be called on any view whose subtree contains every required id, including one inflated
   * elsewhere. The lookups run in the same order as the constructor parameters. Example: if
   * btnAddDraw and btnAddMoreText are found but btnAddText is absent, the third check breaks out,
   * and the exception names btnAddText's resource while ignoring any views missing later.
   */
  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept in `id` for the error message.
    int id;
    // Labeled block: every break jumps past the final return to the code after the block, which
    // turns the id saved in `id` into an exception. Falling through all checks returns from inside
    // the block, so the throw runs only on failure.
    missingId: {
      // Each step stores the id before the lookup, so that when a null result breaks out, `id`
      // still holds the one that failed. findChildViewById is generic, so the result is cast to
      // the declared local type at assignment. A view whose class does not match throws
      // ClassCastException there rather than being reported as missing.
      id = R.id.btnAddDraw;
      RelativeLayout btnAddDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDraw == null) {
        break missingId;
      }

      id = R.id.btnAddMoreText;
      RelativeLayout btnAddMoreText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreText == null) {
        break missingId;
      }

      id = R.id.btnAddText;
      RelativeLayout btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseAddText;
      ImageView btnCloseAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAddText == null) {
        break missingId;
      }

      id = R.id.btnCloseFilter;
      ImageView btnCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilter == null) {
        break missingId;
      }

      id = R.id.btnColor;
      RelativeLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnDashStroke;
      RelativeLayout btnDashStroke = ViewBindings.findChildViewById(rootView, id);
      if (btnDashStroke == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneAddText;
      ImageView btnDoneAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneAddText == null) {
        break missingId;
      }

      id = R.id.btnDoneFilter;
      ImageView btnDoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneFilter == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      RelativeLayout btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      RelativeLayout btnOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSize;
      RelativeLayout btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btnSolidStroke;
      RelativeLayout btnSolidStroke = ViewBindings.findChildViewById(rootView, id);
      if (btnSolidStroke == null) {
        break missingId;
      }

      id = R.id.btnStroke;
      RelativeLayout btnStroke = ViewBindings.findChildViewById(rootView, id);
      if (btnStroke == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnZoom;
      RelativeLayout btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.changeColorDrawRoot;
      RelativeLayout changeColorDrawRoot = ViewBindings.findChildViewById(rootView, id);
      if (changeColorDrawRoot == null) {
        break missingId;
      }

      id = R.id.changeSizeDrawRoot;
      RelativeLayout changeSizeDrawRoot = ViewBindings.findChildViewById(rootView, id);
      if (changeSizeDrawRoot == null) {
        break missingId;
      }

      id = R.id.changeStrokeRoot;
      LinearLayout changeStrokeRoot = ViewBindings.findChildViewById(rootView, id);
      if (changeStrokeRoot == null) {
        break missingId;
      }

      id = R.id.filtersRoot;
      RelativeLayout filtersRoot = ViewBindings.findChildViewById(rootView, id);
      if (filtersRoot == null) {
        break missingId;
      }

      id = R.id.icAddDraw;
      ImageView icAddDraw = ViewBindings.findChildViewById(rootView, id);
      if (icAddDraw == null) {
        break missingId;
      }

      id = R.id.icAddMoreText;
      ImageView icAddMoreText = ViewBindings.findChildViewById(rootView, id);
      if (icAddMoreText == null) {
        break missingId;
      }

      id = R.id.icAddText;
      ImageView icAddText = ViewBindings.findChildViewById(rootView, id);
      if (icAddText == null) {
        break missingId;
      }

      id = R.id.icColor;
      ImageView icColor = ViewBindings.findChildViewById(rootView, id);
      if (icColor == null) {
        break missingId;
      }

      id = R.id.icDashStroke;
      ImageView icDashStroke = ViewBindings.findChildViewById(rootView, id);
      if (icDashStroke == null) {
        break missingId;
      }

      id = R.id.icEraser;
      ImageView icEraser = ViewBindings.findChildViewById(rootView, id);
      if (icEraser == null) {
        break missingId;
      }

      id = R.id.icFilter;
      ImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.icOpacity;
      ImageView icOpacity = ViewBindings.findChildViewById(rootView, id);
      if (icOpacity == null) {
        break missingId;
      }

      id = R.id.icSize;
      ImageView icSize = ViewBindings.findChildViewById(rootView, id);
      if (icSize == null) {
        break missingId;
      }

      id = R.id.icSolidStroke;
      ImageView icSolidStroke = ViewBindings.findChildViewById(rootView, id);
      if (icSolidStroke == null) {
        break missingId;
      }

      id = R.id.icStroke;
      ImageView icStroke = ViewBindings.findChildViewById(rootView, id);
      if (icStroke == null) {
        break missingId;
      }

      id = R.id.icZoom;
      ImageView icZoom = ViewBindings.findChildViewById(rootView, id);
      if (icZoom == null) {
        break missingId;
      }

      // The custom PhotoEditorView is found and cast the same way as the framework widgets; no
      // special handling applies to it.
      id = R.id.imgEdit;
      PhotoEditorView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgToMagnify;
      ImageView imgToMagnify = ViewBindings.findChildViewById(rootView, id);
      if (imgToMagnify == null) {
        break missingId;
      }

      id = R.id.layoutAddDraw;
      LinearLayout layoutAddDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDraw == null) {
        break missingId;
      }

      // The lookup uses the underscored id layout_ads while the local variable and field use the
      // camel-case name.
      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutBottomAddText;
      LinearLayout layoutBottomAddText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAddText == null) {
        break missingId;
      }

      id = R.id.layoutBottomNav;
      LinearLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      id = R.id.layoutTopAddText;
      RelativeLayout layoutTopAddText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAddText == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.layoutTopBarFilter;
      RelativeLayout layoutTopBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarFilter == null) {
        break missingId;
      }

      id = R.id.layoutTopBarNormal;
      RelativeLayout layoutTopBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarNormal == null) {
        break missingId;
      }

      id = R.id.layoutTopDrawing;
      RelativeLayout layoutTopDrawing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDrawing == null) {
        break missingId;
      }

      // A MagnifyingLayout must be found under this id, or the cast at assignment fails.
      id = R.id.magnifierLayout;
      MagnifyingLayout magnifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnifierLayout == null) {
        break missingId;
      }

      // Another underscored id, native_view, bound to a camel-case name like layout_ads above.
      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAddTextColorRoot;
      RelativeLayout rvAddTextColorRoot = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTextColorRoot == null) {
        break missingId;
      }

      id = R.id.rvColorAddText;
      RecyclerView rvColorAddText = ViewBindings.findChildViewById(rootView, id);
      if (rvColorAddText == null) {
        break missingId;
      }

      id = R.id.rvColorDraw;
      RecyclerView rvColorDraw = ViewBindings.findChildViewById(rootView, id);
      if (rvColorDraw == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sbZoom;
      SeekBar sbZoom = ViewBindings.findChildViewById(rootView, id);
      if (sbZoom == null) {
        break missingId;
      }

      id = R.id.tvDashStroke;
      TextView tvDashStroke = ViewBindings.findChildViewById(rootView, id);
      if (tvDashStroke == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // This is the last of the 64 lookups. If this check passes, every local is non-null and the
      // block falls through to the return.
      id = R.id.tvSolidStroke;
      TextView tvSolidStroke = ViewBindings.findChildViewById(rootView, id);
      if (tvSolidStroke == null) {
        break missingId;
      }

      // Only this line builds an instance. The cast of rootView to ConstraintLayout happens here,
      // after all the child lookups, so a wrongly typed root surfaces as a ClassCastException only
      // once every child has been found.
      return new ActivityEditPhotoBinding((ConstraintLayout) rootView, btnAddDraw, btnAddMoreText,
          btnAddText, btnBack, btnClose, btnCloseAddText, btnCloseFilter, btnColor, btnDashStroke,
          btnDelete, btnDone, btnDoneAddText, btnDoneFilter, btnEraser, btnFilter, btnOpacity,
          btnRedo, btnSave, btnShare, btnSize, btnSolidStroke, btnStroke, btnUndo, btnZoom,
          changeColorDrawRoot, changeSizeDrawRoot, changeStrokeRoot, filtersRoot, icAddDraw,
          icAddMoreText, icAddText, icColor, icDashStroke, icEraser, icFilter, icOpacity, icSize,
          icSolidStroke, icStroke, icZoom, imgEdit, imgToMagnify, layoutAddDraw, layoutAds,
          layoutBottomAddText, layoutBottomNav, layoutTopAddText, layoutTopBar, layoutTopBarFilter,
          layoutTopBarNormal, layoutTopDrawing, magnifierLayout, nativeView, progressBar,
          rvAddTextColorRoot, rvColorAddText, rvColorDraw, rvFilters, sbOpacity, sbSize, sbZoom,
          tvDashStroke, tvResult, tvSolidStroke);
    }
    // This runs only after a break. getResourceName turns the saved numeric id into its full
    // package:type/entry name so the message is readable. An id that is unknown to these Resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal a missing view. String.concat joins the fixed
    // prefix with the resource name, giving a message that names the id, for example one ending in
    // id/btnAddText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
