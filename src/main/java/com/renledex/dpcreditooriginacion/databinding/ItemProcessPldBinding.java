/*
 * Wraps an inflated item_process_pld layout with a CardView root and exposes a MaterialButton, a
 * CircleImageView, seven TextViews and a plain View as final fields. inflate creates the card
 * without attaching it, optionally adds it to the given parent, and then passes it to bind. bind
 * resolves each child in a fixed order and reports the first missing ID as a NullPointerException.
 * Only a fully resolved set reaches the private constructor.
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

public final class ItemProcessPldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvRfc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextCurp;

  @NonNull
  public final TextView tvTextRfc;

  @NonNull
  public final View vLine;

  private ItemProcessPldBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull CircleImageView civPhoto, @NonNull TextView tvCurp, @NonNull TextView tvFullname,
      @NonNull TextView tvRegistered, @NonNull TextView tvRfc, @NonNull TextView tvStatus,
      @NonNull TextView tvTextCurp, @NonNull TextView tvTextRfc, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.civPhoto = civPhoto;
    this.tvCurp = tvCurp;
    this.tvFullname = tvFullname;
    this.tvRegistered = tvRegistered;
    this.tvRfc = tvRfc;
    this.tvStatus = tvStatus;
    this.tvTextCurp = tvTextCurp;
    this.tvTextRfc = tvTextRfc;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessPldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The card is returned detached, and its
    // layout_* attributes are ignored for want of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessPldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the card itself, not parent; the manual
    // addView below then attaches it only when attachToParent is set, and a null parent at that
    // point throws.
    View root = inflater.inflate(R.layout.item_process_pld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessPldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_delete is checked first, so a layout missing both it and civ_photo reports btn_delete.
    // The ID reported is always the first gap in this order, not every missing view.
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

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_rfc;
      TextView tvRfc = ViewBindings.findChildViewById(rootView, id);
      if (tvRfc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_curp;
      TextView tvTextCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCurp == null) {
        break missingId;
      }

      id = R.id.tv_text_rfc;
      TextView tvTextRfc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRfc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting to CardView assumes bind is given the root of item_process_pld itself; binding any
      // child, or a different root type, fails with ClassCastException.
      return new ItemProcessPldBinding((CardView) rootView, btnDelete, civPhoto, tvCurp, tvFullname,
          tvRegistered, tvRfc, tvStatus, tvTextCurp, tvTextRfc, vLine);
    }
    // id still holds the ID from the failed step, which the break skipped past, so the message
    // names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
