/*
 * Gives typed access to the two image views and three text views of the dialog_call layout, whose
 * root must be a CardView. inflate builds that layout and delegates to bind. bind finds each child
 * by id in a fixed order, throws naming the first id it cannot find, and otherwise stores all five
 * views through the private constructor.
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

public final class DialogCallBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivHouse;

  @NonNull
  public final ShapeableImageView ivPhone;

  @NonNull
  public final MaterialTextView tvExtension;

  @NonNull
  public final MaterialTextView tvTextCellPhone;

  @NonNull
  public final MaterialTextView tvTextHousePhone;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private DialogCallBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivHouse,
      @NonNull ShapeableImageView ivPhone, @NonNull MaterialTextView tvExtension,
      @NonNull MaterialTextView tvTextCellPhone, @NonNull MaterialTextView tvTextHousePhone) {
    this.rootView = rootView;
    this.ivHouse = ivHouse;
    this.ivPhone = ivPhone;
    this.tvExtension = tvExtension;
    this.tvTextCellPhone = tvTextCellPhone;
    this.tvTextHousePhone = tvTextHousePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the dialog_call root; a root of another class fails at the CardView cast even when all
   * five ids are found.
   */
  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If iv_house and iv_phone are found but tv_extension is absent, the break leaves id at
    // R.id.tv_extension, so the message names that view.
    missingId: {
      id = R.id.iv_house;
      ShapeableImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ShapeableImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      MaterialTextView tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_text_cell_phone;
      MaterialTextView tvTextCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCellPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_house_phone;
      MaterialTextView tvTextHousePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHousePhone == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new DialogCallBinding((CardView) rootView, ivHouse, ivPhone, tvExtension,
          tvTextCellPhone, tvTextHousePhone);
    }
    // Converts the int id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
