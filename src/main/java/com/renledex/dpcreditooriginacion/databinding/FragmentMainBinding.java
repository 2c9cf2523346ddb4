/*
 * Gives typed access to the views of the fragment_main layout. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which resolves each of the twenty-three child views by id and hands them, with the
 * root, to the private constructor. Once built, the object holds no changing state, because every
 * field is final and set only by that constructor. If any required child is absent, bind throws
 * instead of returning a partly filled object.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Instances come only
 * from bind, since the constructor is private.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same view that was passed to bind, cast
     * to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Each public view field below is non-null once the object exists, because bind builds the
     * object only after every lookup has succeeded.
     */
    @NonNull
    public final CircleImageView civPhoto;
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final CardView cvRequest;
    @NonNull
    public final CardView cvUserInfo;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivCancelled;
    @NonNull
    public final ImageView ivFinished;
    @NonNull
    public final ImageView ivLogoDown;
    @NonNull
    public final ImageView ivProcessing;
    @NonNull
    public final ImageView ivRejected;
    /**
     * Looked up by the camelCase id swipeRefresh, unlike the snake_case ids of its siblings.
     * Renaming that id in the layout changes the R.id constant that bind refers to.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvCancelledApplications;
    @NonNull
    public final TextView tvFinishedApplications;
    @NonNull
    public final TextView tvProcessingApplications;
    @NonNull
    public final TextView tvRejectedApplications;
    @NonNull
    public final TextView tvTextApplication;
    @NonNull
    public final TextView tvTextCancelled;
    @NonNull
    public final TextView tvTextFinished;
    @NonNull
    public final TextView tvTextProcess;
    @NonNull
    public final TextView tvTextRejected;
    @NonNull
    public final TextView tvTextWelcome;
    @NonNull
    public final TextView tvUsername;
    /**
     * Declared as a plain View, so the lookup accepts any view class that carries the v_line id.
     */
    @NonNull
    public final View vLine;

    /**
     * Only stores its arguments and runs no checks, so it relies on bind having already rejected
     * missing views. Many arguments share a type, so swapping two TextViews in the call from bind
     * would compile but misassign fields.
     */
    private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civPhoto,
            @NonNull ConstraintLayout clCard, @NonNull CardView cvRequest,
            @NonNull CardView cvUserInfo, @NonNull ImageView ivAdd, @NonNull ImageView ivCancelled,
            @NonNull ImageView ivFinished, @NonNull ImageView ivLogoDown,
            @NonNull ImageView ivProcessing, @NonNull ImageView ivRejected,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCancelledApplications,
            @NonNull TextView tvFinishedApplications, @NonNull TextView tvProcessingApplications,
            @NonNull TextView tvRejectedApplications, @NonNull TextView tvTextApplication,
            @NonNull TextView tvTextCancelled, @NonNull TextView tvTextFinished,
            @NonNull TextView tvTextProcess, @NonNull TextView tvTextRejected,
            @NonNull TextView tvTextWelcome, @NonNull TextView tvUsername, @NonNull View vLine) {
        this.rootView = rootView;
        this.civPhoto = civPhoto;
        this.clCard = clCard;
        this.cvRequest = cvRequest;
        this.cvUserInfo = cvUserInfo;
        this.ivAdd = ivAdd;
        this.ivCancelled = ivCancelled;
        this.ivFinished = ivFinished;
        this.ivLogoDown = ivLogoDown;
        this.ivProcessing = ivProcessing;
        this.ivRejected = ivRejected;
        this.swipeRefresh = swipeRefresh;
        this.tvCancelledApplications = tvCancelledApplications;
        this.tvFinishedApplications = tvFinishedApplications;
        this.tvProcessingApplications = tvProcessingApplications;
        this.tvRejectedApplications = tvRejectedApplications;
        this.tvTextApplication = tvTextApplication;
        this.tvTextCancelled = tvTextCancelled;
        this.tvTextFinished = tvTextFinished;
        this.tvTextProcess = tvTextProcess;
        this.tvTextRejected = tvTextRejected;
        this.tvTextWelcome = tvTextWelcome;
        this.tvUsername = tvUsername;
        this.vLine = vLine;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the layout's root without
     * a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root's layout attributes are not turned into layout
     * params, because there is no parent to build them from.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params that fit it, even when the view is
     * not attached. When attachToParent is true, the parent must be non-null because it is used
     * directly for addView.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below. This way the root handed to bind is
        // the inflated layout itself and not the parent, which LayoutInflater returns when it is
        // asked to attach.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, including one inflated elsewhere. The view passed in must be a
     * FrameLayout and must hold all twenty-three required children.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is reported in the exception below.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported when several are missing. For
            // example, if both cl_card and v_line are absent, civ_photo is found, the check on
            // cl_card breaks out first, and only cl_card is named.
            id = R.id.civ_photo;
            // The generic return type of findChildViewById is inferred from the local variable. A
            // child that has the right id but a different class therefore fails here with a
            // ClassCastException rather than yielding null.
            CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
            if (civPhoto == null) {
                break missingId;
            }

            id = R.id.cl_card;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.cv_request;
            CardView cvRequest = ViewBindings.findChildViewById(rootView, id);
            if (cvRequest == null) {
                break missingId;
            }

            id = R.id.cv_user_info;
            CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvUserInfo == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_cancelled;
            ImageView ivCancelled = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelled == null) {
                break missingId;
            }

            id = R.id.iv_finished;
            ImageView ivFinished = ViewBindings.findChildViewById(rootView, id);
            if (ivFinished == null) {
                break missingId;
            }

            id = R.id.iv_logo_down;
            ImageView ivLogoDown = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoDown == null) {
                break missingId;
            }

            id = R.id.iv_processing;
            ImageView ivProcessing = ViewBindings.findChildViewById(rootView, id);
            if (ivProcessing == null) {
                break missingId;
            }

            id = R.id.iv_rejected;
            ImageView ivRejected = ViewBindings.findChildViewById(rootView, id);
            if (ivRejected == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_cancelled_applications;
            TextView tvCancelledApplications = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelledApplications == null) {
                break missingId;
            }

            id = R.id.tv_finished_applications;
            TextView tvFinishedApplications = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishedApplications == null) {
                break missingId;
            }

            id = R.id.tv_processing_applications;
            TextView tvProcessingApplications = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingApplications == null) {
                break missingId;
            }

            id = R.id.tv_rejected_applications;
            TextView tvRejectedApplications = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectedApplications == null) {
                break missingId;
            }

            id = R.id.tv_text_application;
            TextView tvTextApplication = ViewBindings.findChildViewById(rootView, id);
            if (tvTextApplication == null) {
                break missingId;
            }

            id = R.id.tv_text_cancelled;
            TextView tvTextCancelled = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCancelled == null) {
                break missingId;
            }

            id = R.id.tv_text_finished;
            TextView tvTextFinished = ViewBindings.findChildViewById(rootView, id);
            if (tvTextFinished == null) {
                break missingId;
            }

            id = R.id.tv_text_process;
            TextView tvTextProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvTextProcess == null) {
                break missingId;
            }

            id = R.id.tv_text_rejected;
            TextView tvTextRejected = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRejected == null) {
                break missingId;
            }

            id = R.id.tv_text_welcome;
            TextView tvTextWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvTextWelcome == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The cast throws a
            // ClassCastException if the root is not a FrameLayout.
            return new FragmentMainBinding((FrameLayout) rootView, civPhoto, clCard, cvRequest,
                    cvUserInfo, ivAdd, ivCancelled, ivFinished, ivLogoDown, ivProcessing, ivRejected,
                    swipeRefresh, tvCancelledApplications, tvFinishedApplications,
                    tvProcessingApplications, tvRejectedApplications, tvTextApplication,
                    tvTextCancelled, tvTextFinished, tvTextProcess, tvTextRejected, tvTextWelcome,
                    tvUsername, vLine);
        }
        // At this point id still holds the constant of the failed lookup. getResourceName expands
        // it, so a missing cl_card reads as com.renledex.dpcreditooriginacion:id/cl_card in the
        // message. This String does not clash with the block label of the same name, because
        // labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
