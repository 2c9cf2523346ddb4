/*
 * Wraps the views of the financial product dialog layout so callers reach them as typed fields.
 * Both inflate overloads end in bind, which looks up the dropdown and the two buttons under the
 * root in a fixed order and passes them to the private constructor. A missing view stops binding
 * with an exception naming its id, and the root itself must be a CardView.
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
import com.renledex.dpcreditooriginacion.R;

/**
 * Binding for dialog_financial_product, inflated by Utils/Dialog.kt.
 * Every field is non-null once bind returns.
 */
public final class DialogFinancialProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvFinancialProduct;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Private, so bind is the only way to build one; it stores the references without checks because
   * bind has already verified each of them.
   */
  private DialogFinancialProductBinding(@NonNull CardView rootView,
      @NonNull MaterialAutoCompleteTextView actvFinancialProduct, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.actvFinancialProduct = actvFinancialProduct;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinancialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root with no parent layout params, which
    // the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinancialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is attached below when asked,
    // so bind always receives the root of R.layout.dialog_financial_product.
    View root = inflater.inflate(R.layout.dialog_financial_product, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinancialProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.actv_financial_product;
      MaterialAutoCompleteTextView actvFinancialProduct = ViewBindings.findChildViewById(rootView, id);
      if (actvFinancialProduct == null) {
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

      // The cast runs only after all three children are found; a root that is not a CardView fails
      // here with ClassCastException.
      return new DialogFinancialProductBinding((CardView) rootView, actvFinancialProduct, btnAccept,
          btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
