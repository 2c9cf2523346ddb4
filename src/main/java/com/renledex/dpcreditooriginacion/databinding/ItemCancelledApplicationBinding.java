/*
 * Gives typed access to the views of the item_cancelled_application layout: a CardView root
 * holding a round photo, a separator view and eight TextViews. Both inflate overloads create the
 * layout and pass the root to bind. bind can also be called on a view inflated elsewhere. bind
 * looks up each child by id in a fixed order, then builds the instance through the private
 * constructor. Every field is final and set once, so an instance always points into one view tree,
 * and bind either returns a complete binding or throws.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCancelledApplicationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type lets callers use it as a
   * CardView without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvCancellationReason;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdApplication;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextCancellationReason;

  @NonNull
  public final TextView tvTextCurp;

  @NonNull
  public final TextView tvTextEmail;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument before this runs.
   */
  private ItemCancelledApplicationBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civPhoto, @NonNull TextView tvCancellationReason,
      @NonNull TextView tvCurp, @NonNull TextView tvEmail, @NonNull TextView tvIdApplication,
      @NonNull TextView tvName, @NonNull TextView tvTextCancellationReason,
      @NonNull TextView tvTextCurp, @NonNull TextView tvTextEmail, @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvCancellationReason = tvCancellationReason;
    this.tvCurp = tvCurp;
    this.tvEmail = tvEmail;
    this.tvIdApplication = tvIdApplication;
    this.tvName = tvName;
    this.tvTextCancellationReason = tvTextCancellationReason;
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
  public static ItemCancelledApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the returned
    // card has no layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelledApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes become params for that container.
    // Attaching is always false here because inflate would otherwise return the parent rather than
    // the card.
    View root = inflater.inflate(R.layout.item_cancelled_application, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown while
    // the card is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCancelledApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.civ_photo;
      // Lookups stop at the first null. If both tv_email and v_line are absent, id still holds
      // tv_email's id at the break, and only that view is reported.
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason;
      TextView tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_curp;
      TextView tvCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_idApplication;
      TextView tvIdApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvIdApplication == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_cancellation_reason;
      TextView tvTextCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_text_curp;
      TextView tvTextCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCurp == null) {
        break missingId;
      }

      id = R.id.tv_text_email;
      TextView tvTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmail == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type fails here with
      // ClassCastException even after all ten children were found.
      return new ItemCancelledApplicationBinding((CardView) rootView, civPhoto,
          tvCancellationReason, tvCurp, tvEmail, tvIdApplication, tvName, tvTextCancellationReason,
          tvTextCurp, tvTextEmail, vLine);
    }
    // Turns the numeric id into a readable name such as
    // "com.renledex.dpcreditooriginacion:id/tv_curp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
