/*
 * Turns the inflated transactional profile layout into typed references: inflate builds the tree
 * from R.layout.activity_transactional_profile, bind looks up sixty-six required children by id,
 * and the private constructor stores them in final fields. Fields, constructor parameters, lookups
 * and the final argument list all follow one alphabetical order by field name, and that order also
 * decides which id the failure message names when several are absent. The included toolbar is
 * found as a plain view and wrapped through ToolbarBinding.bind before the constructor runs.
 * Nothing is kept between calls, so each bind repeats every lookup and returns a new object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

/**
 * Binding for activity_transactional_profile, the form of TransactionalProfileActivity. The
 * included toolbar is kept as its own binding.
 * Every field is non-null once bind returns.
 */
public final class ActivityTransactionalProfileBinding implements ViewBinding {
  /**
   * The root as cast in bind; only getRoot hands it out, and every lookup in bind searches beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of twenty-six MaterialAutoCompleteTextView fields. The constructor takes them by
   * position, and they all share one type, so swapping two arguments in bind still compiles and
   * silently puts one view into the other's field.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvBankTransfer;

  @NonNull
  public final MaterialAutoCompleteTextView actvCardPayments;

  @NonNull
  public final MaterialAutoCompleteTextView actvCashPayments;

  @NonNull
  public final MaterialAutoCompleteTextView actvCheckPayments;

  @NonNull
  public final MaterialAutoCompleteTextView actvCurrency;

  @NonNull
  public final MaterialAutoCompleteTextView actvDestinationResource;

  @NonNull
  public final MaterialAutoCompleteTextView actvEconomicActivity;

  @NonNull
  public final MaterialAutoCompleteTextView actvFamilyCountry;

  @NonNull
  public final MaterialAutoCompleteTextView actvFamilyCountryPosition;

  /**
   * actvGender and actvGenderSource come from different ids, actv_gender and actv_gender_source,
   * so each is its own view; the same split holds for the other Source-suffixed fields below.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvGender;

  @NonNull
  public final MaterialAutoCompleteTextView actvGenderSource;

  /**
   * Bound apart from clIsPepFamily and tilIsPepFamily; bind checks each of the three ids only for
   * presence and type, not for how they nest in the layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvIsPepFamily;

  @NonNull
  public final MaterialAutoCompleteTextView actvIsPersonPep;

  /**
   * actvNationality and actvNationalitySource are separate views, and bind copies nothing from one
   * field to another.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvNationality;

  @NonNull
  public final MaterialAutoCompleteTextView actvNationalitySource;

  @NonNull
  public final MaterialAutoCompleteTextView actvOperationType;

  @NonNull
  public final MaterialAutoCompleteTextView actvOriginResource;

  @NonNull
  public final MaterialAutoCompleteTextView actvPepCountry;

  @NonNull
  public final MaterialAutoCompleteTextView actvPosition;

  @NonNull
  public final MaterialAutoCompleteTextView actvPositionPepFamily;

  @NonNull
  public final MaterialAutoCompleteTextView actvRelationship;

  @NonNull
  public final MaterialAutoCompleteTextView actvResourceCountry;

  @NonNull
  public final MaterialAutoCompleteTextView actvResourceSource;

  /**
   * Like every MaterialAutoCompleteTextView here, it is stored with no adapter or list of choices
   * set; bind only finds it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvState;

  @NonNull
  public final MaterialAutoCompleteTextView actvStateSource;

  /**
   * Last field of this type. The four lists (fields, parameters, lookups, arguments) keep one
   * order, and a field added to one must take the same place in all four.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvTransactionalFrequency;

  /**
   * Typed MaterialButton, so the view under btn_save must be of that class or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final MaterialButton btnSave;

  /**
   * The six ConstraintLayout fields are containers beneath the root, distinct from rootView
   * although they share its type.
   */
  @NonNull
  public final ConstraintLayout clDesignPepFamily;

