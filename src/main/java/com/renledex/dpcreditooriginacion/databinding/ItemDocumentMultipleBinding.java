/*
 * Gives typed access to the item_document_multiple layout: a ConstraintLayout root containing two
 * MaterialButtons, a nested ConstraintLayout, an image and a name TextView. The inflate overloads
 * build the layout and pass it to bind. bind checks the five child ids in a fixed order and either
 * returns a complete binding through the private constructor or throws naming the first missing
 * id. Button listeners or image loading are left to the caller, which reaches the views through
 * the public final fields.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.renledex.dpcreditooriginacion.R;

public final class ItemDocumentMultipleBinding implements ViewBinding {
  /**
   * The outer layout; it is a different object from clFront, which bind finds by id among the
   * root's children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final MaterialButton btnWatchImage;

  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final ShapeableImageView ivFile;

  @NonNull
  public final TextView tvName;

  private ItemDocumentMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull MaterialButton btnWatchImage,
      @NonNull ConstraintLayout clFront, @NonNull ShapeableImageView ivFile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.btnWatchImage = btnWatchImage;
    this.clFront = clFront;
    this.ivFile = ivFile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root ConstraintLayout, not the parent, is returned. The
    // parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_document_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The two buttons are looked up first. If btn_try_again is missing, the break happens with
      // id equal to its id and no later lookup runs.
      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btn_watch_image;
      MaterialButton btnWatchImage = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchImage == null) {
        break missingId;
      }

      id = R.id.cl_front;
      ConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ShapeableImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all five children were found.
      return new ItemDocumentMultipleBinding((ConstraintLayout) rootView, btnTryAgain, btnWatchImage,
          clFront, ivFile, tvName);
    }
    // Only the single id held when the block was left is named, even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
