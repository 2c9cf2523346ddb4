/*
 * Binds the activity_restore_password_pin layout to typed view references. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind looks up each required child
 * by id and either builds one immutable holder or throws, naming the first id it could not find.
 * Callers may also call bind directly on a tree inflated elsewhere. The public fields and getRoot
 * all point into that single tree, so a re-inflated tree needs a fresh holder.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityRestorePasswordPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextInputEditText tietCellPhone;

  @NonNull
  public final TextInputLayout tilCell;

  @NonNull
  public final MaterialTextView tvTextRestorePassword;

  @NonNull
  public final MaterialTextView tvTextRestorePasswordHelp;

  /**
   * Private, so instances only come from bind, which passes in views it has already checked are
   * non-null.
   */
  private ActivityRestorePasswordPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull Guideline glTop, @NonNull ShapeableImageView ivBrand,
      @NonNull ShapeableImageView ivLogo, @NonNull TextInputEditText tietCellPhone,
      @NonNull TextInputLayout tilCell, @NonNull MaterialTextView tvTextRestorePassword,
      @NonNull MaterialTextView tvTextRestorePasswordHelp) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivBrand = ivBrand;
    this.ivLogo = ivLogo;
    this.tietCellPhone = tietCellPhone;
    this.tilCell = tilCell;
    this.tvTextRestorePassword = tvTextRestorePassword;
    this.tvTextRestorePasswordHelp = tvTextRestorePasswordHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePasswordPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; with a null parent the layout's root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePasswordPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the inflated root,
    // not the parent, is what gets bound; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_restore_password_pin, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePasswordPinBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id whose view was
    // missing.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor and falls to
    // the throw after the block.
    missingId: {
      // Lookups follow the alphabetical order of the ids, so if btn_send and til_cell are both
      // missing, only btn_send is reported.
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tiet_cell_phone;
      TextInputEditText tietCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tietCellPhone == null) {
        break missingId;
      }

      id = R.id.til_cell;
      TextInputLayout tilCell = ViewBindings.findChildViewById(rootView, id);
      if (tilCell == null) {
        break missingId;
      }

      id = R.id.tv_text_restore_password;
      MaterialTextView tvTextRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRestorePassword == null) {
        break missingId;
      }

      id = R.id.tv_text_restore_password_help;
      MaterialTextView tvTextRestorePasswordHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRestorePasswordHelp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRestorePasswordPinBinding((ConstraintLayout) rootView, btnSend, glLeft,
          glRight, glTop, ivBrand, ivLogo, tietCellPhone, tilCell, tvTextRestorePassword,
          tvTextRestorePasswordHelp);
    }
    // Turns the int id into its full package:type/entry name, e.g. a missing R.id.til_cell is
    // reported as id/til_cell with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