  /**
   * Shares its name stem with ivDesignPersonPep, clIsPersonPep, tilIsPersonPep and
   * actvIsPersonPep; the binding keeps all five as unrelated fields.
   */
  @NonNull
  public final ConstraintLayout clDesignPersonPep;

  @NonNull
  public final ConstraintLayout clDesignSource;

  @NonNull
  public final ConstraintLayout clIsPepFamily;

  @NonNull
  public final ConstraintLayout clIsPersonPep;

  @NonNull
  public final ConstraintLayout clResourceSource;

  /**
   * Holds the included toolbar's own binding, not a View, so the toolbar's child views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  /**
   * Three ShapeableImageView fields; bind sets no image on them and only stores what the layout
   * inflated.
   */
  @NonNull
  public final ShapeableImageView ivDesignPepFamily;

  @NonNull
  public final ShapeableImageView ivDesignPersonPep;

  @NonNull
  public final ShapeableImageView ivDesignSource;

  /**
   * First of twenty-four TextInputEditText fields; several come in pairs with a Source-suffixed
   * twin, such as tietCurp and tietCurpSource, each under its own id.
   */
  @NonNull
  public final TextInputEditText tietAverageMonthlyOperations;

  /**
   * The binding applies no date format or input type to this field; it only finds and stores it.
   */
  @NonNull
  public final TextInputEditText tietBirthdate;

  @NonNull
  public final TextInputEditText tietBirthdateSource;

  @NonNull
  public final TextInputEditText tietCashEstimatedMonthlyAmount;

  @NonNull
  public final TextInputEditText tietCashReason;

  @NonNull
  public final TextInputEditText tietCurp;

  @NonNull
  public final TextInputEditText tietCurpSource;

  /**
   * Separate from actvEconomicActivity; the binding keeps no link between a choice made there and
   * the text typed here.
   */
  @NonNull
  public final TextInputEditText tietEconomicActivityDescription;

  /**
   * bind neither compares nor orders tietStartDate and tietEndDate, and the same holds for the
   * PepFamily pair.
   */
  @NonNull
  public final TextInputEditText tietEndDate;

  @NonNull
  public final TextInputEditText tietEndDatePepFamily;

  @NonNull
  public final TextInputEditText tietLastName;

  @NonNull
  public final TextInputEditText tietLastNameSource;

  @NonNull
  public final TextInputEditText tietMaximumMonthlyAmount;

  @NonNull
  public final TextInputEditText tietMiddleName;

  @NonNull
  public final TextInputEditText tietMiddleNameSource;

  /**
   * Stored as a text field only; the binding does no numeric parsing of this or the other amount
   * fields.
   */
  @NonNull
  public final TextInputEditText tietMonthlyIncome;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputEditText tietNameSource;

  @NonNull
  public final TextInputEditText tietRfc;

  @NonNull
  public final TextInputEditText tietRfcSource;

  @NonNull
  public final TextInputEditText tietSecondLastName;

  @NonNull
  public final TextInputEditText tietSecondLastNameSource;

  @NonNull
  public final TextInputEditText tietStartDate;

  @NonNull
  public final TextInputEditText tietStartDatePepFamily;

  /**
   * TextInputLayout fields, kept beside tietCashEstimatedMonthlyAmount and tietCashReason as
   * separate objects under separate ids.
   */
  @NonNull
  public final TextInputLayout tilCashEstimatedMonthlyAmount;

  @NonNull
  public final TextInputLayout tilCashReason;

  @NonNull
  public final TextInputLayout tilIsPepFamily;

  @NonNull
  public final TextInputLayout tilIsPersonPep;

  /**
   * tilResourceSource, clResourceSource and actvResourceSource are three fields from three ids,
   * tied together only by name.
   */
  @NonNull
  public final TextInputLayout tilResourceSource;

