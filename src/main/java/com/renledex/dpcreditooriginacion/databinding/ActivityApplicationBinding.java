/*
 * Binds the application screen layout: an included header, bottom navigation, a process container,
 * a divider, two recycler lists and a swipe-to-refresh wrapper, each exposed as a public final
 * field. inflate loads R.layout.activity_application and passes the result to bind. bind finds
 * each child by id and checks that it is present, and only then calls the private constructor.
 * getRoot hands back the top ConstraintLayout. A missing child ends bind with a
 * NullPointerException naming that child, so no field is ever left null.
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

public final class ActivityApplicationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ApplicationHeaderBinding applicationHeader;
    @NonNull
    public final BottomNavigationView bnv;
    @NonNull
    public final ConstraintLayout clProcess;
    /**
     * Held as a plain View because the ln_divider_line lookup has no cast, so any view type
     * satisfies it.
     */
    @NonNull
    public final View lnDividerLine;
    @NonNull
    public final RecyclerView rvComplements;
    @NonNull
    public final RecyclerView rvProcesses;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private ActivityApplicationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ApplicationHeaderBinding applicationHeaderBinding, @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        rootView = constraintLayout;
        applicationHeader = applicationHeaderBinding;
        bnv = bottomNavigationView;
        clProcess = constraintLayout2;
        lnDividerLine = view;
        // rvComplements and rvProcesses are two separate lists; which id feeds which field depends
        // only on the argument order in bind, where rv_complements comes before rv_processes.
        rvComplements = recyclerView;
        rvProcesses = recyclerView2;
        swipeRefresh = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with false and then attaching through addView lets the method bind the
        // inflated view itself rather than the parent that LayoutInflater returns when
        // attachToRoot is true; a true z with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_application, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityApplicationBinding bind(@NonNull View view) {
        String str;
        // Each step sets i before its lookup, so if swipeRefresh is absent, i equals
        // R.id.swipeRefresh when control leaves the nested checks.
        int i = R.id.applicationHeader;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.applicationHeader);
        if (findChildViewById != null) {
            ApplicationHeaderBinding bind = ApplicationHeaderBinding.bind(findChildViewById);
            i = R.id.bnv;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bnv);
            if (bottomNavigationView != null) {
                i = R.id.cl_process;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_process);
                if (constraintLayout != null) {
                    i = R.id.ln_divider_line;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.ln_divider_line);
                    if (findChildViewById2 != null) {
                        i = R.id.rv_complements;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_complements);
                        if (recyclerView != null) {
                            i = R.id.rv_processes;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_processes);
                            if (recyclerView2 != null) {
                                i = R.id.swipeRefresh;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                if (swipeRefreshLayout != null) {
                                    // The arguments follow the constructor's parameter order;
                                    // constraintLayout here is the cl_process child, while the
                                    // root is the cast view itself.
                                    return new ActivityApplicationBinding((ConstraintLayout) view, bind, bottomNavigationView, constraintLayout, findChildViewById2, recyclerView, recyclerView2, swipeRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, for example
        // "com.renledex.dpcreditooriginacion:id/bnv", which the thrown NullPointerException carries.
        str = view.getResources().getResourceName(i);
        // Control gets here only through a failed lookup, because every fully successful path
        // returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
