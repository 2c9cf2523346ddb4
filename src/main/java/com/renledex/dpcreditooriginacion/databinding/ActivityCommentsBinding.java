/*
 * Holds typed references to the views of the activity_comments layout: an included toolbar, a
 * RecyclerView and a SwipeRefreshLayout under a ConstraintLayout root. inflate inflates the
 * layout, adds it to a parent only when asked, and delegates to bind. bind resolves three ids in
 * order and throws naming the first one not found.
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

import com.renledex.dpcreditooriginacion.R;

public final class ActivityCommentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding commonToolbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private; bind calls it only after all three lookups return views.
     */
    private ActivityCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding commonToolbar,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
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
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view, so bind receives the ConstraintLayout
        // instead of parent.
        View root = inflater.inflate(R.layout.activity_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // common_toolbar is checked first and the result is wrapped in a ToolbarBinding before
            // rv and swipeRefresh are looked up.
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

            // rootView is cast only here, so a root of another type fails with ClassCastException
            // after all three lookups succeed.
            return new ActivityCommentsBinding((ConstraintLayout) rootView, binding_commonToolbar, rv,
                    swipeRefresh);
        }
        // For example, if only swipeRefresh is absent, two lookups succeed and the message carries
        // the name ending in id/swipeRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
