/*
 * Holds typed references to the views of the application_header layout, so callers can reach each
 * header widget without their own lookups. Both inflate overloads build that layout and hand its
 * root to bind, which is also the entry point for a root inflated elsewhere. bind resolves
 * twenty-one child ids in a fixed order. It stops at the first id it cannot find and throws with
 * that id's resource name. Otherwise it passes every found view to the private constructor, and
 * the object keeps those same view instances for its whole life without looking them up again.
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

public final class ApplicationHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type comes from the cast in bind, so the
   * layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBranch;

  @NonNull
  public final ShapeableImageView ivCancel;

  @NonNull
  public final ShapeableImageView ivComment;

  @NonNull
  public final ShapeableImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivTypeCredit;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvBranch;

  @NonNull
  public final MaterialTextView tvCreditType;

  @NonNull
  public final MaterialTextView tvIdApplication;

  @NonNull
  public final MaterialTextView tvStage;

  @NonNull
  public final MaterialTextView tvTextAddress;

  @NonNull
  public final MaterialTextView tvTextBranch;

  @NonNull
  public final MaterialTextView tvTextCreditType;

  @NonNull
  public final MaterialTextView tvTextEdit;

  @NonNull
  public final MaterialTextView tvTextIdApplication;

  @NonNull
  public final MaterialTextView tvTextStage;

  @NonNull
  public final MaterialTextView tvUsername;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vHeader;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null; the constructor itself only stores them.
   */
  private ApplicationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull ConstraintLayout clHeader,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivBranch,
      @NonNull ShapeableImageView ivCancel, @NonNull ShapeableImageView ivComment,
      @NonNull ShapeableImageView ivEdit, @NonNull ShapeableImageView ivTypeCredit,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvBranch,
      @NonNull MaterialTextView tvCreditType, @NonNull MaterialTextView tvIdApplication,
      @NonNull MaterialTextView tvStage, @NonNull MaterialTextView tvTextAddress,
      @NonNull MaterialTextView tvTextBranch, @NonNull MaterialTextView tvTextCreditType,
      @NonNull MaterialTextView tvTextEdit, @NonNull MaterialTextView tvTextIdApplication,
      @NonNull MaterialTextView tvTextStage, @NonNull MaterialTextView tvUsername,
      @NonNull View vHeader) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivBranch = ivBranch;
    this.ivCancel = ivCancel;
    this.ivComment = ivComment;
    this.ivEdit = ivEdit;
    this.ivTypeCredit = ivTypeCredit;
    this.tvAddress = tvAddress;
    this.tvBranch = tvBranch;
    this.tvCreditType = tvCreditType;
    this.tvIdApplication = tvIdApplication;
    this.tvStage = tvStage;
    this.tvTextAddress = tvTextAddress;
    this.tvTextBranch = tvTextBranch;
    this.tvTextCreditType = tvTextCreditType;
    this.tvTextEdit = tvTextEdit;
    this.tvTextIdApplication = tvTextIdApplication;
    this.tvTextStage = tvTextStage;
    this.tvUsername = tvUsername;
    this.vHeader = vHeader;
  }

  /**
   * Returns the same root that bind received, which is the view a caller attaches or sets as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it belongs.
   */
  @NonNull
  public static ApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params for the root from that parent; attaching happens below instead.
    View root = inflater.inflate(R.layout.application_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes when the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but it must be the application_header root; otherwise a
   * child lookup fails or the final cast throws a ClassCastException.
   */
  @NonNull
  public static ApplicationHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null ends the block, so later ids are never
    // searched. For example, if civ_photo and cl_header are found but iv_back is not, id still
    // holds R.id.iv_back when the break skips the return.
    missingId: {
      // Each result is assigned to its declared widget type, so a view with the right id but a
      // different class throws a ClassCastException here rather than taking the missing-view path.
      id = R.id.civ_photo;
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

      id = R.id.iv_branch;
      ShapeableImageView ivBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBranch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ShapeableImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ShapeableImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ShapeableImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_type_credit;
      ShapeableImageView ivTypeCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeCredit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      MaterialTextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_credit_type;
      MaterialTextView tvCreditType = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditType == null) {
        break missingId;
      }

      id = R.id.tv_idApplication;
      MaterialTextView tvIdApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvIdApplication == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      MaterialTextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_text_address;
      MaterialTextView tvTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAddress == null) {
        break missingId;
      }

      id = R.id.tv_text_branch;
      MaterialTextView tvTextBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBranch == null) {
        break missingId;
      }

      id = R.id.tv_text_credit_type;
      MaterialTextView tvTextCreditType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCreditType == null) {
        break missingId;
      }

      id = R.id.tv_text_edit;
      MaterialTextView tvTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEdit == null) {
        break missingId;
      }

      id = R.id.tv_text_idApplication;
      MaterialTextView tvTextIdApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIdApplication == null) {
        break missingId;
      }

      id = R.id.tv_text_stage;
      MaterialTextView tvTextStage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStage == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_header;
      // Matched as a plain View, so a view of any class with this id passes.
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast assumes the root is a
      // ConstraintLayout.
      return new ApplicationHeaderBinding((ConstraintLayout) rootView, civPhoto, clHeader, ivBack,
          ivBranch, ivCancel, ivComment, ivEdit, ivTypeCredit, tvAddress, tvBranch, tvCreditType,
          tvIdApplication, tvStage, tvTextAddress, tvTextBranch, tvTextCreditType, tvTextEdit,
          tvTextIdApplication, tvTextStage, tvUsername, vHeader);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:type/entry, which ends in id/iv_back in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the id's name, stops a layout that lacks a required view at bind time,
    // before any field can be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
