/*
 * Gives typed access to the item_identity_processes layout: a MaterialCardView root with a round
 * icon and one TextView. The inflate overloads build the layout and pass it to bind. bind treats
 * the root itself as the cvActivation card, so only two children are looked up by id. bind either
 * returns a complete binding or throws naming whichever of those two ids was missing first.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIdentityProcessesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always the same object as the root returned by getRoot, because bind assigns the cast root to
   * it rather than finding a child by id.
   */
  @NonNull
  public final MaterialCardView cvActivation;

  @NonNull
  public final CircleImageView cvIcon;

  @NonNull
  public final TextView tvText;

  private ItemIdentityProcessesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvActivation, @NonNull CircleImageView cvIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cvActivation = cvActivation;
    this.cvIcon = cvIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityProcessesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityProcessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_identity_processes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityProcessesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup or null check happens here, so this step can only fail with ClassCastException
      // if the root is not a MaterialCardView. The exception message can therefore name only
      // cv_icon or tv_text.
      MaterialCardView cvActivation = (MaterialCardView) rootView;

      id = R.id.cv_icon;
      CircleImageView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvActivation, so both references
      // point to one card.
      return new ItemIdentityProcessesBinding((MaterialCardView) rootView, cvActivation, cvIcon,
          tvText);
    }
    // At this point id holds either cv_icon or tv_text, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
