/*
 * Holds typed references to the views of the activity_change_password layout: three
 * TextInputEditText fields, three TextInputLayout fields, two Guidelines, two MaterialTextViews, a
 * button and an included toolbar. inflate inflates the layout and then runs bind on its root. bind
 * looks up twelve ids one after another, turns the toolbar view into a nested ToolbarBinding, and
 * calls the private constructor only when all of them resolved. If any lookup returns null, bind
 * stops there and throws naming that id, so later ids are never checked. The instance exposes the
 * widgets as final fields, and getRoot returns the ConstraintLayout for the activity to use.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnChangingPassword;

    @NonNull
    public final ToolbarBinding commonToolbar;

    /**
     * Guidelines are layout helpers, yet they still have ids, so bind requires them like any other
     * view.
     */
    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    /**
     * The three TextInputEditText fields and the three TextInputLayout fields are separate
     * lookups; bind checks all three edit texts before any of the layouts.
     */
    @NonNull
    public final TextInputEditText tietConfirmPassword;

    @NonNull
    public final TextInputEditText tietNewPassword;

    @NonNull
    public final TextInputEditText tietPassword;

    @NonNull
    public final TextInputLayout tilConfirmPassword;

    @NonNull
    public final TextInputLayout tilNewPassword;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final MaterialTextView tvPasswordInfo;

    @NonNull
    public final MaterialTextView tvText;

    /**
     * Private, so every instance comes from bind and every field is non-null, as the annotations
     * state.
     */
    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnChangingPassword, @NonNull ToolbarBinding commonToolbar,
            @NonNull Guideline glLeft, @NonNull Guideline glRight,
            @NonNull TextInputEditText tietConfirmPassword, @NonNull TextInputEditText tietNewPassword,
            @NonNull TextInputEditText tietPassword, @NonNull TextInputLayout tilConfirmPassword,
            @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilPassword,
            @NonNull MaterialTextView tvPasswordInfo, @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.btnChangingPassword = btnChangingPassword;
        this.commonToolbar = commonToolbar;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.tietConfirmPassword = tietConfirmPassword;
        this.tietNewPassword = tietNewPassword;
        this.tietPassword = tietPassword;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilPassword = tilPassword;
        this.tvPasswordInfo = tvPasswordInfo;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself; with true it would
        // return parent, and bind's ConstraintLayout cast would then apply to the wrong view.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the error: if til_password alone is absent, nine lookups succeed,
            // the tenth breaks, and the message names til_password. If both gl_left and tv_text
            // are absent, only gl_left is reported.
            id = R.id.btn_changing_password;
            MaterialButton btnChangingPassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChangingPassword == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining ten
            // lookups run.
            ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

            id = R.id.gl_left;
            Guideline glLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            Guideline glRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.tiet_confirm_password;
            // A view of another class under tiet_confirm_password throws ClassCastException here
            // rather than taking the named-id path.
            TextInputEditText tietConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tietConfirmPassword == null) {
                break missingId;
            }

            id = R.id.tiet_new_password;
            TextInputEditText tietNewPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tietNewPassword == null) {
                break missingId;
            }

            id = R.id.tiet_password;
            TextInputEditText tietPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tietPassword == null) {
                break missingId;
            }

            id = R.id.til_confirm_password;
            TextInputLayout tilConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmPassword == null) {
                break missingId;
            }

            id = R.id.til_new_password;
            TextInputLayout tilNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilNewPassword == null) {
                break missingId;
            }

            id = R.id.til_password;
            TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tv_password_info;
            MaterialTextView tvPasswordInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordInfo == null) {
                break missingId;
            }

            // tv_text is the last of twelve checks, so reaching the constructor means all twelve
            // lookups returned views.
            id = R.id.tv_text;
            MaterialTextView tvText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. Several
            // parameters share a type, so a swap would still compile.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangingPassword,
                    binding_commonToolbar, glLeft, glRight, tietConfirmPassword, tietNewPassword,
                    tietPassword, tilConfirmPassword, tilNewPassword, tilPassword, tvPasswordInfo,
                    tvText);
        }
        // Reached only by a break, and id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
