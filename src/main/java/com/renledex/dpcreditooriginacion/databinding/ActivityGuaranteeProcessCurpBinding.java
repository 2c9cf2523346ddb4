/*
 * Wraps the activity_guarantee_process_curp view tree in one object holding a typed, non-null
 * reference to each required child: a MaterialButton, an included toolbar, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. The fields
 * are final and set once, so any holder that exists has all four views.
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

public final class ActivityGuaranteeProcessCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNewProcess;

  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so that bind is the only way to build a holder, which means every argument has already
   * been found in the layout.
   */
  private ActivityGuaranteeProcessCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNewProcess, @NonNull ToolbarBinding commonToolbar,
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
  public static ActivityGuaranteeProcessCurpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeProcessCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to create matching
    // LayoutParams for the root; attaching happens in the next step, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guarantee_process_curp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeProcessCurpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // just found missing; for example, a layout without rv leaves id equal to R.id.rv.
      id = R.id.btn_new_process;
      MaterialButton btnNewProcess = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout, so
      // bind expects the root of this layout, not just any view that contains these ids.
      return new ActivityGuaranteeProcessCurpBinding((ConstraintLayout) rootView, btnNewProcess,
          binding_commonToolbar, rv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
