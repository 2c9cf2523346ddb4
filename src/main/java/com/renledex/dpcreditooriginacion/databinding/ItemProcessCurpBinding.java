/*
 * Binds the item_process_curp layout to typed final fields. The layout is a CardView whose
 * children are a delete button, a circular photo, five TextViews and a divider View. inflate
 * creates the tree without letting the inflater attach it and then calls bind. bind looks up the
 * eight children in declaration order and either returns a complete binding or throws with the
 * first missing id.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProcessCurpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here btn_delete is a MaterialButton, while the credit-history item binds the same id name as a
   * ShapeableImageView. Code shared across items cannot assume one type.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextRegistered;

  @NonNull
  public final TextView tvTextStatus;

  /**
   * Held as a plain View, so any view class under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; reached only from bind after all eight children were found.
   */
  private ItemProcessCurpBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull CircleImageView civPhoto, @NonNull TextView tvCurp, @NonNull TextView tvRegistered,
      @NonNull TextView tvStatus, @NonNull TextView tvTextRegistered, @NonNull TextView tvTextStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.civPhoto = civPhoto;
    this.tvCurp = tvCurp;
    this.tvRegistered = tvRegistered;
    this.tvStatus = tvStatus;
    this.tvTextRegistered = tvTextRegistered;
    this.tvTextStatus = tvTextStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessCurpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card instead of parent. attachToParent then adds it
    // manually and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_process_curp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessCurpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left on that view. For example, no tv_status
    // means id = R.id.tv_status and the constructor call is skipped.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_curp;
      TextView tvCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_registered;
      TextView tvTextRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRegistered == null) {
        break missingId;
      }

      id = R.id.tv_text_status;
      TextView tvTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      // findChildViewById yields null for an absent id. For a present view, the inferred generic
      // type casts the result to the variable's class.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only now, so missing children are reported before a root of the wrong
      // class.
      return new ItemProcessCurpBinding((CardView) rootView, btnDelete, civPhoto, tvCurp,
          tvRegistered, tvStatus, tvTextRegistered, tvTextStatus, vLine);
    }
    // The message carries the full resource name of the first missing id in lookup order, not a
    // list of every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
