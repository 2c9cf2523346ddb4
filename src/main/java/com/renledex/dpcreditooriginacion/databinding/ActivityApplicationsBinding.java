/*
 * Holds typed references to the views of the activity_applications layout: an included toolbar, a
 * RecyclerView, a SwipeRefreshLayout and a TabLayout, under a LinearLayoutCompat root. inflate
 * inflates the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind fills each field from a fixed sequence of id lookups and throws on the first
 * id not found.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityApplicationsBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the other layouts, so
     * getRoot returns that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ToolbarBinding commonToolbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tlForm;

    private ActivityApplicationsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ToolbarBinding commonToolbar, @NonNull RecyclerView rv,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tlForm) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
        this.tlForm = tlForm;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root instead of parent, and the cast in bind
        // depends on that.
        View root = inflater.inflate(R.layout.activity_applications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplicationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This layout has no button, so common_toolbar is the first id checked and the first
            // one reported if absent.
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

            // tl_form is checked last, so it is reported only when the toolbar, rv and
            // swipeRefresh were all found.
            id = R.id.tl_form;
            TabLayout tlForm = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tlForm == null) {
                break missingId;
            }

            // Every argument is non-null here, because each null lookup left the block before this
            // line.
            return new ActivityApplicationsBinding((LinearLayoutCompat) rootView, binding_commonToolbar,
                    rv, swipeRefresh, tlForm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying the resource name, for example one
        // ending in id/tl_form, not a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
