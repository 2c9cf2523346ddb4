/*
 * Gives typed access to twenty-two views of the guarantee_header layout, so callers read fields
 * instead of calling findViewById themselves. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each id below that root and, only when every lookup succeeds,
 * passes the views with the root to the private constructor. An instance is an immutable holder:
 * every field is final and fixed at construction, and getRoot returns the root view to put on
 * screen. If any view is absent, binding ends with a NullPointerException that names the first id
 * not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GuaranteeHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once from a lookup in bind that was checked for null, so
   * readers never need null checks.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCellNumber;

  @NonNull
  public final ShapeableImageView ivDetail;

  @NonNull
  public final ShapeableImageView ivEmail;

  @NonNull
  public final ShapeableImageView ivPhone;

  @NonNull
  public final MaterialTextView tvCellNumber;

  @NonNull
  public final MaterialTextView tvCurp;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvParticularPhone;

  @NonNull
  public final MaterialTextView tvRelationship;

  @NonNull
  public final MaterialTextView tvTextCellNumber;

  @NonNull
  public final MaterialTextView tvTextCurp;

  @NonNull
  public final MaterialTextView tvTextEmail;

  @NonNull
  public final MaterialTextView tvTextId;

  @NonNull
  public final MaterialTextView tvTextParticularPhone;

  @NonNull
  public final MaterialTextView tvTextRelationship;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUsername;

  /**
   * Declared as a plain View, so bind accepts any view class that carries v_header; callers must
   * cast it to use subclass methods.
   */
  @NonNull
  public final View vHeader;

  /**
   * Private, so an instance can only come from bind or inflate, which ensure every argument was
   * found; the constructor itself only stores the references and checks nothing.
   */
  private GuaranteeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civPhoto,
      @NonNull ConstraintLayout clHeader, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivCellNumber, @NonNull ShapeableImageView ivDetail,
      @NonNull ShapeableImageView ivEmail, @NonNull ShapeableImageView ivPhone,
      @NonNull MaterialTextView tvCellNumber, @NonNull MaterialTextView tvCurp,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvId,
      @NonNull MaterialTextView tvParticularPhone, @NonNull MaterialTextView tvRelationship,
      @NonNull MaterialTextView tvTextCellNumber, @NonNull MaterialTextView tvTextCurp,
      @NonNull MaterialTextView tvTextEmail, @NonNull MaterialTextView tvTextId,
      @NonNull MaterialTextView tvTextParticularPhone,
      @NonNull MaterialTextView tvTextRelationship, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUsername, @NonNull View vHeader) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivCellNumber = ivCellNumber;
    this.ivDetail = ivDetail;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.tvCellNumber = tvCellNumber;
    this.tvCurp = tvCurp;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvParticularPhone = tvParticularPhone;
    this.tvRelationship = tvRelationship;
    this.tvTextCellNumber = tvTextCellNumber;
    this.tvTextCurp = tvTextCurp;
    this.tvTextEmail = tvTextEmail;
    this.tvTextId = tvTextId;
    this.tvTextParticularPhone = tvTextParticularPhone;
    this.tvTextRelationship = tvTextRelationship;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaranteeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the XML root are not turned
    // into LayoutParams for any container; use the three-argument form when the target parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and false is
    // always passed so attaching happens through addView below; attachToParent true therefore
    // needs a non-null parent, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.guarantee_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout that lacks one of the ids has already been added
    // to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static GuaranteeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still holds the id that failed; reaching the return means all twenty-two lookups succeeded.
    missingId: {
      id = R.id.civ_photo;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // variable's type on assignment; a view of another class with this id therefore throws
      // ClassCastException here instead of being reported as missing.
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cell_number;
      ShapeableImageView ivCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNumber == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ShapeableImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ShapeableImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ShapeableImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_cell_number;
      MaterialTextView tvCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCellNumber == null) {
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

      id = R.id.tv_id;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_particular_phone;
      MaterialTextView tvParticularPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvParticularPhone == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      MaterialTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_text_cell_number;
      MaterialTextView tvTextCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCellNumber == null) {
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

      id = R.id.tv_text_id;
      MaterialTextView tvTextId = ViewBindings.findChildViewById(rootView, id);
      if (tvTextId == null) {
        break missingId;
      }

      id = R.id.tv_text_particular_phone;
      MaterialTextView tvTextParticularPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextParticularPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_relationship;
      MaterialTextView tvTextRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRelationship == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view of another type that has
      // all the ids throws ClassCastException.
      return new GuaranteeHeaderBinding((ConstraintLayout) rootView, civPhoto, clHeader, ivBack,
          ivCellNumber, ivDetail, ivEmail, ivPhone, tvCellNumber, tvCurp, tvEmail, tvId,
          tvParticularPhone, tvRelationship, tvTextCellNumber, tvTextCurp, tvTextEmail, tvTextId,
          tvTextParticularPhone, tvTextRelationship, tvTitle, tvUsername, vHeader);
    }
    // Example: if civ_photo and cl_header are found but iv_back is not, id equals R.id.iv_back at
    // the break, and the message ends with the name getResourceName returns, in package:id/iv_back
    // form; when several views are absent, the lookup order decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
