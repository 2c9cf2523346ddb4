package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

/**
 * Binding for dialog_curp, inflated by Utils/Dialog.kt.
 * Every field is non-null once bind returns.
 */
public final class DialogCurpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextInputEditText tietCurp;

  @NonNull
  public final TextInputLayout tilCurp;

  private DialogCurpBinding(@NonNull CardView rootView, @NonNull MaterialButton btnAccept,
      @NonNull TextInputEditText tietCurp, @NonNull TextInputLayout tilCurp) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tietCurp = tietCurp;
    this.tilCurp = tilCurp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is attached below when asked,
    // so bind always receives the root of R.layout.dialog_curp.
    View root = inflater.inflate(R.layout.dialog_curp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tiet_curp;
      TextInputEditText tietCurp = ViewBindings.findChildViewById(rootView, id);
      if (tietCurp == null) {
        break missingId;
      }

      id = R.id.til_curp;
      TextInputLayout tilCurp = ViewBindings.findChildViewById(rootView, id);
      if (tilCurp == null) {
        break missingId;
      }

      return new DialogCurpBinding((CardView) rootView, btnAccept, tietCurp, tilCurp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