  /**
   * Called only from bind, with sixty-seven arguments by position: the root, then one per public
   * field in field order.
   */
  private ActivityTransactionalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvBankTransfer,
      @NonNull MaterialAutoCompleteTextView actvCardPayments,
      @NonNull MaterialAutoCompleteTextView actvCashPayments,
      @NonNull MaterialAutoCompleteTextView actvCheckPayments,
      @NonNull MaterialAutoCompleteTextView actvCurrency,
      @NonNull MaterialAutoCompleteTextView actvDestinationResource,
      @NonNull MaterialAutoCompleteTextView actvEconomicActivity,
      @NonNull MaterialAutoCompleteTextView actvFamilyCountry,
      @NonNull MaterialAutoCompleteTextView actvFamilyCountryPosition,
      @NonNull MaterialAutoCompleteTextView actvGender,
      @NonNull MaterialAutoCompleteTextView actvGenderSource,
      @NonNull MaterialAutoCompleteTextView actvIsPepFamily,
      @NonNull MaterialAutoCompleteTextView actvIsPersonPep,
      @NonNull MaterialAutoCompleteTextView actvNationality,
      @NonNull MaterialAutoCompleteTextView actvNationalitySource,
      @NonNull MaterialAutoCompleteTextView actvOperationType,
      @NonNull MaterialAutoCompleteTextView actvOriginResource,
      @NonNull MaterialAutoCompleteTextView actvPepCountry,
      @NonNull MaterialAutoCompleteTextView actvPosition,
      @NonNull MaterialAutoCompleteTextView actvPositionPepFamily,
      @NonNull MaterialAutoCompleteTextView actvRelationship,
      @NonNull MaterialAutoCompleteTextView actvResourceCountry,
      @NonNull MaterialAutoCompleteTextView actvResourceSource,
      @NonNull MaterialAutoCompleteTextView actvState,
      @NonNull MaterialAutoCompleteTextView actvStateSource,
      @NonNull MaterialAutoCompleteTextView actvTransactionalFrequency,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clDesignPepFamily,
      @NonNull ConstraintLayout clDesignPersonPep, @NonNull ConstraintLayout clDesignSource,
      @NonNull ConstraintLayout clIsPepFamily, @NonNull ConstraintLayout clIsPersonPep,
      @NonNull ConstraintLayout clResourceSource, @NonNull ToolbarBinding commonToolbar,
      @NonNull ShapeableImageView ivDesignPepFamily, @NonNull ShapeableImageView ivDesignPersonPep,
      @NonNull ShapeableImageView ivDesignSource,
      @NonNull TextInputEditText tietAverageMonthlyOperations,
      @NonNull TextInputEditText tietBirthdate, @NonNull TextInputEditText tietBirthdateSource,
      @NonNull TextInputEditText tietCashEstimatedMonthlyAmount,
      @NonNull TextInputEditText tietCashReason, @NonNull TextInputEditText tietCurp,
      @NonNull TextInputEditText tietCurpSource,
      @NonNull TextInputEditText tietEconomicActivityDescription,
      @NonNull TextInputEditText tietEndDate, @NonNull TextInputEditText tietEndDatePepFamily,
      @NonNull TextInputEditText tietLastName, @NonNull TextInputEditText tietLastNameSource,
      @NonNull TextInputEditText tietMaximumMonthlyAmount,
      @NonNull TextInputEditText tietMiddleName, @NonNull TextInputEditText tietMiddleNameSource,
      @NonNull TextInputEditText tietMonthlyIncome, @NonNull TextInputEditText tietName,
      @NonNull TextInputEditText tietNameSource, @NonNull TextInputEditText tietRfc,
      @NonNull TextInputEditText tietRfcSource, @NonNull TextInputEditText tietSecondLastName,
      @NonNull TextInputEditText tietSecondLastNameSource, @NonNull TextInputEditText tietStartDate,
      @NonNull TextInputEditText tietStartDatePepFamily,
      @NonNull TextInputLayout tilCashEstimatedMonthlyAmount,
      @NonNull TextInputLayout tilCashReason, @NonNull TextInputLayout tilIsPepFamily,
      @NonNull TextInputLayout tilIsPersonPep, @NonNull TextInputLayout tilResourceSource) {
    // Each final field is assigned exactly once here, so its reference does not change for the
    // binding's lifetime.
    this.rootView = rootView;
    this.actvBankTransfer = actvBankTransfer;
    this.actvCardPayments = actvCardPayments;
    this.actvCashPayments = actvCashPayments;
    this.actvCheckPayments = actvCheckPayments;
    this.actvCurrency = actvCurrency;
    this.actvDestinationResource = actvDestinationResource;
    this.actvEconomicActivity = actvEconomicActivity;
    this.actvFamilyCountry = actvFamilyCountry;
    this.actvFamilyCountryPosition = actvFamilyCountryPosition;
    this.actvGender = actvGender;
    this.actvGenderSource = actvGenderSource;
    this.actvIsPepFamily = actvIsPepFamily;
    this.actvIsPersonPep = actvIsPersonPep;
    this.actvNationality = actvNationality;
    this.actvNationalitySource = actvNationalitySource;
    this.actvOperationType = actvOperationType;
    this.actvOriginResource = actvOriginResource;
    this.actvPepCountry = actvPepCountry;
    this.actvPosition = actvPosition;
    this.actvPositionPepFamily = actvPositionPepFamily;
    this.actvRelationship = actvRelationship;
    this.actvResourceCountry = actvResourceCountry;
    this.actvResourceSource = actvResourceSource;
    this.actvState = actvState;
    this.actvStateSource = actvStateSource;
    this.actvTransactionalFrequency = actvTransactionalFrequency;
    this.btnSave = btnSave;
    this.clDesignPepFamily = clDesignPepFamily;
    this.clDesignPersonPep = clDesignPersonPep;
    this.clDesignSource = clDesignSource;
    this.clIsPepFamily = clIsPepFamily;
    this.clIsPersonPep = clIsPersonPep;
    this.clResourceSource = clResourceSource;
    // Receives binding_commonToolbar from bind, the wrapped toolbar rather than the raw view.
    this.commonToolbar = commonToolbar;
    this.ivDesignPepFamily = ivDesignPepFamily;
    this.ivDesignPersonPep = ivDesignPersonPep;
    this.ivDesignSource = ivDesignSource;
    this.tietAverageMonthlyOperations = tietAverageMonthlyOperations;
    this.tietBirthdate = tietBirthdate;
    this.tietBirthdateSource = tietBirthdateSource;
    this.tietCashEstimatedMonthlyAmount = tietCashEstimatedMonthlyAmount;
    this.tietCashReason = tietCashReason;
    this.tietCurp = tietCurp;
    this.tietCurpSource = tietCurpSource;
    this.tietEconomicActivityDescription = tietEconomicActivityDescription;
    this.tietEndDate = tietEndDate;
    this.tietEndDatePepFamily = tietEndDatePepFamily;
    this.tietLastName = tietLastName;
    this.tietLastNameSource = tietLastNameSource;
    this.tietMaximumMonthlyAmount = tietMaximumMonthlyAmount;
    this.tietMiddleName = tietMiddleName;
    this.tietMiddleNameSource = tietMiddleNameSource;
    this.tietMonthlyIncome = tietMonthlyIncome;
    this.tietName = tietName;
    this.tietNameSource = tietNameSource;
    this.tietRfc = tietRfc;
    this.tietRfcSource = tietRfcSource;
    this.tietSecondLastName = tietSecondLastName;
    this.tietSecondLastNameSource = tietSecondLastNameSource;
    this.tietStartDate = tietStartDate;
    this.tietStartDatePepFamily = tietStartDatePepFamily;
    this.tilCashEstimatedMonthlyAmount = tilCashEstimatedMonthlyAmount;
    this.tilCashReason = tilCashReason;
    this.tilIsPepFamily = tilIsPepFamily;
    this.tilIsPersonPep = tilIsPersonPep;
    // The binding does nothing beyond these assignments: it sets no listener, adapter or text.
    this.tilResourceSource = tilResourceSource;
  }

  /**
   * Returns the object cast in bind, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the addView branch is skipped and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is attached below when asked,
    // so bind always receives the root of R.layout.activity_transactional_profile.
    View root = inflater.inflate(R.layout.activity_transactional_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check;
    // the view is added before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether it was attached or not, so both paths do the
    // same lookups.
    return bind(root);
  }

  /**
   * Accepts any view, but only a ConstraintLayout root with every required id beneath it gets
   * through; ids are matched at any depth below rootView, not on rootView itself.
   */
  @NonNull
  public static ActivityTransactionalProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view for
    // the error message.
    int id;
    // Finding every view falls through to the return at the block's end; a break from any lookup
    // skips it and reaches the throw below.
    missingId: {
      // Lookup order decides the message: if both actv_currency and btn_save are absent,
      // actv_currency is checked first, so its name is the one reported.
      id = R.id.actv_bank_transfer;
      // findChildViewById is generic, so the result is cast to MaterialAutoCompleteTextView at
      // this assignment; a view of another class under this id throws ClassCastException here
      // instead of breaking.
      MaterialAutoCompleteTextView actvBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (actvBankTransfer == null) {
        break missingId;
      }

      id = R.id.actv_card_payments;
      MaterialAutoCompleteTextView actvCardPayments = ViewBindings.findChildViewById(rootView, id);
      if (actvCardPayments == null) {
        break missingId;
      }

      id = R.id.actv_cash_payments;
      MaterialAutoCompleteTextView actvCashPayments = ViewBindings.findChildViewById(rootView, id);
      if (actvCashPayments == null) {
        break missingId;
      }

      id = R.id.actv_check_payments;
      MaterialAutoCompleteTextView actvCheckPayments = ViewBindings.findChildViewById(rootView, id);
      if (actvCheckPayments == null) {
        break missingId;
      }

      id = R.id.actv_currency;
      MaterialAutoCompleteTextView actvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (actvCurrency == null) {
        break missingId;
      }

      id = R.id.actv_destination_resource;
      MaterialAutoCompleteTextView actvDestinationResource = ViewBindings.findChildViewById(rootView, id);
      if (actvDestinationResource == null) {
        break missingId;
      }

      id = R.id.actv_economic_activity;
      MaterialAutoCompleteTextView actvEconomicActivity = ViewBindings.findChildViewById(rootView, id);
      if (actvEconomicActivity == null) {
        break missingId;
      }

      id = R.id.actv_family_country;
      MaterialAutoCompleteTextView actvFamilyCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvFamilyCountry == null) {
        break missingId;
      }

      id = R.id.actv_family_country_position;
      MaterialAutoCompleteTextView actvFamilyCountryPosition = ViewBindings.findChildViewById(rootView, id);
      if (actvFamilyCountryPosition == null) {
        break missingId;
      }

      id = R.id.actv_gender;
      MaterialAutoCompleteTextView actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.actv_gender_source;
      MaterialAutoCompleteTextView actvGenderSource = ViewBindings.findChildViewById(rootView, id);
      if (actvGenderSource == null) {
        break missingId;
      }

      // actv_is_pep_family is looked up well before cl_is_pep_family and til_is_pep_family, so if
      // all three are missing, only this id is named.
      id = R.id.actv_is_pep_family;
      MaterialAutoCompleteTextView actvIsPepFamily = ViewBindings.findChildViewById(rootView, id);
      if (actvIsPepFamily == null) {
        break missingId;
      }

      id = R.id.actv_is_person_pep;
      MaterialAutoCompleteTextView actvIsPersonPep = ViewBindings.findChildViewById(rootView, id);
      if (actvIsPersonPep == null) {
        break missingId;
      }

      id = R.id.actv_nationality;
      MaterialAutoCompleteTextView actvNationality = ViewBindings.findChildViewById(rootView, id);
      if (actvNationality == null) {
        break missingId;
      }

      id = R.id.actv_nationality_source;
      MaterialAutoCompleteTextView actvNationalitySource = ViewBindings.findChildViewById(rootView, id);
      if (actvNationalitySource == null) {
        break missingId;
      }

      id = R.id.actv_operation_type;
      MaterialAutoCompleteTextView actvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (actvOperationType == null) {
        break missingId;
      }

      id = R.id.actv_origin_resource;
      MaterialAutoCompleteTextView actvOriginResource = ViewBindings.findChildViewById(rootView, id);
      if (actvOriginResource == null) {
        break missingId;
      }

      id = R.id.actv_pep_country;
      MaterialAutoCompleteTextView actvPepCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvPepCountry == null) {
        break missingId;
      }

      id = R.id.actv_position;
      MaterialAutoCompleteTextView actvPosition = ViewBindings.findChildViewById(rootView, id);
      if (actvPosition == null) {
        break missingId;
      }

      id = R.id.actv_position_pep_family;
      MaterialAutoCompleteTextView actvPositionPepFamily = ViewBindings.findChildViewById(rootView, id);
      if (actvPositionPepFamily == null) {
        break missingId;
      }

      id = R.id.actv_relationship;
      MaterialAutoCompleteTextView actvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (actvRelationship == null) {
        break missingId;
      }

      id = R.id.actv_resource_country;
      MaterialAutoCompleteTextView actvResourceCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvResourceCountry == null) {
        break missingId;
      }

      id = R.id.actv_resource_source;
      MaterialAutoCompleteTextView actvResourceSource = ViewBindings.findChildViewById(rootView, id);
      if (actvResourceSource == null) {
        break missingId;
      }

      id = R.id.actv_state;
      MaterialAutoCompleteTextView actvState = ViewBindings.findChildViewById(rootView, id);
      if (actvState == null) {
        break missingId;
      }

      id = R.id.actv_state_source;
      MaterialAutoCompleteTextView actvStateSource = ViewBindings.findChildViewById(rootView, id);
      if (actvStateSource == null) {
        break missingId;
      }

      // Last actv_ lookup; all twenty-six must be found before the button and containers are
      // tried.
      id = R.id.actv_transactional_frequency;
      MaterialAutoCompleteTextView actvTransactionalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (actvTransactionalFrequency == null) {
        break missingId;
      }

      // Each binding resolves only its own layout's ids, so btn_save here and btn_login in the
      // login binding are looked up in different trees.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Found as a ConstraintLayout, so a view of another class under cl_design_pep_family fails
      // with ClassCastException at this line.
      id = R.id.cl_design_pep_family;
      ConstraintLayout clDesignPepFamily = ViewBindings.findChildViewById(rootView, id);
      if (clDesignPepFamily == null) {
        break missingId;
      }

      id = R.id.cl_design_person_pep;
      ConstraintLayout clDesignPersonPep = ViewBindings.findChildViewById(rootView, id);
      if (clDesignPersonPep == null) {
        break missingId;
      }

      id = R.id.cl_design_source;
      ConstraintLayout clDesignSource = ViewBindings.findChildViewById(rootView, id);
      if (clDesignSource == null) {
        break missingId;
      }

      id = R.id.cl_is_pep_family;
      ConstraintLayout clIsPepFamily = ViewBindings.findChildViewById(rootView, id);
      if (clIsPepFamily == null) {
        break missingId;
      }

      id = R.id.cl_is_person_pep;
      ConstraintLayout clIsPersonPep = ViewBindings.findChildViewById(rootView, id);
      if (clIsPersonPep == null) {
        break missingId;
      }

      id = R.id.cl_resource_source;
      ConstraintLayout clResourceSource = ViewBindings.findChildViewById(rootView, id);
      if (clResourceSource == null) {
        break missingId;
      }

      // Taken as a plain View because only ToolbarBinding.bind needs it; the id is the one given
      // to the included toolbar in this layout.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws leaves this method at once and bypasses the missingId
      // message, so the id set above is not reported here.
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      // Lookups resume after the toolbar in the same order, and id is overwritten here, so from
      // now on a break reports an iv_, tiet_ or til_ id.
      id = R.id.iv_design_pep_family;
      ShapeableImageView ivDesignPepFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignPepFamily == null) {
        break missingId;
      }

      id = R.id.iv_design_person_pep;
      ShapeableImageView ivDesignPersonPep = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignPersonPep == null) {
        break missingId;
      }

      id = R.id.iv_design_source;
      ShapeableImageView ivDesignSource = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignSource == null) {
        break missingId;
      }

      id = R.id.tiet_average_monthly_operations;
      TextInputEditText tietAverageMonthlyOperations = ViewBindings.findChildViewById(rootView, id);
      if (tietAverageMonthlyOperations == null) {
        break missingId;
      }

      id = R.id.tiet_birthdate;
      TextInputEditText tietBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tietBirthdate == null) {
        break missingId;
      }

      id = R.id.tiet_birthdate_source;
      TextInputEditText tietBirthdateSource = ViewBindings.findChildViewById(rootView, id);
      if (tietBirthdateSource == null) {
        break missingId;
      }

      // Found and checked here, long before til_cash_estimated_monthly_amount, which is looked up
      // near the end of the block.
      id = R.id.tiet_cash_estimated_monthly_amount;
      TextInputEditText tietCashEstimatedMonthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tietCashEstimatedMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.tiet_cash_reason;
      TextInputEditText tietCashReason = ViewBindings.findChildViewById(rootView, id);
      if (tietCashReason == null) {
        break missingId;
      }

      id = R.id.tiet_curp;
      TextInputEditText tietCurp = ViewBindings.findChildViewById(rootView, id);
      if (tietCurp == null) {
        break missingId;
      }

      // Example: with tiet_curp present and tiet_curp_source absent, the lookup above passes, this
      // one returns null, and id still holds R.id.tiet_curp_source when the break reaches the
      // message.
      id = R.id.tiet_curp_source;
      TextInputEditText tietCurpSource = ViewBindings.findChildViewById(rootView, id);
      if (tietCurpSource == null) {
        break missingId;
      }

      id = R.id.tiet_economic_activity_description;
      TextInputEditText tietEconomicActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietEconomicActivityDescription == null) {
        break missingId;
      }

      id = R.id.tiet_end_date;
      TextInputEditText tietEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tietEndDate == null) {
        break missingId;
      }

      id = R.id.tiet_end_date_pep_family;
      TextInputEditText tietEndDatePepFamily = ViewBindings.findChildViewById(rootView, id);
      if (tietEndDatePepFamily == null) {
        break missingId;
      }

      id = R.id.tiet_last_name;
      TextInputEditText tietLastName = ViewBindings.findChildViewById(rootView, id);
      if (tietLastName == null) {
        break missingId;
      }

      id = R.id.tiet_last_name_source;
      TextInputEditText tietLastNameSource = ViewBindings.findChildViewById(rootView, id);
      if (tietLastNameSource == null) {
        break missingId;
      }

      id = R.id.tiet_maximum_monthly_amount;
      TextInputEditText tietMaximumMonthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tietMaximumMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.tiet_middle_name;
      TextInputEditText tietMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tietMiddleName == null) {
        break missingId;
      }

      id = R.id.tiet_middle_name_source;
      TextInputEditText tietMiddleNameSource = ViewBindings.findChildViewById(rootView, id);
      if (tietMiddleNameSource == null) {
        break missingId;
      }

      id = R.id.tiet_monthly_income;
      TextInputEditText tietMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tietMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tiet_name;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.tiet_name_source;
      TextInputEditText tietNameSource = ViewBindings.findChildViewById(rootView, id);
      if (tietNameSource == null) {
        break missingId;
      }

      id = R.id.tiet_rfc;
      TextInputEditText tietRfc = ViewBindings.findChildViewById(rootView, id);
      if (tietRfc == null) {
        break missingId;
      }

      id = R.id.tiet_rfc_source;
      TextInputEditText tietRfcSource = ViewBindings.findChildViewById(rootView, id);
      if (tietRfcSource == null) {
        break missingId;
      }

      id = R.id.tiet_second_last_name;
      TextInputEditText tietSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (tietSecondLastName == null) {
        break missingId;
      }

      id = R.id.tiet_second_last_name_source;
      TextInputEditText tietSecondLastNameSource = ViewBindings.findChildViewById(rootView, id);
      if (tietSecondLastNameSource == null) {
        break missingId;
      }

      id = R.id.tiet_start_date;
      TextInputEditText tietStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tietStartDate == null) {
        break missingId;
      }

      id = R.id.tiet_start_date_pep_family;
      TextInputEditText tietStartDatePepFamily = ViewBindings.findChildViewById(rootView, id);
      if (tietStartDatePepFamily == null) {
        break missingId;
      }

      // TextInputLayout lookups come last, so a missing id here is reported only once every
      // earlier one has been found.
      id = R.id.til_cash_estimated_monthly_amount;
      TextInputLayout tilCashEstimatedMonthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilCashEstimatedMonthlyAmount == null) {
        break missingId;
      }

      // Checked long after tiet_cash_reason; a layout missing only this id passes every text field
      // lookup and fails here.
      id = R.id.til_cash_reason;
      TextInputLayout tilCashReason = ViewBindings.findChildViewById(rootView, id);
      if (tilCashReason == null) {
        break missingId;
      }

      id = R.id.til_is_pep_family;
      TextInputLayout tilIsPepFamily = ViewBindings.findChildViewById(rootView, id);
      if (tilIsPepFamily == null) {
        break missingId;
      }

      id = R.id.til_is_person_pep;
      TextInputLayout tilIsPersonPep = ViewBindings.findChildViewById(rootView, id);
      if (tilIsPersonPep == null) {
        break missingId;
      }

      // Passing this last check means all sixty-six lookups succeeded and no local passed to the
      // constructor is null.
      id = R.id.til_resource_source;
      TextInputLayout tilResourceSource = ViewBindings.findChildViewById(rootView, id);
      if (tilResourceSource == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, or ClassCastException
      // follows even after every lookup succeeded; binding_commonToolbar fills the commonToolbar
      // slot, and the other arguments follow field order exactly.
      return new ActivityTransactionalProfileBinding((ConstraintLayout) rootView, actvBankTransfer,
          actvCardPayments, actvCashPayments, actvCheckPayments, actvCurrency,
          actvDestinationResource, actvEconomicActivity, actvFamilyCountry,
          actvFamilyCountryPosition, actvGender, actvGenderSource, actvIsPepFamily, actvIsPersonPep,
          actvNationality, actvNationalitySource, actvOperationType, actvOriginResource,
          actvPepCountry, actvPosition, actvPositionPepFamily, actvRelationship,
          actvResourceCountry, actvResourceSource, actvState, actvStateSource,
          actvTransactionalFrequency, btnSave, clDesignPepFamily, clDesignPersonPep, clDesignSource,
          clIsPepFamily, clIsPersonPep, clResourceSource, binding_commonToolbar, ivDesignPepFamily,
          ivDesignPersonPep, ivDesignSource, tietAverageMonthlyOperations, tietBirthdate,
          tietBirthdateSource, tietCashEstimatedMonthlyAmount, tietCashReason, tietCurp,
          tietCurpSource, tietEconomicActivityDescription, tietEndDate, tietEndDatePepFamily,
          tietLastName, tietLastNameSource, tietMaximumMonthlyAmount, tietMiddleName,
          tietMiddleNameSource, tietMonthlyIncome, tietName, tietNameSource, tietRfc, tietRfcSource,
          tietSecondLastName, tietSecondLastNameSource, tietStartDate, tietStartDatePepFamily,
          tilCashEstimatedMonthlyAmount, tilCashReason, tilIsPepFamily, tilIsPersonPep,
          tilResourceSource);
    }
    // getResourceName gives the full name, e.g. com.renledex.dpcreditooriginacion:id/actv_currency
    // for a missing actv_currency.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing null was dereferenced, so a caller
    // catching by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
