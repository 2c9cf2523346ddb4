/*
 * Binds the fragment_profiling layout. Its root must be a FrameLayout holding a
 * BottomNavigationView, a RecyclerView and a SwipeRefreshLayout under the ids bnv, rv and
 * swipeRefresh. Both inflate methods end in bind, which looks up the three children in that order.
 * It then either builds the binding or throws, naming the first id it could not find. All fields
 * are final and set once by the private constructor.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renledex.dpcreditooriginacion.R;

public final class FragmentProfilingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BottomNavigationView bnv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentProfilingBinding(@NonNull FrameLayout rootView,
            @NonNull BottomNavigationView bnv, @NonNull RecyclerView rv,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.bnv = bnv;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment.
     */
    @NonNull
    public static FragmentProfilingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfilingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root and not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_profiling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfilingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is reported in the exception below.
        int id;
        missingId: {
            // With bnv present but rv missing, the break happens at rv and the message names that
            // id; swipeRefresh is then never looked up.
            id = R.id.bnv;
            BottomNavigationView bnv = ViewBindings.findChildViewById(rootView, id);
            if (bnv == null) {
                break missingId;
            }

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

            // The cast to FrameLayout throws a ClassCastException for any other root type.
            return new FragmentProfilingBinding((FrameLayout) rootView, bnv, rv, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
