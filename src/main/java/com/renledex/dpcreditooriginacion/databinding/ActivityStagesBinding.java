/*
 * Binds the activity_stages layout to typed references: seven ConstraintLayout sections, four
 * MaterialCardViews, five ShapeableImageViews, eight TextViews, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and an included toolbar wrapped in its own
 * ToolbarBinding. inflate turns the layout resource into a view tree and passes the root to bind.
 * bind resolves all 28 child ids in alphabetical order and either builds one holder or throws
 * naming the first id not found. The holder is immutable and its fields point into that one tree,
 * so a re-inflated tree needs a fresh holder.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityStagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivation;

  @NonNull
  public final ConstraintLayout clApplicationRegistration;

  @NonNull
  public final ConstraintLayout clAuthorization;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clFormalization;

  @NonNull
  public final ConstraintLayout clProfiling;

  @NonNull
  public final ConstraintLayout clTdc;

  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final MaterialCardView cvActivation;

  @NonNull
  public final MaterialCardView cvAuthorization;

  @NonNull
  public final MaterialCardView cvFormalization;

  @NonNull
  public final MaterialCardView cvProfiling;

  @NonNull
  public final ShapeableImageView ivActivation;

  @NonNull
  public final ShapeableImageView ivFormalization;

  @NonNull
  public final ShapeableImageView ivLogoDown;

  @NonNull
  public final ShapeableImageView ivProcessing;

  @NonNull
  public final ShapeableImageView ivTdcAuthorization;

  @NonNull
  public final RecyclerView rvTdc;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvActivationApplications;

  @NonNull
  public final TextView tvFormalizationApplications;

  @NonNull
  public final TextView tvProcessingApplications;

  @NonNull
  public final TextView tvTdcAuthorizationApplications;

  @NonNull
  public final TextView tvTextActivation;

  @NonNull
  public final TextView tvTextFormalization;

  @NonNull
  public final TextView tvTextProcess;

  @NonNull
  public final TextView tvTextTdcAuthorization;

  /**
   * Private, so the only source of instances is bind; its 29 parameters must stay in the same
   * order as the arguments in bind's constructor call.
   */
  private ActivityStagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivation, @NonNull ConstraintLayout clApplicationRegistration,
      @NonNull ConstraintLayout clAuthorization, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clFormalization, @NonNull ConstraintLayout clProfiling,
      @NonNull ConstraintLayout clTdc, @NonNull ToolbarBinding commonToolbar,
      @NonNull MaterialCardView cvActivation, @NonNull MaterialCardView cvAuthorization,
      @NonNull MaterialCardView cvFormalization, @NonNull MaterialCardView cvProfiling,
      @NonNull ShapeableImageView ivActivation, @NonNull ShapeableImageView ivFormalization,
      @NonNull ShapeableImageView ivLogoDown, @NonNull ShapeableImageView ivProcessing,
      @NonNull ShapeableImageView ivTdcAuthorization, @NonNull RecyclerView rvTdc,
      @NonNull NestedScrollView sv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvActivationApplications, @NonNull TextView tvFormalizationApplications,
      @NonNull TextView tvProcessingApplications, @NonNull TextView tvTdcAuthorizationApplications,
      @NonNull TextView tvTextActivation, @NonNull TextView tvTextFormalization,
      @NonNull TextView tvTextProcess, @NonNull TextView tvTextTdcAuthorization) {
    this.rootView = rootView;
    this.clActivation = clActivation;
    this.clApplicationRegistration = clApplicationRegistration;
    this.clAuthorization = clAuthorization;
    this.clCard = clCard;
    this.clFormalization = clFormalization;
    this.clProfiling = clProfiling;
    this.clTdc = clTdc;
    this.commonToolbar = commonToolbar;
    this.cvActivation = cvActivation;
    this.cvAuthorization = cvAuthorization;
    this.cvFormalization = cvFormalization;
    this.cvProfiling = cvProfiling;
    this.ivActivation = ivActivation;
    this.ivFormalization = ivFormalization;
    this.ivLogoDown = ivLogoDown;
    this.ivProcessing = ivProcessing;
    this.ivTdcAuthorization = ivTdcAuthorization;
    this.rvTdc = rvTdc;
    this.sv = sv;
    this.swipeRefresh = swipeRefresh;
    this.tvActivationApplications = tvActivationApplications;
    this.tvFormalizationApplications = tvFormalizationApplications;
    this.tvProcessingApplications = tvProcessingApplications;
    this.tvTdcAuthorizationApplications = tvTdcAuthorizationApplications;
    this.tvTextActivation = tvTextActivation;
    this.tvTextFormalization = tvTextFormalization;
    this.tvTextProcess = tvTextProcess;
    this.tvTextTdcAuthorization = tvTextTdcAuthorization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the root then gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not the parent, is returned and
    // bound; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_stages, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStagesBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after any break, it still names the view that was not
    // found.
    int id;
    // Single failure exit: a break from any of the 28 checks skips construction and lands on the
    // throw after the block.
    missingId: {
      // Checks run alphabetically by id, so if cl_card and tv_text_process are both absent, the
      // exception names cl_card only.
      id = R.id.cl_activation;
      ConstraintLayout clActivation = ViewBindings.findChildViewById(rootView, id);
      if (clActivation == null) {
        break missingId;
      }

      id = R.id.cl_application_registration;
      ConstraintLayout clApplicationRegistration = ViewBindings.findChildViewById(rootView, id);
      if (clApplicationRegistration == null) {
        break missingId;
      }

      id = R.id.cl_authorization;
      ConstraintLayout clAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorization == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_formalization;
      ConstraintLayout clFormalization = ViewBindings.findChildViewById(rootView, id);
      if (clFormalization == null) {
        break missingId;
      }

      id = R.id.cl_profiling;
      ConstraintLayout clProfiling = ViewBindings.findChildViewById(rootView, id);
      if (clProfiling == null) {
        break missingId;
      }

      id = R.id.cl_tdc;
      ConstraintLayout clTdc = ViewBindings.findChildViewById(rootView, id);
      if (clTdc == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View; only its presence is checked here, and it is typed by the
      // nested bind call that follows.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built before the remaining 20 lookups, so this nested binding exists even when a later
      // check fails and the outer holder is never returned.
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.cv_activation;
      MaterialCardView cvActivation = ViewBindings.findChildViewById(rootView, id);
      if (cvActivation == null) {
        break missingId;
      }

      id = R.id.cv_authorization;
      MaterialCardView cvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthorization == null) {
        break missingId;
      }

      id = R.id.cv_formalization;
      MaterialCardView cvFormalization = ViewBindings.findChildViewById(rootView, id);
      if (cvFormalization == null) {
        break missingId;
      }

      id = R.id.cv_profiling;
      MaterialCardView cvProfiling = ViewBindings.findChildViewById(rootView, id);
      if (cvProfiling == null) {
        break missingId;
      }

      id = R.id.iv_activation;
      ShapeableImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.iv_formalization;
      ShapeableImageView ivFormalization = ViewBindings.findChildViewById(rootView, id);
      if (ivFormalization == null) {
        break missingId;
      }

      id = R.id.iv_logo_down;
      ShapeableImageView ivLogoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoDown == null) {
        break missingId;
      }

      id = R.id.iv_processing;
      ShapeableImageView ivProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessing == null) {
        break missingId;
      }

      id = R.id.iv_tdc_authorization;
      ShapeableImageView ivTdcAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (ivTdcAuthorization == null) {
        break missingId;
      }

      id = R.id.rv_tdc;
      RecyclerView rvTdc = ViewBindings.findChildViewById(rootView, id);
      if (rvTdc == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores; the layout id and R.id.swipeRefresh
      // must stay in step if either is renamed.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_activation_applications;
      TextView tvActivationApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationApplications == null) {
        break missingId;
      }

      id = R.id.tv_formalization_applications;
      TextView tvFormalizationApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalizationApplications == null) {
        break missingId;
      }

      id = R.id.tv_processing_applications;
      TextView tvProcessingApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingApplications == null) {
        break missingId;
      }

      id = R.id.tv_tdc_authorization_applications;
      TextView tvTdcAuthorizationApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTdcAuthorizationApplications == null) {
        break missingId;
      }

      id = R.id.tv_text_activation;
      TextView tvTextActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvTextActivation == null) {
        break missingId;
      }

      id = R.id.tv_text_formalization;
      TextView tvTextFormalization = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFormalization == null) {
        break missingId;
      }

      id = R.id.tv_text_process;
      TextView tvTextProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTextProcess == null) {
        break missingId;
      }

      id = R.id.tv_text_tdc_authorization;
      TextView tvTextTdcAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTdcAuthorization == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // here instead of the missing-view error; the argument order must match the private
      // constructor exactly.
      return new ActivityStagesBinding((ConstraintLayout) rootView, clActivation,
          clApplicationRegistration, clAuthorization, clCard, clFormalization, clProfiling, clTdc,
          binding_commonToolbar, cvActivation, cvAuthorization, cvFormalization, cvProfiling,
          ivActivation, ivFormalization, ivLogoDown, ivProcessing, ivTdcAuthorization, rvTdc, sv,
          swipeRefresh, tvActivationApplications, tvFormalizationApplications,
          tvProcessingApplications, tvTdcAuthorizationApplications, tvTextActivation,
          tvTextFormalization, tvTextProcess, tvTextTdcAuthorization);
    }
    // Turns the int id left by the failing check into its full package:type/entry name, so the
    // message points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
