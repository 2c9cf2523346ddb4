/*
 * Holds typed references to the views of the activity_coupon_application layout: an included
 * header, a BottomNavigationView, an inner ConstraintLayout, a plain divider View, two
 * RecyclerViews and a SwipeRefreshLayout. inflate inflates the layout and hands its root to bind.
 * bind checks seven ids in a fixed order and calls the private constructor only when all are
 * found. If one is absent, it throws with the name of the first id that failed. The nested header
 * binding is built as soon as its view is found, midway through these checks.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityCouponApplicationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds an ApplicationHeaderBinding built from the view under applicationHeader, not the view
     * itself.
     */
    @NonNull
    public final ApplicationHeaderBinding applicationHeader;

    @NonNull
    public final BottomNavigationView bnv;

    /**
     * An inner ConstraintLayout found by id, separate from the root ConstraintLayout that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clProcess;

    /**
     * Kept as a plain View, so bind applies no cast and any view class under ln_divider_line is
     * accepted.
     */
    @NonNull
    public final View lnDividerLine;

    @NonNull
    public final RecyclerView rvComplements;

    @NonNull
    public final RecyclerView rvProcesses;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private ActivityCouponApplicationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ApplicationHeaderBinding applicationHeader, @NonNull BottomNavigationView bnv,
            @NonNull ConstraintLayout clProcess, @NonNull View lnDividerLine,
            @NonNull RecyclerView rvComplements, @NonNull RecyclerView rvProcesses,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.applicationHeader = applicationHeader;
        this.bnv = bnv;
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

    @NonNull
    public static ActivityCouponApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_coupon_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponApplicationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header is the first of seven lookups, so its absence is reported before any
            // other.
            id = R.id.applicationHeader;
            View applicationHeader = ViewBindings.findChildViewById(rootView, id);
            if (applicationHeader == null) {
                break missingId;
            }
            // The header binding is built before bnv is checked, so its own bind runs even if a
            // later lookup here fails.
            ApplicationHeaderBinding binding_applicationHeader = ApplicationHeaderBinding.bind(applicationHeader);

            id = R.id.bnv;
            BottomNavigationView bnv = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bnv == null) {
                break missingId;
            }

            id = R.id.cl_process;
            ConstraintLayout clProcess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clProcess == null) {
                break missingId;
            }

            id = R.id.ln_divider_line;
            // No cast here, unlike the other lookups, so this step can fail only by returning
            // null.
            View lnDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (lnDividerLine == null) {
                break missingId;
            }

            // rv_complements and rv_processes are separate ids checked in this order, so if both
            // are absent only rv_complements is named.
            id = R.id.rv_complements;
            RecyclerView rvComplements = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvComplements == null) {
                break missingId;
            }

            id = R.id.rv_processes;
            RecyclerView rvProcesses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProcesses == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The two RecyclerViews share a
            // type, so swapping them would compile but bind each list to the wrong field.
            return new ActivityCouponApplicationBinding((ConstraintLayout) rootView,
                    binding_applicationHeader, bnv, clProcess, lnDividerLine, rvComplements,
                    rvProcesses, swipeRefresh);
        }
        // id holds whichever of the seven lookups broke out, for example the one ending in id/bnv
        // when only the navigation view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
