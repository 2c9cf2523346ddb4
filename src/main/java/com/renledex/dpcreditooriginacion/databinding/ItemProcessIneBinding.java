/*
 * Wraps an inflated item_process_ine layout, whose root is a CardView, and exposes its image, text
 * views and plain View as final public fields. Both inflate overloads end in bind. bind looks up
 * each required child by resource ID, throws as soon as one is absent, and otherwise hands every
 * view to the private constructor. The one-argument inflate delegates with no parent and no
 * attaching. Every field is assigned once, and getRoot hands back the same CardView that bind was
 * given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ItemProcessIneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivFront;

  @NonNull
  public final MaterialTextView tvCic;

  @NonNull
  public final MaterialTextView tvDocumentType;

  @NonNull
  public final MaterialTextView tvOcr;

  @NonNull
  public final MaterialTextView tvRegistered;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTextCic;

  @NonNull
  public final MaterialTextView tvTextDocumentType;

  @NonNull
  public final MaterialTextView tvTextOcr;

  @NonNull
  public final MaterialTextView tvTextType;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemProcessIneBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivFront,
      @NonNull MaterialTextView tvCic, @NonNull MaterialTextView tvDocumentType,
      @NonNull MaterialTextView tvOcr, @NonNull MaterialTextView tvRegistered,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTextCic,
      @NonNull MaterialTextView tvTextDocumentType, @NonNull MaterialTextView tvTextOcr,
      @NonNull MaterialTextView tvTextType, @NonNull MaterialTextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivFront = ivFront;
    this.tvCic = tvCic;
    this.tvDocumentType = tvDocumentType;
    this.tvOcr = tvOcr;
    this.tvRegistered = tvRegistered;
    this.tvStatus = tvStatus;
    this.tvTextCic = tvTextCic;
    this.tvTextDocumentType = tvTextDocumentType;
    this.tvTextOcr = tvTextOcr;
    this.tvTextType = tvTextType;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessIneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessIneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated card rather than parent, while a non-null
    // parent still supplies matching LayoutParams; attaching by hand afterwards lets bind receive
    // the card itself.
    View root = inflater.inflate(R.layout.item_process_ine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessIneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming exactly
    // the missing view. For example, if iv_front and tv_cic resolve but tv_document_type does not,
    // the block exits with id equal to R.id.tv_document_type, and the later lookups never run.
    missingId: {
      id = R.id.iv_front;
      ShapeableImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.tv_cic;
      MaterialTextView tvCic = ViewBindings.findChildViewById(rootView, id);
      if (tvCic == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      MaterialTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      MaterialTextView tvOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      MaterialTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_cic;
      MaterialTextView tvTextCic = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCic == null) {
        break missingId;
      }

      id = R.id.tv_text_document_type;
      MaterialTextView tvTextDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_text_ocr;
      MaterialTextView tvTextOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOcr == null) {
        break missingId;
      }

      id = R.id.tv_text_type;
      MaterialTextView tvTextType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemProcessIneBinding((CardView) rootView, ivFront, tvCic, tvDocumentType, tvOcr,
          tvRegistered, tvStatus, tvTextCic, tvTextDocumentType, tvTextOcr, tvTextType, tvType,
          vLine);
    }
    // Reached only by a break; getResourceName turns the numeric ID held in id into its readable
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
