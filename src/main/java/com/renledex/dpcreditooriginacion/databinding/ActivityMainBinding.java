/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without doing their own ID lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by ID, stops at the first one
 * that is absent, and otherwise hands them all with the root to the private constructor. Every
 * field is final and set exactly once, so an instance never changes after it is built. The root
 * must be a ConstraintLayout and every listed ID must be present below it, or bind throws instead
 * of returning a partial binding.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; the instance holds no
 * other state and adds no behaviour beyond the view references.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two CircleImageView fields use a third-party circular image view rather than a platform or
   * Material class, so the layout must keep that type under these IDs.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final CircleImageView civSettings;

  /**
   * The ConstraintLayout fields are nested containers found below the root; each is a separate
   * object from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clActivated;

  @NonNull
  public final ConstraintLayout clCancelled;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clDpVale;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clOrigination;

  @NonNull
  public final ConstraintLayout clRejected;

  /**
   * The image views in this group are typed as ShapeableImageView, so the layout must declare that
   * class or a subclass under each ID, otherwise the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ShapeableImageView ivActivate;

  @NonNull
  public final ShapeableImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivCancelled;

  @NonNull
  public final ShapeableImageView ivDpVale;

  @NonNull
  public final ShapeableImageView ivLogoDown;

  @NonNull
  public final ShapeableImageView ivOrigination;

  @NonNull
  public final ShapeableImageView ivRejected;

  /**
   * Found as a descendant like the other fields, not as the root, so it wraps only part of this
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView tvActivatedApplications;

  @NonNull
  public final MaterialTextView tvActivatedInProcess;

  @NonNull
  public final MaterialTextView tvApplicationsDpCoupon;

  @NonNull
  public final MaterialTextView tvCancelledApplications;

  @NonNull
  public final MaterialTextView tvCancelledInProcess;

  @NonNull
  public final MaterialTextView tvDpValeInProcess;

  @NonNull
  public final MaterialTextView tvOriginationInProcess;

  /**
   * Unlike the text fields around it, this one is typed as a plain TextView, so bind accepts any
   * TextView subclass under tv_rejected_applications while the other text IDs require
   * MaterialTextView.
   */
  @NonNull
  public final TextView tvRejectedApplications;

  @NonNull
  public final MaterialTextView tvRejectedInProcess;

  @NonNull
  public final MaterialTextView tvTdcApplications;

  @NonNull
  public final MaterialTextView tvTextActivate;

  @NonNull
  public final MaterialTextView tvTextActivatedApplications;

  @NonNull
  public final MaterialTextView tvTextApplication;

  @NonNull
  public final MaterialTextView tvTextCancelled;

  @NonNull
  public final MaterialTextView tvTextCancelledApplications;

  @NonNull
  public final MaterialTextView tvTextDpVale;

  @NonNull
  public final MaterialTextView tvTextDpValeApplications;

  @NonNull
  public final MaterialTextView tvTextOrigination;

  @NonNull
  public final MaterialTextView tvTextOriginationApplications;

  @NonNull
  public final MaterialTextView tvTextRejected;

  @NonNull
  public final MaterialTextView tvTextRejectedApplications;

  @NonNull
  public final MaterialTextView tvTextWelcome;

  @NonNull
  public final MaterialTextView tvUsername;

  /**
   * The fields typed as plain View accept any kind of view under their IDs; bind only checks that
   * each one is present.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewActivated;

  @NonNull
  public final View viewCancelled;

  @NonNull
  public final View viewDpVale;

  @NonNull
  public final View viewOrigination;

  @NonNull
  public final View viewRejected;

  /**
   * Private so that instances come only from bind, which has already ensured every argument is
   * non-null; the constructor itself does no checks and just stores each reference in its matching
   * field.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civPhoto,
      @NonNull CircleImageView civSettings, @NonNull ConstraintLayout clActivated,
      @NonNull ConstraintLayout clCancelled, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clDpVale, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clOrigination, @NonNull ConstraintLayout clRejected,
      @NonNull ShapeableImageView ivActivate, @NonNull ShapeableImageView ivAdd,
      @NonNull ShapeableImageView ivCancelled, @NonNull ShapeableImageView ivDpVale,
      @NonNull ShapeableImageView ivLogoDown, @NonNull ShapeableImageView ivOrigination,
      @NonNull ShapeableImageView ivRejected, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView tvActivatedApplications,
      @NonNull MaterialTextView tvActivatedInProcess,
      @NonNull MaterialTextView tvApplicationsDpCoupon,
      @NonNull MaterialTextView tvCancelledApplications,
      @NonNull MaterialTextView tvCancelledInProcess, @NonNull MaterialTextView tvDpValeInProcess,
      @NonNull MaterialTextView tvOriginationInProcess,
      @NonNull TextView tvRejectedApplications, @NonNull MaterialTextView tvRejectedInProcess,
      @NonNull MaterialTextView tvTdcApplications, @NonNull MaterialTextView tvTextActivate,
      @NonNull MaterialTextView tvTextActivatedApplications,
      @NonNull MaterialTextView tvTextApplication, @NonNull MaterialTextView tvTextCancelled,
      @NonNull MaterialTextView tvTextCancelledApplications,
      @NonNull MaterialTextView tvTextDpVale, @NonNull MaterialTextView tvTextDpValeApplications,
      @NonNull MaterialTextView tvTextOrigination,
      @NonNull MaterialTextView tvTextOriginationApplications,
      @NonNull MaterialTextView tvTextRejected,
      @NonNull MaterialTextView tvTextRejectedApplications,
      @NonNull MaterialTextView tvTextWelcome, @NonNull MaterialTextView tvUsername,
      @NonNull View vLine, @NonNull View viewActivated, @NonNull View viewCancelled,
      @NonNull View viewDpVale, @NonNull View viewOrigination, @NonNull View viewRejected) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.civSettings = civSettings;
    this.clActivated = clActivated;
    this.clCancelled = clCancelled;
    this.clCard = clCard;
    this.clDpVale = clDpVale;
    this.clHeader = clHeader;
    this.clOrigination = clOrigination;
    this.clRejected = clRejected;
    this.ivActivate = ivActivate;
    this.ivAdd = ivAdd;
    this.ivCancelled = ivCancelled;
    this.ivDpVale = ivDpVale;
    this.ivLogoDown = ivLogoDown;
    this.ivOrigination = ivOrigination;
    this.ivRejected = ivRejected;
    this.swipeRefresh = swipeRefresh;
    this.tvActivatedApplications = tvActivatedApplications;
    this.tvActivatedInProcess = tvActivatedInProcess;
    this.tvApplicationsDpCoupon = tvApplicationsDpCoupon;
    this.tvCancelledApplications = tvCancelledApplications;
    this.tvCancelledInProcess = tvCancelledInProcess;
    this.tvDpValeInProcess = tvDpValeInProcess;
    this.tvOriginationInProcess = tvOriginationInProcess;
    this.tvRejectedApplications = tvRejectedApplications;
    this.tvRejectedInProcess = tvRejectedInProcess;
    this.tvTdcApplications = tvTdcApplications;
    this.tvTextActivate = tvTextActivate;
    this.tvTextActivatedApplications = tvTextActivatedApplications;
    this.tvTextApplication = tvTextApplication;
    this.tvTextCancelled = tvTextCancelled;
    this.tvTextCancelledApplications = tvTextCancelledApplications;
    this.tvTextDpVale = tvTextDpVale;
    this.tvTextDpValeApplications = tvTextDpValeApplications;
    this.tvTextOrigination = tvTextOrigination;
    this.tvTextOriginationApplications = tvTextOriginationApplications;
    this.tvTextRejected = tvTextRejected;
    this.tvTextRejectedApplications = tvTextRejectedApplications;
    this.tvTextWelcome = tvTextWelcome;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
    this.viewActivated = viewActivated;
    this.viewCancelled = viewCancelled;
    this.viewDpVale = viewDpVale;
    this.viewOrigination = viewOrigination;
    this.viewRejected = viewRejected;
  }

  /**
   * Returns the same object on every call, the root that was passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to attach, for example through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. If parent is given, the
    // inflater can still build layout params for the root from it, and attaching is done
    // separately below. Passing true would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params set during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach above, so if a view is missing the root may already be inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be called on a view that was already inflated elsewhere, as long as it is a
   * ConstraintLayout that carries all the required descendants.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block works as a forward jump. Each break leaves the block with id still
    // holding the ID that failed, and control falls through to the error code after it. Reaching
    // the return means every lookup succeeded.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both cl_card and tv_username are absent, the block breaks at cl_card because
      // it is checked earlier, and tv_username is never looked up.
      id = R.id.civ_photo;
      // The lookup searches the views below rootView, not rootView itself. Its result type comes
      // from the variable it is assigned to, so if a view with this ID exists but has another
      // class, a ClassCastException is raised here rather than the missing-view error.
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.civ_settings;
      CircleImageView civSettings = ViewBindings.findChildViewById(rootView, id);
      if (civSettings == null) {
        break missingId;
      }

      id = R.id.cl_activated;
      ConstraintLayout clActivated = ViewBindings.findChildViewById(rootView, id);
      if (clActivated == null) {
        break missingId;
      }

      id = R.id.cl_cancelled;
      ConstraintLayout clCancelled = ViewBindings.findChildViewById(rootView, id);
      if (clCancelled == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_dp_vale;
      ConstraintLayout clDpVale = ViewBindings.findChildViewById(rootView, id);
      if (clDpVale == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_origination;
      ConstraintLayout clOrigination = ViewBindings.findChildViewById(rootView, id);
      if (clOrigination == null) {
        break missingId;
      }

      id = R.id.cl_rejected;
      ConstraintLayout clRejected = ViewBindings.findChildViewById(rootView, id);
      if (clRejected == null) {
        break missingId;
      }

      id = R.id.iv_activate;
      ShapeableImageView ivActivate = ViewBindings.findChildViewById(rootView, id);
      if (ivActivate == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ShapeableImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cancelled;
      ShapeableImageView ivCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelled == null) {
        break missingId;
      }

      id = R.id.iv_dp_vale;
      ShapeableImageView ivDpVale = ViewBindings.findChildViewById(rootView, id);
      if (ivDpVale == null) {
        break missingId;
      }

      id = R.id.iv_logo_down;
      ShapeableImageView ivLogoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoDown == null) {
        break missingId;
      }

      id = R.id.iv_origination;
      ShapeableImageView ivOrigination = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigination == null) {
        break missingId;
      }

      id = R.id.iv_rejected;
      ShapeableImageView ivRejected = ViewBindings.findChildViewById(rootView, id);
      if (ivRejected == null) {
        break missingId;
      }

      // This ID is in camelCase, unlike the snake_case IDs around it, so the lookup must use
      // R.id.swipeRefresh exactly as it is spelled in the layout.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_activated_applications;
      MaterialTextView tvActivatedApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedApplications == null) {
        break missingId;
      }

      id = R.id.tv_activated_in_process;
      MaterialTextView tvActivatedInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedInProcess == null) {
        break missingId;
      }

      id = R.id.tv_applications_dp_coupon;
      MaterialTextView tvApplicationsDpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationsDpCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_applications;
      MaterialTextView tvCancelledApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledApplications == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_in_process;
      MaterialTextView tvCancelledInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledInProcess == null) {
        break missingId;
      }

      id = R.id.tv_dp_vale_in_process;
      MaterialTextView tvDpValeInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvDpValeInProcess == null) {
        break missingId;
      }

      id = R.id.tv_origination_in_process;
      MaterialTextView tvOriginationInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginationInProcess == null) {
        break missingId;
      }

      // Assigned to a TextView variable, so the type check at this step is looser than for the
      // MaterialTextView lookups around it.
      id = R.id.tv_rejected_applications;
      TextView tvRejectedApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedApplications == null) {
        break missingId;
      }

      id = R.id.tv_rejected_in_process;
      MaterialTextView tvRejectedInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedInProcess == null) {
        break missingId;
      }

      id = R.id.tv_tdc_applications;
      MaterialTextView tvTdcApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTdcApplications == null) {
        break missingId;
      }

      id = R.id.tv_text_activate;
      MaterialTextView tvTextActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvTextActivate == null) {
        break missingId;
      }

      id = R.id.tv_text_activated_applications;
      MaterialTextView tvTextActivatedApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTextActivatedApplications == null) {
        break missingId;
      }

      id = R.id.tv_text_application;
      MaterialTextView tvTextApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvTextApplication == null) {
        break missingId;
      }

      id = R.id.tv_text_cancelled;
      MaterialTextView tvTextCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCancelled == null) {
        break missingId;
      }

      id = R.id.tv_text_cancelled_applications;
      MaterialTextView tvTextCancelledApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCancelledApplications == null) {
        break missingId;
      }

      id = R.id.tv_text_dp_vale;
      MaterialTextView tvTextDpVale = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDpVale == null) {
        break missingId;
      }

      id = R.id.tv_text_dp_vale_applications;
      MaterialTextView tvTextDpValeApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDpValeApplications == null) {
        break missingId;
      }

      id = R.id.tv_text_origination;
      MaterialTextView tvTextOrigination = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOrigination == null) {
        break missingId;
      }

      id = R.id.tv_text_origination_applications;
      MaterialTextView tvTextOriginationApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOriginationApplications == null) {
        break missingId;
      }

      id = R.id.tv_text_rejected;
      MaterialTextView tvTextRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRejected == null) {
        break missingId;
      }

      id = R.id.tv_text_rejected_applications;
      MaterialTextView tvTextRejectedApplications = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRejectedApplications == null) {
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

      // Required like every other lookup even though it is typed only as View; if it is absent,
      // binding stops just the same.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_activated;
      View viewActivated = ViewBindings.findChildViewById(rootView, id);
      if (viewActivated == null) {
        break missingId;
      }

      id = R.id.view_cancelled;
      View viewCancelled = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelled == null) {
        break missingId;
      }

      id = R.id.view_dp_vale;
      View viewDpVale = ViewBindings.findChildViewById(rootView, id);
      if (viewDpVale == null) {
        break missingId;
      }

      id = R.id.view_origination;
      View viewOrigination = ViewBindings.findChildViewById(rootView, id);
      if (viewOrigination == null) {
        break missingId;
      }

      // Last lookup; once it passes, every child argument for the constructor is non-null.
      id = R.id.view_rejected;
      View viewRejected = ViewBindings.findChildViewById(rootView, id);
      if (viewRejected == null) {
        break missingId;
      }

      // The cast of rootView is checked only now, after all children were found, so a root of the
      // wrong type yields a ClassCastException rather than the missing-view message.
      return new ActivityMainBinding((ConstraintLayout) rootView, civPhoto, civSettings,
          clActivated, clCancelled, clCard, clDpVale, clHeader, clOrigination, clRejected,
          ivActivate, ivAdd, ivCancelled, ivDpVale, ivLogoDown, ivOrigination, ivRejected,
          swipeRefresh, tvActivatedApplications, tvActivatedInProcess, tvApplicationsDpCoupon,
          tvCancelledApplications, tvCancelledInProcess, tvDpValeInProcess, tvOriginationInProcess,
          tvRejectedApplications, tvRejectedInProcess, tvTdcApplications, tvTextActivate,
          tvTextActivatedApplications, tvTextApplication, tvTextCancelled,
          tvTextCancelledApplications, tvTextDpVale, tvTextDpValeApplications, tvTextOrigination,
          tvTextOriginationApplications, tvTextRejected, tvTextRejectedApplications,
          tvTextWelcome, tvUsername, vLine, viewActivated, viewCancelled, viewDpVale,
          viewOrigination, viewRejected);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, for example
    // com.renledex.dpcreditooriginacion:id/v_line when the v_line lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so code that catches
    // failures from bind or inflate must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
