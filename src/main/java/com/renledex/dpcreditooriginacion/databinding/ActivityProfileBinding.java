/*
 * Gives typed access to the fourteen child views of the activity_profile layout, from the
 * change-password button and images to the text views and divider. inflate builds the tree and
 * hands it to bind. bind looks up every child by id in declaration order, wraps the toolbar in a
 * nested ToolbarBinding and passes all of them to the private constructor. The first missing child
 * stops bind with a NullPointerException carrying its resource name, so no partly filled binding
 * is returned.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final CircleImageView civEmail;

  @NonNull
  public final CircleImageView civPhoto;

  /**
   * clCard is a ConstraintLayout found inside the tree, distinct from the private rootView, which
   * is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Held as a ToolbarBinding rather than a View, so callers go through that nested binding's own
   * fields.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final CardView cvInformation;

  @NonNull
  public final CardView cvUserInfo;

  @NonNull
  public final ShapeableImageView ivAdd;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvTextInfo;

  @NonNull
  public final MaterialTextView tvTextWelcome;

  @NonNull
  public final MaterialTextView tvUsername;

  /**
   * Typed as plain View, so a widget of any class carrying the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments follow field order; only bind calls this, and only after every lookup has returned
   * non-null.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull CircleImageView civEmail,
      @NonNull CircleImageView civPhoto, @NonNull ConstraintLayout clCard,
      @NonNull ToolbarBinding commonToolbar, @NonNull CardView cvInformation,
      @NonNull CardView cvUserInfo, @NonNull ShapeableImageView ivAdd,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvTextInfo, @NonNull MaterialTextView tvTextWelcome,
      @NonNull MaterialTextView tvUsername, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.civEmail = civEmail;
    this.civPhoto = civPhoto;
    this.clCard = clCard;
    this.commonToolbar = commonToolbar;
    this.cvInformation = cvInformation;
    this.cvUserInfo = cvUserInfo;
    this.ivAdd = ivAdd;
    this.swipeRefresh = swipeRefresh;
    this.tvEmail = tvEmail;
    this.tvTextInfo = tvTextInfo;
    this.tvTextWelcome = tvTextWelcome;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root comes back detached without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; with every view present except tv_username, twelve lookups
    // succeed and are discarded, then the break leaves id at R.id.tv_username for the message
    // below.
    missingId: {
      id = R.id.btn_change_password;
      // The result type is inferred from the variable, so a view with this id but an incompatible
      // class fails with ClassCastException instead of taking the null branch.
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.civ_email;
      CircleImageView civEmail = ViewBindings.findChildViewById(rootView, id);
      if (civEmail == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Only the toolbar is rebound through ToolbarBinding.bind; anything that call throws
      // propagates from this method.
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.cv_information;
      CardView cvInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvInformation == null) {
        break missingId;      }

      id = R.id.cv_user_info;
      CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
        break missingId;      }

      id = R.id.iv_add;
      ShapeableImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_text_info;
      MaterialTextView tvTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_welcome;
      MaterialTextView tvTextWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWelcome == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, btnChangePassword, civEmail,
          civPhoto, clCard, binding_commonToolbar, cvInformation, cvUserInfo, ivAdd, swipeRefresh,
          tvEmail, tvTextInfo, tvTextWelcome, tvUsername, vLine);
    }
    // The name has the form package:type/entry, so a missing tv_email reads as
    // com.renledex.dpcreditooriginacion:id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
