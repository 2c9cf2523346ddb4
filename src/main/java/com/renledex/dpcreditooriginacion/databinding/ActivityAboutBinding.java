/*
 * Wraps the inflated about-screen layout in typed references to its toolbar, two images and three
 * text views. Callers either use an inflate overload, which hands the new view to bind, or call
 * bind on a view they already have. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup finds its view. The constructor is private, so bind is
 * the only path that creates instances, and getRoot returns the layout's top ConstraintLayout for
 * use as the screen's content.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityAboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Binding for the included toolbar layout, made by ToolbarBinding.bind from the child found
     * under common_toolbar.
     */
    public final ToolbarBinding commonToolbar;
    public final AppCompatImageView ivLogo;
    public final ShapeableImageView ivS2next;
    public final MaterialTextView tvCopyright;
    public final MaterialTextView tvPrivacity;
    public final MaterialTextView tvVersion;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private ActivityAboutBinding(ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, AppCompatImageView appCompatImageView, ShapeableImageView shapeableimageview, MaterialTextView materialtextview, MaterialTextView materialtextview1, MaterialTextView materialtextview2) {
        rootView = constraintLayout;
        commonToolbar = toolbarBinding;
        ivLogo = appCompatImageView;
        ivS2next = shapeableimageview;
        tvCopyright = materialtextview;
        tvPrivacity = materialtextview1;
        tvVersion = materialtextview2;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutinflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutinflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag) {
        // attachToRoot is false even when flag is true, so the parent only supplies layout params
        // during inflation and the addView below does the attaching; a true flag needs a non-null
        // viewgroup.
        View view = layoutinflater.inflate(R.layout.activity_about, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityAboutBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the id of the view being looked up, for the error message
        int i = R.id.common_toolbar;
        // Lookups run in field order, and the first null skips the rest and falls through to the
        // throw, so a layout missing several views reports only the first of them.
        View view1 = ViewBindings.findChildViewById(view, R.id.common_toolbar);
        if (view1 != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(view1);
            i = R.id.iv_logo;
            AppCompatImageView appCompatImageView = (AppCompatImageView)
                    ViewBindings.findChildViewById(view, R.id.iv_logo);
            if (appCompatImageView != null) {
                i = R.id.iv_s2next;
                ShapeableImageView shapeableimageview = (ShapeableImageView)
                        ViewBindings.findChildViewById(view, R.id.iv_s2next);
                if (shapeableimageview != null) {
                    i = R.id.tv_copyright;
                    MaterialTextView materialtextview = (MaterialTextView)
                            ViewBindings.findChildViewById(view, R.id.tv_copyright);
                    if (materialtextview != null) {
                        i = R.id.tv_privacity;
                        MaterialTextView materialtextview1 = (MaterialTextView)
                                ViewBindings.findChildViewById(view, R.id.tv_privacity);
                        if (materialtextview1 != null) {
                            i = R.id.tv_version;
                            MaterialTextView materialtextview2 = (MaterialTextView)
                                    ViewBindings.findChildViewById(view, R.id.tv_version);
                            if (materialtextview2 != null) {
                                // The root cast requires the layout's top element to be a
                                // ConstraintLayout; any other type throws ClassCastException
                                // instead of the missing-view error.
                                return new ActivityAboutBinding((ConstraintLayout) view, toolbarBinding, appCompatImageView, shapeableimageview,
                                        materialtextview, materialtextview1, materialtextview2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still holding that view's id: if
        // iv_logo is missing, i was set to R.id.iv_logo just before the lookup, and that name ends
        // up in the message.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
