/*
 * Binds the views of the activity_mainor layout to typed public fields. Callers get an instance in
 * one of two ways: inflate builds the view tree and hands it to bind, or bind is called on a tree
 * that already exists. The private constructor is called only from bind, so a binding exists only
 * after all thirteen lookups succeed. getRoot returns the top ConstraintLayout for the caller to
 * display.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainorBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which is the accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final CardView cvBackground;

  /**
   * The three Guideline fields are bound like the other views, although a Guideline only positions
   * its siblings inside the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final Guideline gdLeft;

  @NonNull
  public final Guideline gdRight;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStages;

  @NonNull
  public final TextView tvTextNumber;

  @NonNull
  public final TextView tvTextWelcome;

  @NonNull
  public final TextView tvUsername;

  private ActivityMainorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardView,
      @NonNull CircleImageView civPhoto, @NonNull CardView cvBackground,
      @NonNull Guideline gdCenter, @NonNull Guideline gdLeft, @NonNull Guideline gdRight,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvNumber, @NonNull TextView tvStages,
      @NonNull TextView tvTextNumber, @NonNull TextView tvTextWelcome,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.civPhoto = civPhoto;
    this.cvBackground = cvBackground;
    this.gdCenter = gdCenter;
    this.gdLeft = gdLeft;
    this.gdRight = gdRight;
    this.topAppBar = topAppBar;
    this.tvNumber = tvNumber;
    this.tvStages = tvStages;
    this.tvTextNumber = tvTextNumber;
    this.tvTextWelcome = tvTextWelcome;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater then returns the layout's
    // own root instead of the parent, and a non-null parent still supplies layout params. Adding
    // the root by addView afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_mainor, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns any failed lookup into a jump past the return to the error path
    // below. Control reaches the constructor only when every lookup found its view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cv_background;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.gd_center;
      Guideline gdCenter = ViewBindings.findChildViewById(rootView, id);
      if (gdCenter == null) {
        break missingId;
      }

      id = R.id.gd_left;
      Guideline gdLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdLeft == null) {
        break missingId;
      }

      id = R.id.gd_right;
      Guideline gdRight = ViewBindings.findChildViewById(rootView, id);
      if (gdRight == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_stages;
      TextView tvStages = ViewBindings.findChildViewById(rootView, id);
      if (tvStages == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      TextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_welcome;
      TextView tvTextWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWelcome == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityMainorBinding((ConstraintLayout) rootView, appBarLayout, cardView,
          civPhoto, cvBackground, gdCenter, gdLeft, gdRight, topAppBar, tvNumber, tvStages,
          tvTextNumber, tvTextWelcome, tvUsername);
    }
    // id still holds the first lookup that failed, so only that one view is reported and later ids
    // are never checked. For example, if tv_number is absent, the message ends with its full
    // resource name in the package:id/tv_number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
