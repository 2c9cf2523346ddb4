/*
 * Gives typed access to the activity_process_sign layout: a new-process button, a toolbar, a list
 * and a swipe-refresh container. Callers either inflate, which builds the tree and then calls
 * bind, or call bind on an existing tree. bind checks the four children in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

public final class ActivityProcessSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewProcess;

  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityProcessSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewProcess, @NonNull ToolbarBinding commonToolbar,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnNewProcess = btnNewProcess;
    this.commonToolbar = commonToolbar;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; the separate
    // addView runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_process_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessSignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id left on that view; with only
    // swipeRefresh missing, the three earlier lookups succeed, are discarded, and
    // R.id.swipeRefresh is reported.
    missingId: {
      id = R.id.btn_new_process;
      Button btnNewProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnNewProcess == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityProcessSignBinding((ConstraintLayout) rootView, btnNewProcess,
          binding_commonToolbar, rv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
