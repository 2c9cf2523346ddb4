/*
 * Wraps an inflated item_stage layout, whose root is a MaterialCardView, exposing one
 * ShapeableImageView and two MaterialTextViews as final fields. inflate builds the card detached,
 * adds it to a parent on request, and passes it to bind. bind checks the three children in order
 * and throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ItemStageBinding implements ViewBinding {
  /**
   * Unlike the CardView roots elsewhere, this root is a MaterialCardView, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialTextView tvApplications;

  @NonNull
  public final MaterialTextView tvStage;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private ItemStageBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView ivIcon,
      @NonNull MaterialTextView tvApplications, @NonNull MaterialTextView tvStage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvApplications = tvApplications;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the card comes back without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so root is the card itself, then attaches manually. A null parent
    // with attachToParent true makes the addView call throw.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only three lookups, at most three IDs can be reported; for example, if iv_icon resolves
    // but tv_applications does not, the exception names tv_applications.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_applications;
      MaterialTextView tvApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvApplications == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      MaterialTextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // Requires rootView to be a MaterialCardView; a plain CardView root would fail this cast
      // with ClassCastException.
      return new ItemStageBinding((MaterialCardView) rootView, ivIcon, tvApplications, tvStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
