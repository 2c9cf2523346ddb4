/*
 * Gives typed access to the item_credit_profile layout: a MaterialCardView root holding one
 * ImageView and one TextView. The inflate overloads create the layout and pass the root to bind,
 * which finds both children by id and either returns the binding or throws naming the first
 * missing one.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renledex.dpcreditooriginacion.R;

public final class ItemCreditProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCreditProfile;

  private ItemCreditProfileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCreditProfile) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCreditProfile = tvCreditProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the card; when attachToParent is true, the
    // card is added to the non-null parent on the next line instead.
    View root = inflater.inflate(R.layout.item_credit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is checked before the text. If both are absent, the exception names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_credit_profile;
      TextView tvCreditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditProfile == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is then cast to MaterialCardView, which
      // throws ClassCastException if the layout's root has another type.
      return new ItemCreditProfileBinding((MaterialCardView) rootView, ivIcon, tvCreditProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
