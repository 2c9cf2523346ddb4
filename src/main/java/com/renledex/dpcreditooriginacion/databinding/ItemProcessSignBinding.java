/*
 * Wraps an inflated item_process_sign layout with a CardView root, exposing two MaterialButtons, a
 * ConstraintLayout, two ImageViews, four TextViews and a plain View. The static inflate methods
 * build the card, optionally attach it to a parent, and pass it to bind. bind looks up each child
 * by ID in declaration order and builds the instance only when all ten are present. Any gap ends
 * in a NullPointerException naming the first absent ID.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renledex.dpcreditooriginacion.R;

public final class ItemProcessSignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnResend;

  /**
   * item is a nested ConstraintLayout found by ID below the card; it is not the root, which stays
   * the CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivIconSign;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextStatus;

  @NonNull
  public final View vLine;

  /**
   * Private; each argument arrives already non-null from bind, so no further checks are made here.
   */
  private ItemProcessSignBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnResend, @NonNull ConstraintLayout item,
      @NonNull ImageView ivIconSign, @NonNull ImageView ivSign, @NonNull TextView tvContract,
      @NonNull TextView tvRegistered, @NonNull TextView tvStatus, @NonNull TextView tvTextStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnResend = btnResend;
    this.item = item;
    this.ivIconSign = ivIconSign;
    this.ivSign = ivSign;
    this.tvContract = tvContract;
    this.tvRegistered = tvRegistered;
    this.tvStatus = tvStatus;
    this.tvTextStatus = tvTextStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The result is detached, so the
    // caller adds it and supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps LayoutInflater from attaching, so root is the card and not the parent.
    // The attach that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_process_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and id is overwritten before each one. For example, if btn_delete
    // and btn_resend resolve but item does not, the break leaves id equal to R.id.item.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.item;
      // findChildViewById casts its result to the declared type, so item must be a
      // ConstraintLayout, or a subclass of it, in the layout; a mismatch throws ClassCastException
      // at this assignment.
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_icon_sign;
      ImageView ivIconSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSign == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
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

      id = R.id.tv_text_status;
      TextView tvTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all ten lookups return non-null. The cast to CardView then assumes
      // rootView is the layout's own root.
      return new ItemProcessSignBinding((CardView) rootView, btnDelete, btnResend, item, ivIconSign,
          ivSign, tvContract, tvRegistered, tvStatus, tvTextStatus, vLine);
    }
    // Runs only after a break, turning the failing numeric ID into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
