/*
 * Gives typed, null-checked access to the views of the activity_coupon_profiling layout. Either
 * inflate method builds the view tree and hands its root to bind. bind looks up seven required
 * children by id, wraps the included header in ApplicationHeaderBinding, and only then calls the
 * private constructor. The references are final and set once, so a binding stays tied to the one
 * tree it was built from.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityCouponProfilingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and kept private so the ViewBinding interface is
   * the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included header as its own binding, so its children are reached through this field
   * rather than by id.
   */
  @NonNull
  public final ApplicationHeaderBinding applicationHeader;

  @NonNull
  public final MaterialButton btnEvaluate;

  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final View lnDividerLine;

  @NonNull
  public final RecyclerView rvComplements;

  @NonNull
  public final RecyclerView rvProcesses;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances only come from bind once every reference has been found.
   */
  private ActivityCouponProfilingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApplicationHeaderBinding applicationHeader, @NonNull MaterialButton btnEvaluate,
      @NonNull ConstraintLayout clProcess, @NonNull View lnDividerLine,
      @NonNull RecyclerView rvComplements, @NonNull RecyclerView rvProcesses,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.applicationHeader = applicationHeader;
    this.btnEvaluate = btnEvaluate;
    this.clProcess = clProcess;
    this.lnDividerLine = lnDividerLine;
    this.rvComplements = rvComplements;
    this.rvProcesses = rvProcesses;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCouponProfilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponProfilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters fit it, but never lets the inflater attach,
    // because it would then return the parent instead of the layout root. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_profiling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, so when several are missing the exception names only the
   * first. The final cast fails if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityCouponProfilingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applicationHeader;
      View applicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationHeader == null) {
        break missingId;
      }
      ApplicationHeaderBinding binding_applicationHeader = ApplicationHeaderBinding.bind(applicationHeader);

      id = R.id.btn_evaluate;
      MaterialButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.cl_process;
      ConstraintLayout clProcess = ViewBindings.findChildViewById(rootView, id);
      if (clProcess == null) {
        break missingId;
      }

      id = R.id.ln_divider_line;
      View lnDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (lnDividerLine == null) {
        break missingId;
      }

      id = R.id.rv_complements;
      RecyclerView rvComplements = ViewBindings.findChildViewById(rootView, id);
      if (rvComplements == null) {
        break missingId;
      }

      id = R.id.rv_processes;
      RecyclerView rvProcesses = ViewBindings.findChildViewById(rootView, id);
      if (rvProcesses == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityCouponProfilingBinding((ConstraintLayout) rootView,
          binding_applicationHeader, btnEvaluate, clProcess, lnDividerLine, rvComplements,
          rvProcesses, swipeRefresh);
    }
    // Resolves the numeric id to its full resource name so the message names the missing layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
