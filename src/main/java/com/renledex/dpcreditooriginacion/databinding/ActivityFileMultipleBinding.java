/*
 * Gives typed, null-checked access to the activity_file_multiple layout: a save button, three
 * checkboxes, an included toolbar, a floating action button, a RecyclerView and a text view.
 * Either inflate method builds the tree and passes its root to bind. bind finds all eight required
 * children by id, wraps the toolbar in ToolbarBinding, and only then calls the private
 * constructor. The references are final, so the binding stays tied to one tree.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityFileMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Checked state lives in these views, not in the binding, so it is read from them whenever it is
   * needed.
   */
  @NonNull
  public final MaterialCheckBox cbDocumentRecent;

  @NonNull
  public final MaterialCheckBox cbOwnerData;

  @NonNull
  public final MaterialCheckBox cbReadable;

  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final FloatingActionButton fabTakePhoto;

  /**
   * Only the list view is held; whatever fills it is attached by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialTextView tvTextTop;

  /**
   * Private; bind is its only caller and passes arguments in this order.
   */
  private ActivityFileMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbDocumentRecent,
      @NonNull MaterialCheckBox cbOwnerData, @NonNull MaterialCheckBox cbReadable,
      @NonNull ToolbarBinding commonToolbar, @NonNull FloatingActionButton fabTakePhoto,
      @NonNull RecyclerView rv, @NonNull MaterialTextView tvTextTop) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbDocumentRecent = cbDocumentRecent;
    this.cbOwnerData = cbOwnerData;
    this.cbReadable = cbReadable;
    this.commonToolbar = commonToolbar;
    this.fabTakePhoto = fabTakePhoto;
    this.rv = rv;
    this.tvTextTop = tvTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters and never attaches, so the layout
    // root is what bind gets. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_file_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and end at the first missing id, which alone is reported.
   */
  @NonNull
  public static ActivityFileMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_document_recent;
      MaterialCheckBox cbDocumentRecent = ViewBindings.findChildViewById(rootView, id);
      if (cbDocumentRecent == null) {
        break missingId;
      }

      id = R.id.cb_owner_data;
      MaterialCheckBox cbOwnerData = ViewBindings.findChildViewById(rootView, id);
      if (cbOwnerData == null) {
        break missingId;
      }

      id = R.id.cb_readable;
      MaterialCheckBox cbReadable = ViewBindings.findChildViewById(rootView, id);
      if (cbReadable == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Found as a plain View because the toolbar is an included layout, then bound before the
      // remaining ids are checked.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.fab_take_photo;
      FloatingActionButton fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_text_top;
      MaterialTextView tvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop == null) {
        break missingId;
      }

      // Three MaterialCheckBox arguments sit side by side, so swapping them would compile yet wire
      // the wrong boxes. The cast requires a ConstraintLayout root.
      return new ActivityFileMultipleBinding((ConstraintLayout) rootView, btnSave, cbDocumentRecent,
          cbOwnerData, cbReadable, binding_commonToolbar, fabTakePhoto, rv, tvTextTop);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
