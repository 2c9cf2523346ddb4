/*
 * Gives typed access to the eight id-bearing views of the item_application_files layout. Here the
 * root is a ConstraintLayout that contains two CardViews found by id. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks every id in a fixed order and
 * creates the holder only when all are present; otherwise it throws, naming the first id it could
 * not find. After construction, the holder only returns the stored references.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplicationFilesBinding implements ViewBinding {
  /**
   * Unlike ItemApplicationBinding and ItemApplicationFileBinding, whose roots are CardViews, this
   * root is a ConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final CardView cvComment;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final TextView tvFileSubtype;

  /**
   * Held as a ShapeableImageView, so bind requires that class or a subclass under tv_preview, not
   * just any ImageView.
   */
  @NonNull
  public final ShapeableImageView tvPreview;

  @NonNull
  public final View vLine;

  private ItemApplicationFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CircleImageView civPhoto,
      @NonNull ConstraintLayout clComment, @NonNull CardView cvComment,
      @NonNull MaterialTextView materialTextView, @NonNull TextView tvFileSubtype,
      @NonNull ShapeableImageView tvPreview, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.civPhoto = civPhoto;
    this.clComment = clComment;
    this.cvComment = cvComment;
    this.materialTextView = materialTextView;
    this.tvFileSubtype = tvFileSubtype;
    this.tvPreview = tvPreview;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout parameters are not applied; pass the parent to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView call, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_application_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from cardView2 to v_line; the first one that returns null ends the block, and
    // the later ids are never checked.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cv_comment;
      CardView cvComment = ViewBindings.findChildViewById(rootView, id);
      if (cvComment == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.tv_file_subtype;
      TextView tvFileSubtype = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSubtype == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      ShapeableImageView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind receives a view whose
      // root is of another type.
      return new ItemApplicationFilesBinding((ConstraintLayout) rootView, cardView2, civPhoto,
          clComment, cvComment, materialTextView, tvFileSubtype, tvPreview, vLine);
    }
    // Example: if cardView2 and civ_photo are found but cl_comment is not, id equals
    // R.id.cl_comment, and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
