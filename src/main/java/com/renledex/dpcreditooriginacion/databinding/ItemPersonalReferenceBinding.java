/*
 * Gives typed access to the item_personal_reference layout: a MaterialCardView root with a round
 * photo, four MaterialTextViews and a separator view. The inflate overloads create the layout and
 * hand its root to bind. bind checks the six child ids in a fixed order. bind returns a binding
 * only when all six are present; otherwise it throws naming the first absent one. The public final
 * fields are set once in the private constructor, so one instance always refers to one view tree.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPersonalReferenceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as CircleImageView. If the view with this id has another class, bind fails with
   * ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final MaterialTextView tvCurp;

  @NonNull
  public final MaterialTextView tvIdPersonalReference;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTextCurp;

  @NonNull
  public final View vLine;

  /**
   * Private; instances come only from bind, after every lookup succeeded.
   */
  private ItemPersonalReferenceBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView civPhoto, @NonNull MaterialTextView tvCurp,
      @NonNull MaterialTextView tvIdPersonalReference, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTextCurp, @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvCurp = tvCurp;
    this.tvIdPersonalReference = tvIdPersonalReference;
    this.tvName = tvName;
    this.tvTextCurp = tvTextCurp;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the card itself. Passing a parent still lets the root's
    // layout_ attributes become params for it, and a null parent leaves the card without layout
    // params.
    View root = inflater.inflate(R.layout.item_personal_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null. If civ_photo and tv_name are both missing, only civ_photo
      // is reported, because it is checked first.
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_curp;
      MaterialTextView tvCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tv_idPersonalReference;
      MaterialTextView tvIdPersonalReference = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPersonalReference == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_curp;
      MaterialTextView tvTextCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCurp == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This cast requires the layout root to be a MaterialCardView. Another root type throws
      // ClassCastException here, after all six children were found.
      return new ItemPersonalReferenceBinding((MaterialCardView) rootView, civPhoto, tvCurp,
          tvIdPersonalReference, tvName, tvTextCurp, vLine);
    }
    // The id becomes a full resource name, for example
    // "com.renledex.dpcreditooriginacion:id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
