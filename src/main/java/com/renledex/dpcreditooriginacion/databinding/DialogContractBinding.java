/*
 * Binds the dialog_contract layout: a CardView root with a Material autocomplete field, its
 * TextInputLayout, accept and cancel buttons and a title. inflate builds the layout and delegates
 * to bind. bind finds the five children by id in a fixed order and throws on the first absent one,
 * naming its resource. Otherwise it hands all five views to the private constructor.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

public final class DialogContractBinding implements ViewBinding {
  /**
   * Reachable through getRoot only; its CardView type comes from the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvContract;

  @NonNull
  public final Button btnAccept;

  /**
   * A MaterialButton, while btnAccept is a plain Button, so only this field offers MaterialButton
   * methods without a cast.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputLayout tilContract;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private DialogContractBinding(@NonNull CardView rootView,
      @NonNull MaterialAutoCompleteTextView actvContract, @NonNull Button btnAccept,
      @NonNull MaterialButton btnCancel, @NonNull TextInputLayout tilContract,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actvContract = actvContract;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tilContract = tilContract;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root but is never attached by the inflater;
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is the dialog_contract root. btn_accept, btn_cancel and tv_title are
   * shared with other dialogs, so the search is confined to rootView.
   */
  @NonNull
  public static DialogContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If actv_contract is found but btn_accept is missing, id is R.id.btn_accept at the break, and
    // the message names that view.
    missingId: {
      id = R.id.actv_contract;
      MaterialAutoCompleteTextView actvContract = ViewBindings.findChildViewById(rootView, id);
      if (actvContract == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The view under btn_cancel must be a MaterialButton here, though the same id is a plain
      // Button in other dialogs; a mismatch throws a ClassCastException.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.til_contract;
      TextInputLayout tilContract = ViewBindings.findChildViewById(rootView, id);
      if (tilContract == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the root is cast to CardView.
      return new DialogContractBinding((CardView) rootView, actvContract, btnAccept, btnCancel,
          tilContract, tvTitle);
    }
    // Turns the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
