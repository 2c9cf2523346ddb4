/*
 * Binds the dialog_commentary layout, a CardView with a button, a message text and an image stored
 * as tvTitle. inflate creates the layout and passes its root to bind. bind resolves the three
 * children in order, throws with the name of the first absent id, and otherwise returns a binding
 * holding them.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class DialogCommentaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Typed as ShapeableImageView, so callers treat it as an image, not text; bind requires the view
   * with id tv_title in this layout to be of that class.
   */
  @NonNull
  public final ShapeableImageView tvTitle;

  /**
   * Private; bind calls it only after all three views are found.
   */
  private DialogCommentaryBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull MaterialTextView tvMessage, @NonNull ShapeableImageView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true the code adds it to
    // parent itself, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If btn_accept is found but tv_message is not, id stays R.id.tv_message and the tv_title
    // lookup is skipped.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeableImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a CardView throws a
      // ClassCastException here.
      return new DialogCommentaryBinding((CardView) rootView, btnAccept, tvMessage, tvTitle);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
