/*
 * Gives code typed access to the views of the activity_profiling_quest layout: an auto-complete
 * field, a send button, a fields container, a toolbar, a refresh container, five text inputs with
 * their six input layouts, and two text labels. inflate builds the tree from the layout resource
 * and passes its root to bind, and bind can also be called alone on a tree made elsewhere. bind
 * checks the ids one after another and, once all are present, hands them to the private
 * constructor, which just stores them. A missing view stops the sequence and turns into an
 * exception that names that view's id, so callers never receive a binding with null fields.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

/**
 * Every public field is final and assigned exactly once in the constructor, so the references stay
 * fixed for the life of the object.
 */
public final class ActivityProfilingQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialAutoCompleteTextView, so the layout element under actv_has_credit_experience
   * has to be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvHasCreditExperience;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout clFields;

  /**
   * A nested binding rather than a view; the toolbar's own widgets are read through
   * commonToolbar's fields, not through this class.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputEditText tietCompaniesYouHaveExperience;

  @NonNull
  public final TextInputEditText tietCreditLimit;

  @NonNull
  public final TextInputEditText tietExperienceTimeMonths;

  @NonNull
  public final TextInputEditText tietExperienceTimeYears;

  @NonNull
  public final TextInputEditText tietStatementsDueBalance;

  @NonNull
  public final TextInputLayout tilCompaniesYouHaveExperience;

  @NonNull
  public final TextInputLayout tilCreditLimit;

  @NonNull
  public final TextInputLayout tilExperienceTimeMonths;

  @NonNull
  public final TextInputLayout tilExperienceTimeYears;

  @NonNull
  public final TextInputLayout tilHasCreditExperience;

  @NonNull
  public final TextInputLayout tilStatementsDueBalance;

  /**
   * Both label fields are MaterialTextView, so the layout must use that class or a subclass for
   * these ids.
   */
  @NonNull
  public final MaterialTextView tvTextCompaniesYouHaveExperience;

  @NonNull
  public final MaterialTextView tvTextTimeExperience;

  /**
   * Does no validation of its own; bind has already confirmed every argument is present, which is
   * why construction is limited to bind.
   */
  private ActivityProfilingQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvHasCreditExperience,
      @NonNull MaterialButton btnSend, @NonNull ConstraintLayout clFields,
      @NonNull ToolbarBinding commonToolbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputEditText tietCompaniesYouHaveExperience,
      @NonNull TextInputEditText tietCreditLimit,
      @NonNull TextInputEditText tietExperienceTimeMonths,
      @NonNull TextInputEditText tietExperienceTimeYears,
      @NonNull TextInputEditText tietStatementsDueBalance,
      @NonNull TextInputLayout tilCompaniesYouHaveExperience,
      @NonNull TextInputLayout tilCreditLimit, @NonNull TextInputLayout tilExperienceTimeMonths,
      @NonNull TextInputLayout tilExperienceTimeYears,
      @NonNull TextInputLayout tilHasCreditExperience,
      @NonNull TextInputLayout tilStatementsDueBalance,
      @NonNull MaterialTextView tvTextCompaniesYouHaveExperience,
      @NonNull MaterialTextView tvTextTimeExperience) {
    this.rootView = rootView;
    this.actvHasCreditExperience = actvHasCreditExperience;
    this.btnSend = btnSend;
    this.clFields = clFields;
    this.commonToolbar = commonToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tietCompaniesYouHaveExperience = tietCompaniesYouHaveExperience;
    this.tietCreditLimit = tietCreditLimit;
    this.tietExperienceTimeMonths = tietExperienceTimeMonths;
    this.tietExperienceTimeYears = tietExperienceTimeYears;
    this.tietStatementsDueBalance = tietStatementsDueBalance;
    this.tilCompaniesYouHaveExperience = tilCompaniesYouHaveExperience;
    this.tilCreditLimit = tilCreditLimit;
    this.tilExperienceTimeMonths = tilExperienceTimeMonths;
    this.tilExperienceTimeYears = tilExperienceTimeYears;
    this.tilHasCreditExperience = tilHasCreditExperience;
    this.tilStatementsDueBalance = tilStatementsDueBalance;
    this.tvTextCompaniesYouHaveExperience = tvTextCompaniesYouHaveExperience;
    this.tvTextTimeExperience = tvTextTimeExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilingQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilingQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below. Passing parent still lets the root's
    // layout params be made for it, while the returned root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_profiling_quest, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view raises the exception with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Works for any tree whose root is a ConstraintLayout holding each required id. Lookups are by
   * id, not by child position, so rearranging views in the layout does not change the result.
   */
  @NonNull
  public static ActivityProfilingQuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup and the first null leaves the block, the exception
    // reports only the earliest missing id. If actv_has_credit_experience and
    // tv_text_time_experience are both absent, the message names only actv_has_credit_experience.
    missingId: {
      id = R.id.actv_has_credit_experience;
      // The found view is cast to the declared type at assignment, so a view of a different class
      // under this id throws ClassCastException rather than taking the missing-view path.
      MaterialAutoCompleteTextView actvHasCreditExperience = ViewBindings.findChildViewById(rootView, id);
      if (actvHasCreditExperience == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_fields;
      ConstraintLayout clFields = ViewBindings.findChildViewById(rootView, id);
      if (clFields == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Found as a plain View first, because only its presence is checked here; wrapping it waits
      // until after the null check.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so it works on the toolbar before
      // any later field is checked.
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tiet_companies_you_have_experience;
      TextInputEditText tietCompaniesYouHaveExperience = ViewBindings.findChildViewById(rootView, id);
      if (tietCompaniesYouHaveExperience == null) {
        break missingId;
      }

      id = R.id.tiet_credit_limit;
      TextInputEditText tietCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tietCreditLimit == null) {
        break missingId;
      }

      id = R.id.tiet_experience_time_months;
      TextInputEditText tietExperienceTimeMonths = ViewBindings.findChildViewById(rootView, id);
      if (tietExperienceTimeMonths == null) {
        break missingId;
      }

      id = R.id.tiet_experience_time_years;
      TextInputEditText tietExperienceTimeYears = ViewBindings.findChildViewById(rootView, id);
      if (tietExperienceTimeYears == null) {
        break missingId;
      }

      id = R.id.tiet_statements_due_balance;
      TextInputEditText tietStatementsDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (tietStatementsDueBalance == null) {
        break missingId;
      }

      id = R.id.til_companies_you_have_experience;
      TextInputLayout tilCompaniesYouHaveExperience = ViewBindings.findChildViewById(rootView, id);
      if (tilCompaniesYouHaveExperience == null) {
        break missingId;
      }

      id = R.id.til_credit_limit;
      TextInputLayout tilCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tilCreditLimit == null) {
        break missingId;
      }

      id = R.id.til_experience_time_months;
      TextInputLayout tilExperienceTimeMonths = ViewBindings.findChildViewById(rootView, id);
      if (tilExperienceTimeMonths == null) {
        break missingId;
      }

      id = R.id.til_experience_time_years;
      TextInputLayout tilExperienceTimeYears = ViewBindings.findChildViewById(rootView, id);
      if (tilExperienceTimeYears == null) {
        break missingId;
      }

      id = R.id.til_has_credit_experience;
      TextInputLayout tilHasCreditExperience = ViewBindings.findChildViewById(rootView, id);
      if (tilHasCreditExperience == null) {
        break missingId;
      }

      id = R.id.til_statements_due_balance;
      TextInputLayout tilStatementsDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (tilStatementsDueBalance == null) {
        break missingId;
      }

      id = R.id.tv_text_companies_you_have_experience;
      MaterialTextView tvTextCompaniesYouHaveExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCompaniesYouHaveExperience == null) {
        break missingId;
      }

      id = R.id.tv_text_time_experience;
      MaterialTextView tvTextTimeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTimeExperience == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root class throws
      // ClassCastException, after every lookup has already passed.
      return new ActivityProfilingQuestBinding((ConstraintLayout) rootView,
          actvHasCreditExperience, btnSend, clFields, binding_commonToolbar, swipeRefresh,
          tietCompaniesYouHaveExperience, tietCreditLimit, tietExperienceTimeMonths,
          tietExperienceTimeYears, tietStatementsDueBalance, tilCompaniesYouHaveExperience,
          tilCreditLimit, tilExperienceTimeMonths, tilExperienceTimeYears, tilHasCreditExperience,
          tilStatementsDueBalance, tvTextCompaniesYouHaveExperience, tvTextTimeExperience);
    }
    // Reached only through a break. For example, a missing toolbar yields "Missing required view
    // with ID: com.renledex.dpcreditooriginacion:id/common_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
