/*
 * Binds the views of the activity_personal_reference layout to typed fields: a button, a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar exposed as its own nested
 * ToolbarBinding. inflate creates the view tree and passes it to bind. bind looks up each view in
 * turn and either builds the binding or throws an exception naming the first missing id.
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

public final class ActivityPersonalReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  /**
   * Holds a nested binding rather than a View; ToolbarBinding.bind builds it from the view found
   * under common_toolbar.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityPersonalReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNew, @NonNull ToolbarBinding commonToolbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnNew = btnNew;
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
  public static ActivityPersonalReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule applies here: parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_new;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because this id marks the root of the included toolbar;
      // ToolbarBinding.bind resolves its typed children next.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This runs before rv and swipeRefresh are checked. Any exception thrown inside
      // ToolbarBinding.bind therefore comes out first and bypasses this method's missing-id
      // message.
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

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivityPersonalReferenceBinding((ConstraintLayout) rootView, btnNew,
          binding_commonToolbar, rv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
