/*
 * Gives typed access to the activity_process_sign_pdf layout, which holds a toolbar and a PDFView
 * from the imported PDF viewer library. inflate builds the tree and passes it to bind. bind
 * requires both children, wraps the toolbar in its own binding and throws a NullPointerException
 * naming the first id it cannot find.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityProcessSignPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final PDFView pdfContract;

  private ActivityProcessSignPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding commonToolbar, @NonNull PDFView pdfContract) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.pdfContract = pdfContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessSignPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessSignPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root is returned; when attachToParent is true it is added
    // to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_process_sign_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessSignPdfBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups: a missing toolbar reports R.id.common_toolbar before the PDFView is
    // searched, and a missing PDFView reports R.id.pdf_contract.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.pdf_contract;
      PDFView pdfContract = ViewBindings.findChildViewById(rootView, id);
      if (pdfContract == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityProcessSignPdfBinding((ConstraintLayout) rootView, binding_commonToolbar,
          pdfContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
