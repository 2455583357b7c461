/*
 * Gives typed access to the seven required child views of the add_text_dialog layout. The inflate
 * overloads build the tree and pass its root to bind. bind checks each id in a fixed order, stops
 * at the first absent view and reports it by resource name; otherwise it passes every view to the
 * private constructor. getRoot returns the ConstraintLayout root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.magnifyingglass.R;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id add_text_color_picker_recycler_view.
   */
  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final RelativeLayout btnAddMoreText;

  @NonNull
  public final ImageView icAddMoreText;

  @NonNull
  public final LinearLayout layoutBottomAddText;

  /**
   * Declared as a RelativeLayout, so the view with id rvAddTextColorRoot must be one, or bind
   * fails with ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout rvAddTextColorRoot;

  /**
   * Reachable only through bind, which guarantees every argument was found.
   */
  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull TextView addTextDoneTv,
      @NonNull EditText addTextEditText, @NonNull RelativeLayout btnAddMoreText,
      @NonNull ImageView icAddMoreText, @NonNull LinearLayout layoutBottomAddText,
      @NonNull RelativeLayout rvAddTextColorRoot) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.btnAddMoreText = btnAddMoreText;
    this.icAddMoreText = icAddMoreText;
    this.layoutBottomAddText = layoutBottomAddText;
    this.rvAddTextColorRoot = rvAddTextColorRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so this call returns the dialog root, while parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, root stays attached to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // If add_text_edit_text is absent, for example, the message reports that name and the later
    // ids are never checked.
    int id;
    // Any break leaves this block and reaches the throw; the normal path returns from inside it.
    missingId: {
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.btnAddMoreText;
      RelativeLayout btnAddMoreText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreText == null) {
        break missingId;
      }

      id = R.id.icAddMoreText;
      ImageView icAddMoreText = ViewBindings.findChildViewById(rootView, id);
      if (icAddMoreText == null) {
        break missingId;
      }

      id = R.id.layoutBottomAddText;
      LinearLayout layoutBottomAddText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAddText == null) {
        break missingId;
      }

      id = R.id.rvAddTextColorRoot;
      RelativeLayout rvAddTextColorRoot = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTextColorRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AddTextDialogBinding((ConstraintLayout) rootView, addTextColorPickerRecyclerView,
          addTextDoneTv, addTextEditText, btnAddMoreText, icAddMoreText, layoutBottomAddText,
          rvAddTextColorRoot);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
