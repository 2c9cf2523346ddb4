/*
 * Turns the inflated login layout into typed references: inflate builds the tree from
 * R.layout.activity_login, bind finds five required children by id in a fixed order, and the
 * private constructor stores them in final fields. bind throws an exception that names the first
 * absent id rather than returning a partial binding.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

/**
 * Binding for activity_login, the login form read by LoginActivity.
 * Every field is non-null once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root as cast in bind; only getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final SwitchMaterial smRemember;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  /**
   * Private, so a binding can only come from bind, after every lookup there has succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull SwitchMaterial smRemember, @NonNull TextInputEditText tietEmail,
      @NonNull TextInputEditText tietPassword, @NonNull MaterialTextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.smRemember = smRemember;
    this.tietEmail = tietEmail;
    this.tietPassword = tietPassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is attached below when asked,
    // so bind always receives the root of R.layout.activity_login.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check;
    // the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view for
    // the error message.
    int id;
    // Finding every view falls through to the return at the block's end; any break skips it and
    // reaches the throw below.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so the result is cast to MaterialButton at this assignment;
      // a view of another class under btn_login throws ClassCastException instead of breaking.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.sm_remember;
      SwitchMaterial smRemember = ViewBindings.findChildViewById(rootView, id);
      if (smRemember == null) {
        break missingId;
      }

      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, smRemember, tietEmail,
          tietPassword, tvForgotPassword);
    }
    // getResourceName gives the full name, e.g.
    // com.renledex.dpcreditooriginacion:id/tv_forgot_password for a missing tv_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
