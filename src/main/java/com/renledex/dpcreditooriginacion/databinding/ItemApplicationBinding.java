/*
 * Gives typed access to the nine id-bearing child views of the item_application layout, whose root
 * is a CardView. The layout is inflated through either inflate overload, or an already inflated
 * view is passed straight to bind. bind resolves each id in a fixed order and only builds the
 * holder when every view is found. The result keeps final references to the views, so it can be
 * kept and reused, for example alongside a list row, without further lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplicationBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns it with that type, so card-specific setters can be
   * called without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ShapeableImageView ivError;

  @NonNull
  public final MaterialTextView tvCurp;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvIdApplication;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTextCurp;

  @NonNull
  public final MaterialTextView tvTextEmail;

  /**
   * A plain View, so any view class with the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemApplicationBinding(@NonNull CardView rootView, @NonNull CircleImageView civPhoto,
      @NonNull ShapeableImageView ivError, @NonNull MaterialTextView tvCurp,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvIdApplication,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvTextCurp,
      @NonNull MaterialTextView tvTextEmail, @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.ivError = ivError;
    this.tvCurp = tvCurp;
    this.tvEmail = tvEmail;
    this.tvIdApplication = tvIdApplication;
    this.tvName = tvName;
    this.tvTextCurp = tvTextCurp;
    this.tvTextEmail = tvTextEmail;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so XML layout parameters on the card root are dropped; inside a
    // RecyclerView or other container, the three-argument form with attachToParent false keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order only matters when more than one view is missing: the first absent id in
    // this sequence is the one reported.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ShapeableImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_curp;
      MaterialTextView tvCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_idApplication;
      MaterialTextView tvIdApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvIdApplication == null) {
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

      id = R.id.tv_text_email;
      MaterialTextView tvTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmail == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if bind is handed a view whose
      // class is not CardView or a subclass.
      return new ItemApplicationBinding((CardView) rootView, civPhoto, ivError, tvCurp, tvEmail,
          tvIdApplication, tvName, tvTextCurp, tvTextEmail, vLine);
    }
    // Example: if civ_photo is found but iv_error is not, id still equals R.id.iv_error here, so
    // the message names iv_error and none of the later ids is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
