/*
 * Holds typed references to the views of the activity_process_curp layout: btnNewProcess, the
 * toolbar as a ToolbarBinding, rv and swipeRefresh. Its fields, lookup order and failure path
 * match ActivityProcessCreditHistoryBinding, but inflate reads a different layout, so each class
 * binds only trees from its own layout. inflate builds the tree, optionally adds it to parent, and
 * bind either returns an instance with every field set or throws naming the first missing ID.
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

public final class ActivityProcessCurpBinding implements ViewBinding {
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

  private ActivityProcessCurpBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProcessCurpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so the inflater returns the layout's own root for bind; the
    // attach, if requested, is the addView below.
    View root = inflater.inflate(R.layout.activity_process_curp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessCurpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so if both rv and swipeRefresh were missing, the break at
    // rv fires first and the message names rv.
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

      return new ActivityProcessCurpBinding((ConstraintLayout) rootView, btnNewProcess,
          binding_commonToolbar, rv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
