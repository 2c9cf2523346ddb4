/*
 * Gives code typed access to the views of the activity_restore_password layout: a send button,
 * three guidelines, a brand image, PIN and password fields with their input layouts, and two text
 * views. inflate builds the tree and always ends by calling bind, and bind may also be called on
 * its own. bind checks the ids one after another and passes them to a private constructor that
 * only stores them. Any missing view ends bind with an exception instead of an object with null
 * fields.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

/**
 * All public fields are final and set once, so the view references never change after bind
 * returns.
 */
public final class ActivityRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Button, so any Button subclass under btn_send passes the type
   * check.
   */
  @NonNull
  public final Button btnSend;

  /**
   * The three Guideline fields are looked up and checked like every other view, so each guideline
   * id has to exist for bind to succeed.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final TextInputEditText tietConfirmPassword;

  @NonNull
  public final TextInputEditText tietNewPassword;

  @NonNull
  public final TextInputEditText tietPin;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final MaterialTextView tvResendPin;

  @NonNull
  public final TextView tvTextPin;

  /**
   * Typed as ShapeableImageView; the view under tv_text_restore_password must be of that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView tvTextRestorePassword;

  /**
   * Stores arguments without checking them; bind verifies each one first.
   */
  private ActivityRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull Guideline glTop, @NonNull ShapeableImageView ivBrand,
      @NonNull TextInputEditText tietConfirmPassword,
      @NonNull TextInputEditText tietNewPassword, @NonNull TextInputEditText tietPin,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilPin, @NonNull MaterialTextView tvResendPin,
      @NonNull TextView tvTextPin, @NonNull ShapeableImageView tvTextRestorePassword) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.ivBrand = ivBrand;
    this.tietConfirmPassword = tietConfirmPassword;
    this.tietNewPassword = tietNewPassword;
    this.tietPin = tietPin;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilPin = tilPin;
    this.tvResendPin = tvResendPin;
    this.tvTextPin = tvTextPin;
    this.tvTextRestorePassword = tvTextRestorePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps root as the layout's own root, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_restore_password, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if a view is missing the root is already in parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup being made, and the first null exits the block. So with
    // btn_send and tv_text_pin both missing, the error names btn_send, which is checked first.
    missingId: {
      id = R.id.btn_send;
      // The result is cast to the local's type, so a different class under this id throws
      // ClassCastException instead of breaking out.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tiet_confirm_password;
      TextInputEditText tietConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiet_new_password;
      TextInputEditText tietNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietNewPassword == null) {
        break missingId;
      }

      id = R.id.tiet_pin;
      TextInputEditText tietPin = ViewBindings.findChildViewById(rootView, id);
      if (tietPin == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_pin;
      TextInputLayout tilPin = ViewBindings.findChildViewById(rootView, id);
      if (tilPin == null) {
        break missingId;
      }

      id = R.id.tv_resend_pin;
      MaterialTextView tvResendPin = ViewBindings.findChildViewById(rootView, id);
      if (tvResendPin == null) {
        break missingId;
      }

      id = R.id.tv_text_pin;
      TextView tvTextPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPin == null) {
        break missingId;
      }

      id = R.id.tv_text_restore_password;
      ShapeableImageView tvTextRestorePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRestorePassword == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class fails this cast, though only
      // after every lookup has passed.
      return new ActivityRestorePasswordBinding((ConstraintLayout) rootView, btnSend, glLeft,
          glRight, glTop, ivBrand, tietConfirmPassword, tietNewPassword, tietPin,
          tilConfirmPassword, tilNewPassword, tilPin, tvResendPin, tvTextPin,
          tvTextRestorePassword);
    }
    // Only reachable through a break. A missing PIN field, for example, gives "Missing required
    // view with ID: com.renledex.dpcreditooriginacion:id/tiet_pin".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
