/*
 * Binds the application file screen layout, exposing its toolbar binding, a RecyclerView and a
 * SwipeRefreshLayout. inflate loads R.layout.activity_application_file and passes the view to
 * bind. bind looks up the three children in order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

public final class ActivityApplicationFileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ToolbarBinding commonToolbar;
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipeRefresh;

    private ActivityApplicationFileBinding(ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, RecyclerView recyclerview, SwipeRefreshLayout swiperefreshlayout) {
        rootView = constraintLayout;
        commonToolbar = toolbarBinding;
        rv = recyclerview;
        swipeRefresh = swiperefreshlayout;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityApplicationFileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    /**
     * When flag is true the view is attached to viewgroup after inflation, so viewgroup must then
     * be non-null; when flag is false, viewgroup only provides layout params.
     */
    @androidx.annotation.NonNull
    public static ActivityApplicationFileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag) {
        View view = layoutinflater.inflate(R.layout.activity_application_file, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityApplicationFileBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.common_toolbar;
        // The toolbar is looked up first, so its absence is the one reported even when rv and
        // swipeRefresh are also missing.
        View view1 = ViewBindings.findChildViewById(view, R.id.common_toolbar);
        if (view1 != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(view1);
            i = R.id.rv;
            RecyclerView recyclerview = (RecyclerView)
                    ViewBindings.findChildViewById(view, R.id.rv);
            if (recyclerview != null) {
                i = R.id.swipeRefresh;
                SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout)
                        ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                if (swiperefreshlayout != null) {
                    // The root must be a ConstraintLayout for this cast to succeed; the three
                    // children have already been checked for null.
                    return new ActivityApplicationFileBinding((ConstraintLayout) view, toolbarBinding, recyclerview, swiperefreshlayout);
                }
            }
        }
        // i holds the id whose lookup failed, and getResourceName turns it into a readable name
        // for the message.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
