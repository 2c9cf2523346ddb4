/*
 * Gives typed access to the photo and user-name views of the header_navigation_drawer layout. Both
 * inflate overloads go through bind, which requires both ids below the root and builds the
 * immutable holder. getRoot returns that root as a ConstraintLayout.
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

import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPhoto;

  /**
   * Typed as a plain TextView, so a view with this id only has to be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView tvUsername;

  private HeaderNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added through addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when both
      // children are present.
      return new HeaderNavigationDrawerBinding((ConstraintLayout) rootView, civPhoto, tvUsername);
    }
    // Example: with civ_photo present but tv_username absent, id is R.id.tv_username here, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
