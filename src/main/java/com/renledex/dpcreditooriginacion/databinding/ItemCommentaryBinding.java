/*
 * Gives typed access to the views of the item_commentary layout: a MaterialCardView root with
 * twelve children. Those are a LinearLayoutCompat container, two ShapeableImageViews, eight
 * MaterialTextViews and a plain separator view. The inflate overloads create the layout and hand
 * its root to bind. bind resolves the children one id at a time and either returns a fully
 * populated binding or throws naming the first id it could not find. The fields are public, final
 * and assigned only in the private constructor, so callers read them directly but cannot replace
 * them.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ItemCommentaryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as MaterialCardView so callers can use card-specific methods
   * on the item's outer view.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayoutCompat. ViewBindings.findChildViewById returns a generic View subtype, so
   * if the view with this id has a different class, bind fails with ClassCastException at the
   * assignment rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat clComment;

  @NonNull
  public final ShapeableImageView ivComment;

  @NonNull
  public final ShapeableImageView sivDeploy;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDestination;

  @NonNull
  public final MaterialTextView tvOrigin;

  @NonNull
  public final MaterialTextView tvResponsible;

  @NonNull
  public final MaterialTextView tvTextComment;

  @NonNull
  public final MaterialTextView tvTextDestination;

  @NonNull
  public final MaterialTextView tvTextOrigin;

  @NonNull
  public final View viewSeparate;

  /**
   * Reached only from bind, after all twelve lookups returned non-null views.
   */
  private ItemCommentaryBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat clComment, @NonNull ShapeableImageView ivComment,
      @NonNull ShapeableImageView sivDeploy, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvDestination,
      @NonNull MaterialTextView tvOrigin, @NonNull MaterialTextView tvResponsible,
      @NonNull MaterialTextView tvTextComment, @NonNull MaterialTextView tvTextDestination,
      @NonNull MaterialTextView tvTextOrigin, @NonNull View viewSeparate) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.ivComment = ivComment;
    this.sivDeploy = sivDeploy;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
    this.tvResponsible = tvResponsible;
    this.tvTextComment = tvTextComment;
    this.tvTextDestination = tvTextDestination;
    this.tvTextOrigin = tvTextOrigin;
    this.viewSeparate = viewSeparate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which suits callers that place the card themselves
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params for that parent
    // but returns the card itself, not the parent.
    View root = inflater.inflate(R.layout.item_commentary, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a missing child still throws after the card is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, so no
    // partly built binding can escape.
    missingId: {
      id = R.id.cl_comment;
      LinearLayoutCompat clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      // iv_comment and siv_deploy are both ShapeableImageViews, found by separate ids in this
      // fixed order. If both are missing, the message names iv_comment because its lookup runs
      // first.
      ShapeableImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.siv_deploy;
      ShapeableImageView sivDeploy = ViewBindings.findChildViewById(rootView, id);
      if (sivDeploy == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      MaterialTextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      MaterialTextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_responsible;
      MaterialTextView tvResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tv_text_comment;
      MaterialTextView tvTextComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTextComment == null) {
        break missingId;
      }

      id = R.id.tv_text_destination;
      MaterialTextView tvTextDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDestination == null) {
        break missingId;
      }

      id = R.id.tv_text_origin;
      MaterialTextView tvTextOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOrigin == null) {
        break missingId;
      }

      id = R.id.view_separate;
      // The separator is found last, so it is reported only when every earlier lookup succeeded.
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView. Another root class gives
      // ClassCastException here instead of the missing-view exception.
      return new ItemCommentaryBinding((MaterialCardView) rootView, clComment, ivComment, sivDeploy,
          tvComment, tvDate, tvDestination, tvOrigin, tvResponsible, tvTextComment,
          tvTextDestination, tvTextOrigin, viewSeparate);
    }
    // getResourceName yields the package, type and entry, for example
    // "com.renledex.dpcreditooriginacion:id/view_separate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
