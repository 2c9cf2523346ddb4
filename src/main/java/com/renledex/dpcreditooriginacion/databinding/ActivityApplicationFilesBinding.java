/*
 * Holds typed references to the views of the activity_application_files layout: an add button, an
 * included toolbar, a RecyclerView and a SwipeRefreshLayout. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from bind called directly on a view tree
 * that already exists. bind looks up each required id in a fixed order. It calls the private
 * constructor only when every lookup succeeds, and otherwise throws an exception naming the first
 * id it could not find.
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

public final class ActivityApplicationFilesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    /**
     * Holds a ToolbarBinding built from the view found under common_toolbar, not that view itself.
     */
    @NonNull
    public final ToolbarBinding commonToolbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private ActivityApplicationFilesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
            @NonNull ToolbarBinding commonToolbar, @NonNull RecyclerView rv,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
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
    public static ActivityApplicationFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplicationFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and that root is what bind must receive. parent is still passed so the root gets
        // layout params suited to it.
        View root = inflater.inflate(R.layout.activity_application_files, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with a null parent this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplicationFilesBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block reaches the throw
        // below still holding the id that failed.
        missingId: {
            id = R.id.btn_add;
            MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new ActivityApplicationFilesBinding((ConstraintLayout) rootView, btnAdd,
                    binding_commonToolbar, rv, swipeRefresh);
        }
        // getResourceName turns the int into a package:type/entry name, so a failed RecyclerView
        // lookup yields a message ending in id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
