/*
 * Binds the activity_splash layout, whose root is a MotionLayout, to two ImageView references and
 * to that root itself. inflate builds the tree and defers to bind. bind checks the two child ids
 * in order and throws naming the first one that is absent.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDpcredito;

  /**
   * Same object as rootView, so the root is reachable both through getRoot and through this field.
   */
  @NonNull
  public final MotionLayout motionLayout;

  private ActivitySplashBinding(@NonNull MotionLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivDpcredito, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivDpcredito = ivDpcredito;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; attaching happens below, so the inflated root
    // is still what bind receives.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_dpcredito;
      ImageView ivDpcredito = ViewBindings.findChildViewById(rootView, id);
      if (ivDpcredito == null) {
        break missingId;
      }

      // Taken by cast rather than by id lookup, so the root never causes the missing-view
      // exception; a root that is not a MotionLayout throws ClassCastException instead.
      MotionLayout motionLayout = (MotionLayout) rootView;

      return new ActivitySplashBinding((MotionLayout) rootView, ivBackground, ivDpcredito,
          motionLayout);
    }
    // Only the two image ids can reach this point; id still holds whichever of them was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
