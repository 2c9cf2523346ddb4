/*
 * Binds the dialog_cancel_loan layout: a CardView root holding an autocomplete text view, a
 * TextInputLayout, two buttons and a title. inflate creates the layout and always finishes in
 * bind, which resolves the five children in a fixed order. bind throws on the first child that is
 * absent, naming its resource id, and otherwise hands all five to the private constructor.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

public final class DialogCancelLoanBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the layout root to CardView, so the layout must keep
   * a CardView on top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView actvCancelLoan;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextInputLayout tilFinancialProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private DialogCancelLoanBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView actvCancelLoan, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull TextInputLayout tilFinancialProduct,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actvCancelLoan = actvCancelLoan;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tilFinancialProduct = tilFinancialProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated root. btn_accept, btn_cancel and tv_title are ids used by
   * other dialogs too, so the search is kept to views under rootView.
   */
  @NonNull
  public static DialogCancelLoanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If actv_cancel_loan and btn_accept are found but btn_cancel is not, id stays
    // R.id.btn_cancel, and the lookups for til_financial_product and tv_title never run.
    missingId: {
      id = R.id.actv_cancel_loan;
      AutoCompleteTextView actvCancelLoan = ViewBindings.findChildViewById(rootView, id);
      if (actvCancelLoan == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.til_financial_product;
      TextInputLayout tilFinancialProduct = ViewBindings.findChildViewById(rootView, id);
      if (tilFinancialProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Declared as TextView, so a subclass such as a MaterialTextView under this id is accepted
      // as well.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; a root that is not a CardView throws a
      // ClassCastException here.
      return new DialogCancelLoanBinding((CardView) rootView, actvCancelLoan, btnAccept, btnCancel,
          tilFinancialProduct, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
