/*
 * Holds typed references to the views of the activity_application_files_view layout: a button, an
 * included toolbar, a PhotoView and a PDFView. Both the image view and the PDF view are required,
 * and nothing here chooses which one is shown. inflate inflates the layout and delegates to bind.
 * bind checks four ids in order and either builds the instance or throws for the first absent one.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityApplicationFilesViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCorrect;

    @NonNull
    public final ToolbarBinding commonToolbar;

    @NonNull
    public final PhotoView ivViewImage;

    /**
     * Typed as the PDF library's PDFView, so a view of another class under iv_view_pdf fails the
     * cast in bind.
     */
    @NonNull
    public final PDFView ivViewPdf;

    private ActivityApplicationFilesViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCorrect, @NonNull ToolbarBinding commonToolbar,
            @NonNull PhotoView ivViewImage, @NonNull PDFView ivViewPdf) {
        this.rootView = rootView;
        this.btnCorrect = btnCorrect;
        this.commonToolbar = commonToolbar;
        this.ivViewImage = ivViewImage;
        this.ivViewPdf = ivViewPdf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplicationFilesViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root is inflated without
        // layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplicationFilesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_application_files_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplicationFilesViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_correct;
            // A view of the wrong type under btn_correct throws ClassCastException here instead of
            // breaking out, so only an absent view produces the named-id error.
            MaterialButton btnCorrect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCorrect == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The toolbar is resolved as its own binding right after it is found, before the image
            // and PDF lookups run.
            ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

            id = R.id.iv_view_image;
            PhotoView ivViewImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (ivViewImage == null) {
                break missingId;
            }

            id = R.id.iv_view_pdf;
            PDFView ivViewPdf = (PDFView) ViewBindings.findChildViewById(rootView, id);
            if (ivViewPdf == null) {
                break missingId;
            }

            // The cast of rootView runs only after all four lookups succeed. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException.
            return new ActivityApplicationFilesViewBinding((ConstraintLayout) rootView, btnCorrect,
                    binding_commonToolbar, ivViewImage, ivViewPdf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
