/*
 * Exposes the five child views of the general select dialog layout as typed public fields. Both
 * inflate overloads end in bind, which searches below the root for each id in field order and
 * passes the found views to the private constructor. Binding is all or nothing: the first missing
 * id aborts with an exception, and the root must be a CardView.
 */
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

/**
 * Binding for dialog_general_select, inflated by Utils/Dialog.kt.
 * Every field is non-null once bind returns.
 */
public final class DialogGeneralSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvOption;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Bound by its own id, separately from actvOption; the binding does not check how the two views
   * relate in the layout.
   */
  @NonNull
  public final TextInputLayout tilOption;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogGeneralSelectBinding(@NonNull CardView rootView,
      @NonNull MaterialAutoCompleteTextView actvOption, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnCancel, @NonNull TextInputLayout tilOption,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.actvOption = actvOption;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tilOption = tilOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The same instance bind received, typed as CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogGeneralSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is attached below when asked,
    // so bind always receives the root of R.layout.dialog_general_select.
    View root = inflater.inflate(R.layout.dialog_general_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view for
    // the error message.
    int id;
    missingId: {
      // Lookups follow field order; if til_option and tv_title were both absent, id would hold
      // til_option when the block breaks, so only that one is reported.
      id = R.id.actv_option;
      // findChildViewById searches the views under rootView; a view with this id but a different
      // type fails with ClassCastException at this assignment.
      MaterialAutoCompleteTextView actvOption = ViewBindings.findChildViewById(rootView, id);
      if (actvOption == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.til_option;
      TextInputLayout tilOption = ViewBindings.findChildViewById(rootView, id);
      if (tilOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGeneralSelectBinding((CardView) rootView, actvOption, btnAccept, btnCancel,
          tilOption, tvTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/til_option, which is
    // what makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
