/*
 * Binds the item_process_guarantee_curp layout as final fields: a CardView root with a circular
 * photo, a Guideline, two ShapeableImageViews, seven MaterialTextViews and a divider View. Both
 * inflate overloads build the tree and pass its root to bind, which resolves the twelve children
 * in a fixed order. bind produces a binding only when every child is present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProcessGuaranteeCurpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPhoto;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gd;

  /**
   * ivPreview and ivUpload share a type but are looked up by separate ids, and both must exist.
   */
  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final ShapeableImageView ivUpload;

  @NonNull
  public final MaterialTextView tvCurp;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvResult;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTextResult;

  @NonNull
  public final MaterialTextView tvTextStatus;

  @NonNull
  public final View vLine;

  /**
   * Private. bind supplies the root as a CardView plus the twelve children, in the order they are
   * looked up.
   */
  private ItemProcessGuaranteeCurpBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civPhoto, @NonNull Guideline gd, @NonNull ShapeableImageView ivPreview,
      @NonNull ShapeableImageView ivUpload, @NonNull MaterialTextView tvCurp,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvId,
      @NonNull MaterialTextView tvResult, @NonNull MaterialTextView tvStatus,
      @NonNull MaterialTextView tvTextResult, @NonNull MaterialTextView tvTextStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.gd = gd;
    this.ivPreview = ivPreview;
    this.ivUpload = ivUpload;
    this.tvCurp = tvCurp;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTextResult = tvTextResult;
    this.tvTextStatus = tvTextStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessGuaranteeCurpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not turned into layout
    // parameters until some container adds the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessGuaranteeCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than parent, which bind needs. Attaching
    // is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_process_guarantee_curp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessGuaranteeCurpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it identifies the missing child.
    // For example, no iv_upload leaves id = R.id.iv_upload.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.gd;
      // Because the variable is typed Guideline, a view of another class under gd fails with
      // ClassCastException instead of the missing-view error.
      Guideline gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ShapeableImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_curp;
      MaterialTextView tvCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MaterialTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_result;
      MaterialTextView tvTextResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTextResult == null) {
        break missingId;
      }

      id = R.id.tv_text_status;
      MaterialTextView tvTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast here throws
      // ClassCastException if the root is not a CardView.
      return new ItemProcessGuaranteeCurpBinding((CardView) rootView, civPhoto, gd, ivPreview,
          ivUpload, tvCurp, tvDate, tvId, tvResult, tvStatus, tvTextResult, tvTextStatus, vLine);
    }
    // getResourceName turns the int id into its package-qualified name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
