/*
 * Gives typed access to the activity_process_pld layout's button, toolbar, RecyclerView and
 * SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind finds each child by id
 * in a fixed order, stores them in final fields and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class ActivityProcessPldBinding implements ViewBinding {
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

  private ActivityProcessPldBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProcessPldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessPldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is what gets returned; adding it
    // afterwards places it the same way when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_process_pld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessPldBinding bind(@NonNull View rootView) {
    int id;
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
      // The toolbar view is wrapped by ToolbarBinding.bind and that binding, not the raw View, is
      // kept; a failure inside it propagates out of this method.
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

      return new ActivityProcessPldBinding((ConstraintLayout) rootView, btnNewProcess,
          binding_commonToolbar, rv, swipeRefresh);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
