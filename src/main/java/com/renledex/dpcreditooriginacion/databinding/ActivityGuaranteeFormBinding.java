/*
 * Wraps the views of the inflated activity_guarantee_form layout in one object whose final fields
 * point straight at each control, so callers need no ID lookups of their own. Control runs one
 * way: the one-argument inflate delegates to the three-argument form, which inflates the layout,
 * adds it to a parent if asked, and hands the root to bind. bind looks up each required child by
 * ID in a fixed order, wraps the toolbar view in ToolbarBinding, and passes everything to the
 * private constructor. Nothing changes after construction, and a missing view stops bind with an
 * exception before any binding object exists.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from bind, directly or through inflate, because the constructor is private; each
 * one is tied to the single view tree it was built from and holds no other state.
 */
public final class ActivityGuaranteeFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout, so the tree the fields live in is the tree getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The autocomplete fields, like every view field here, are final and reach the constructor only
   * after bind's null check on them. Code using them can skip null checks for as long as this
   * binding object lives.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvCountry;

  @NonNull
  public final MaterialAutoCompleteTextView actvCountryDomicile;

  @NonNull
  public final MaterialAutoCompleteTextView actvGender;

  @NonNull
  public final MaterialAutoCompleteTextView actvMaritalStatus;

  @NonNull
  public final MaterialAutoCompleteTextView actvNationality;

  @NonNull
  public final MaterialAutoCompleteTextView actvNeighborhood;

  @NonNull
  public final MaterialAutoCompleteTextView actvRelationship;

  @NonNull
  public final MaterialAutoCompleteTextView actvState;

  /**
   * Only the container view is held; any fragment placed inside it is managed elsewhere and is not
   * reachable through this field.
   */
  @NonNull
  public final FragmentContainerView addressMap;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clFormAddress;

  @NonNull
  public final ConstraintLayout clFormPersonalInformation;

  /**
   * Unlike the other fields, this holds a second binding built over the view with ID
   * common_toolbar, not the view itself, so the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  /**
   * Typed with the circular image view class from the de.hdodenhof library, so bind's lookup
   * assigns to that class and a view of another class under cv_photo fails at that assignment.
   */
  @NonNull
  public final CircleImageView cvPhoto;

  @NonNull
  public final ShapeableImageView ivCalendar;

  @NonNull
  public final ScrollView sv;

  /**
   * The text input fields start here; many share the TextInputEditText type, which matters for the
   * constructor's argument order.
   */
  @NonNull
  public final TextInputEditText tietApartmentNumber;

  @NonNull
  public final TextInputEditText tietBirthdate;

  @NonNull
  public final TextInputEditText tietCity;

  @NonNull
  public final TextInputEditText tietCurp;

  @NonNull
  public final TextInputEditText tietDomicileMonths;

  @NonNull
  public final TextInputEditText tietDomicileYears;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietExtension;

  @NonNull
  public final TextInputEditText tietHouseNumber;

  @NonNull
  public final TextInputEditText tietHousePhoneGuarantee;

  @NonNull
  public final TextInputEditText tietLastName;

  @NonNull
  public final TextInputEditText tietMiddleName;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputEditText tietOfficePhoneGuarantee;

  @NonNull
  public final TextInputEditText tietPhoneNumber;

  @NonNull
  public final TextInputEditText tietRfc;

  @NonNull
  public final TextInputEditText tietSecondLastName;

  @NonNull
  public final TextInputEditText tietSettlement;

  @NonNull
  public final TextInputEditText tietStateLocation;

  @NonNull
  public final TextInputEditText tietStreet;

  @NonNull
  public final TextInputEditText tietZipcode;

  /**
   * The TextInputLayout fields follow the same rules as the edit-text fields: non-null, final, and
   * set only from bind's lookups.
   */
  @NonNull
  public final TextInputLayout tilApartmentNumber;

  @NonNull
  public final TextInputLayout tilBirth;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilCountryDomicile;

  @NonNull
  public final TextInputLayout tilCurp;

  @NonNull
  public final TextInputLayout tilDomicileMonths;

  @NonNull
  public final TextInputLayout tilDomicileYears;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilExtension;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilHousePhoneGuarantee;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMaritalStatus;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilNeighborhood;

  @NonNull
  public final TextInputLayout tilOfficePhoneGuarantee;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final TextInputLayout tilRfc;

  @NonNull
  public final TextInputLayout tilSecondLastName;

  @NonNull
  public final TextInputLayout tilSecondName;

  @NonNull
  public final TextInputLayout tilSettlement;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStateLocation;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilZipcode;

  /**
   * Looked up and held like the other views; the binding adds no tab listeners or selection state
   * of its own.
   */
  @NonNull
  public final TabLayout tlForm;

  @NonNull
  public final MaterialTextView tvTextAntiquity;

  /**
   * Takes every view as a separate parameter in a fixed order that must match the argument list
   * bind passes. Several parameters share a type, such as the TextInputEditText ones, so swapping
   * two of them still compiles but wires the wrong view into a field.
   */
  private ActivityGuaranteeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvCountry,
      @NonNull MaterialAutoCompleteTextView actvCountryDomicile,
      @NonNull MaterialAutoCompleteTextView actvGender,
      @NonNull MaterialAutoCompleteTextView actvMaritalStatus,
      @NonNull MaterialAutoCompleteTextView actvNationality,
      @NonNull MaterialAutoCompleteTextView actvNeighborhood,
      @NonNull MaterialAutoCompleteTextView actvRelationship,
      @NonNull MaterialAutoCompleteTextView actvState, @NonNull FragmentContainerView addressMap,
      @NonNull Button btnSave, @NonNull ConstraintLayout clFormAddress,
      @NonNull ConstraintLayout clFormPersonalInformation, @NonNull ToolbarBinding commonToolbar,
      @NonNull CircleImageView cvPhoto, @NonNull ShapeableImageView ivCalendar,
      @NonNull ScrollView sv, @NonNull TextInputEditText tietApartmentNumber,
      @NonNull TextInputEditText tietBirthdate, @NonNull TextInputEditText tietCity,
      @NonNull TextInputEditText tietCurp, @NonNull TextInputEditText tietDomicileMonths,
      @NonNull TextInputEditText tietDomicileYears, @NonNull TextInputEditText tietEmail,
      @NonNull TextInputEditText tietExtension, @NonNull TextInputEditText tietHouseNumber,
      @NonNull TextInputEditText tietHousePhoneGuarantee, @NonNull TextInputEditText tietLastName,
      @NonNull TextInputEditText tietMiddleName, @NonNull TextInputEditText tietName,
      @NonNull TextInputEditText tietOfficePhoneGuarantee,
      @NonNull TextInputEditText tietPhoneNumber, @NonNull TextInputEditText tietRfc,
      @NonNull TextInputEditText tietSecondLastName, @NonNull TextInputEditText tietSettlement,
      @NonNull TextInputEditText tietStateLocation, @NonNull TextInputEditText tietStreet,
      @NonNull TextInputEditText tietZipcode, @NonNull TextInputLayout tilApartmentNumber,
      @NonNull TextInputLayout tilBirth, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilCountryDomicile,
      @NonNull TextInputLayout tilCurp, @NonNull TextInputLayout tilDomicileMonths,
      @NonNull TextInputLayout tilDomicileYears, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilExtension, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilHouseNumber,
      @NonNull TextInputLayout tilHousePhoneGuarantee, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilMaritalStatus, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilNeighborhood, @NonNull TextInputLayout tilOfficePhoneGuarantee,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilRelationship,
      @NonNull TextInputLayout tilRfc, @NonNull TextInputLayout tilSecondLastName,
      @NonNull TextInputLayout tilSecondName, @NonNull TextInputLayout tilSettlement,
      @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilStateLocation,
      @NonNull TextInputLayout tilStreet, @NonNull TextInputLayout tilZipcode,
      @NonNull TabLayout tlForm, @NonNull MaterialTextView tvTextAntiquity) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind having
    // tested each view before calling here.
    this.rootView = rootView;
    this.actvCountry = actvCountry;
    this.actvCountryDomicile = actvCountryDomicile;
    this.actvGender = actvGender;
    this.actvMaritalStatus = actvMaritalStatus;
    this.actvNationality = actvNationality;
    this.actvNeighborhood = actvNeighborhood;
    this.actvRelationship = actvRelationship;
    this.actvState = actvState;
    this.addressMap = addressMap;
    this.btnSave = btnSave;
    this.clFormAddress = clFormAddress;
    this.clFormPersonalInformation = clFormPersonalInformation;
    this.commonToolbar = commonToolbar;
    this.cvPhoto = cvPhoto;
    this.ivCalendar = ivCalendar;
    this.sv = sv;
    this.tietApartmentNumber = tietApartmentNumber;
    this.tietBirthdate = tietBirthdate;
    this.tietCity = tietCity;
    this.tietCurp = tietCurp;
    this.tietDomicileMonths = tietDomicileMonths;
    this.tietDomicileYears = tietDomicileYears;
    this.tietEmail = tietEmail;
    this.tietExtension = tietExtension;
    this.tietHouseNumber = tietHouseNumber;
    this.tietHousePhoneGuarantee = tietHousePhoneGuarantee;
    this.tietLastName = tietLastName;
    this.tietMiddleName = tietMiddleName;
    this.tietName = tietName;
    this.tietOfficePhoneGuarantee = tietOfficePhoneGuarantee;
    this.tietPhoneNumber = tietPhoneNumber;
    this.tietRfc = tietRfc;
    this.tietSecondLastName = tietSecondLastName;
    this.tietSettlement = tietSettlement;
    this.tietStateLocation = tietStateLocation;
    this.tietStreet = tietStreet;
    this.tietZipcode = tietZipcode;
    this.tilApartmentNumber = tilApartmentNumber;
    this.tilBirth = tilBirth;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilCountryDomicile = tilCountryDomicile;
    this.tilCurp = tilCurp;
    this.tilDomicileMonths = tilDomicileMonths;
    this.tilDomicileYears = tilDomicileYears;
    this.tilEmail = tilEmail;
    this.tilExtension = tilExtension;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilHouseNumber = tilHouseNumber;
    this.tilHousePhoneGuarantee = tilHousePhoneGuarantee;
    this.tilLastName = tilLastName;
    this.tilMaritalStatus = tilMaritalStatus;
    this.tilNationality = tilNationality;
    this.tilNeighborhood = tilNeighborhood;
    this.tilOfficePhoneGuarantee = tilOfficePhoneGuarantee;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilRelationship = tilRelationship;
    this.tilRfc = tilRfc;
    this.tilSecondLastName = tilSecondLastName;
    this.tilSecondName = tilSecondName;
    this.tilSettlement = tilSettlement;
    this.tilState = tilState;
    this.tilStateLocation = tilStateLocation;
    this.tilStreet = tilStreet;
    this.tilZipcode = tilZipcode;
    this.tlForm = tlForm;
    this.tvTextAntiquity = tvTextAntiquity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind was given, not a new view, so changes made through the fields
    // show up in this tree.
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout parameters from a
    // parent; use the three-argument form when the root's layout attributes must be applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent. A non-null parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_guarantee_form, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths give the same field
    // lookups and the same missing-view failure.
    return bind(root);
  }

  /**
   * Can also be called on its own with a view that something else inflated, as long as that tree
   * has every required ID under its root and the root is a ConstraintLayout. Each call does all
   * lookups again and returns a new binding.
   */
  @NonNull
  public static ActivityGuaranteeFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block splits success from failure: the return at the end of the block runs only
    // when every lookup passed, while any break jumps past it with id still holding the failing
    // ID. Lookup order decides which ID is reported; if both btn_save and tl_form were missing,
    // btn_save would be named because it is checked first.
    missingId: {
      // id is set before each lookup and not after, so that when a break happens it already names
      // the view that was not found.
      id = R.id.actv_country;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. Its result type comes from the assignment, so a view under this ID of an
      // incompatible class throws ClassCastException here, not the missing-view error.
      MaterialAutoCompleteTextView actvCountry = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID; breaking at once skips all later
      // lookups, so only the first missing view is ever reported.
      if (actvCountry == null) {
        break missingId;
      }

      id = R.id.actv_country_domicile;
      MaterialAutoCompleteTextView actvCountryDomicile = ViewBindings.findChildViewById(rootView, id);
      if (actvCountryDomicile == null) {
        break missingId;
      }

      id = R.id.actv_gender;
      MaterialAutoCompleteTextView actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.actv_marital_status;
      MaterialAutoCompleteTextView actvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (actvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.actv_nationality;
      MaterialAutoCompleteTextView actvNationality = ViewBindings.findChildViewById(rootView, id);
      if (actvNationality == null) {
        break missingId;
      }

      id = R.id.actv_neighborhood;
      MaterialAutoCompleteTextView actvNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (actvNeighborhood == null) {
        break missingId;
      }

      id = R.id.actv_relationship;
      MaterialAutoCompleteTextView actvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (actvRelationship == null) {
        break missingId;
      }

      id = R.id.actv_state;
      MaterialAutoCompleteTextView actvState = ViewBindings.findChildViewById(rootView, id);
      if (actvState == null) {
        break missingId;
      }

      // The container is found like any other view; being a FragmentContainerView adds no special
      // handling in this lookup.
      id = R.id.address_map;
      FragmentContainerView addressMap = ViewBindings.findChildViewById(rootView, id);
      if (addressMap == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_form_address;
      ConstraintLayout clFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (clFormAddress == null) {
        break missingId;
      }

      id = R.id.cl_form_personal_information;
      ConstraintLayout clFormPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (clFormPersonalInformation == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Held as a plain View because its ID belongs to a nested layout whose own views are bound
      // separately; the null check still applies to it.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always gets a real view;
      // whatever it does with missing children inside the toolbar is decided in ToolbarBinding,
      // not here.
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.cv_photo;
      CircleImageView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ShapeableImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // From here the edit-text lookups run in the same order as the constructor's edit-text
      // parameters, which keeps this chain and the final argument list easy to compare.
      id = R.id.tiet_apartment_number;
      TextInputEditText tietApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietApartmentNumber == null) {
        break missingId;
      }

      id = R.id.tiet_birthdate;
      TextInputEditText tietBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tietBirthdate == null) {
        break missingId;
      }

      id = R.id.tiet_city;
      TextInputEditText tietCity = ViewBindings.findChildViewById(rootView, id);
      if (tietCity == null) {
        break missingId;
      }

      id = R.id.tiet_curp;
      TextInputEditText tietCurp = ViewBindings.findChildViewById(rootView, id);
      if (tietCurp == null) {
        break missingId;
      }

      id = R.id.tiet_domicile_months;
      TextInputEditText tietDomicileMonths = ViewBindings.findChildViewById(rootView, id);
      if (tietDomicileMonths == null) {
        break missingId;
      }

      id = R.id.tiet_domicile_years;
      TextInputEditText tietDomicileYears = ViewBindings.findChildViewById(rootView, id);
      if (tietDomicileYears == null) {
        break missingId;
      }

      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tiet_extension;
      TextInputEditText tietExtension = ViewBindings.findChildViewById(rootView, id);
      if (tietExtension == null) {
        break missingId;
      }

      id = R.id.tiet_house_number;
      TextInputEditText tietHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietHouseNumber == null) {
        break missingId;
      }

      id = R.id.tiet_house_phone_guarantee;
      TextInputEditText tietHousePhoneGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tietHousePhoneGuarantee == null) {
        break missingId;
      }

      id = R.id.tiet_last_name;
      TextInputEditText tietLastName = ViewBindings.findChildViewById(rootView, id);
      if (tietLastName == null) {
        break missingId;
      }

      id = R.id.tiet_middle_name;
      TextInputEditText tietMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tietMiddleName == null) {
        break missingId;
      }

      id = R.id.tiet_name;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.tiet_office_phone_guarantee;
      TextInputEditText tietOfficePhoneGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tietOfficePhoneGuarantee == null) {
        break missingId;
      }

      id = R.id.tiet_phone_number;
      TextInputEditText tietPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tiet_rfc;
      TextInputEditText tietRfc = ViewBindings.findChildViewById(rootView, id);
      if (tietRfc == null) {
        break missingId;
      }

      id = R.id.tiet_second_last_name;
      TextInputEditText tietSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (tietSecondLastName == null) {
        break missingId;
      }

      id = R.id.tiet_settlement;
      TextInputEditText tietSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tietSettlement == null) {
        break missingId;
      }

      id = R.id.tiet_state_location;
      TextInputEditText tietStateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietStateLocation == null) {
        break missingId;
      }

      id = R.id.tiet_street;
      TextInputEditText tietStreet = ViewBindings.findChildViewById(rootView, id);
      if (tietStreet == null) {
        break missingId;
      }

      id = R.id.tiet_zipcode;
      TextInputEditText tietZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tietZipcode == null) {
        break missingId;
      }

      // The TextInputLayout lookups follow the edit texts; a layout with all its edit texts but no
      // matching wrapper IDs still fails here.
      id = R.id.til_apartment_number;
      TextInputLayout tilApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilApartmentNumber == null) {
        break missingId;
      }

      id = R.id.til_birth;
      TextInputLayout tilBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilBirth == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_country_domicile;
      TextInputLayout tilCountryDomicile = ViewBindings.findChildViewById(rootView, id);
      if (tilCountryDomicile == null) {
        break missingId;
      }

      id = R.id.til_curp;
      TextInputLayout tilCurp = ViewBindings.findChildViewById(rootView, id);
      if (tilCurp == null) {
        break missingId;
      }

      id = R.id.til_domicile_months;
      TextInputLayout tilDomicileMonths = ViewBindings.findChildViewById(rootView, id);
      if (tilDomicileMonths == null) {
        break missingId;
      }

      id = R.id.til_domicile_years;
      TextInputLayout tilDomicileYears = ViewBindings.findChildViewById(rootView, id);
      if (tilDomicileYears == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_extension;
      TextInputLayout tilExtension = ViewBindings.findChildViewById(rootView, id);
      if (tilExtension == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_house_number;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.til_house_phone_guarantee;
      TextInputLayout tilHousePhoneGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tilHousePhoneGuarantee == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_marital_status;
      TextInputLayout tilMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilMaritalStatus == null) {
        break missingId;
      }

      id = R.id.til_nationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.til_neighborhood;
      TextInputLayout tilNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tilNeighborhood == null) {
        break missingId;
      }

      id = R.id.til_office_phone_guarantee;
      TextInputLayout tilOfficePhoneGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tilOfficePhoneGuarantee == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_relationship;
      TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationship == null) {
        break missingId;
      }

      id = R.id.til_rfc;
      TextInputLayout tilRfc = ViewBindings.findChildViewById(rootView, id);
      if (tilRfc == null) {
        break missingId;
      }

      id = R.id.til_second_last_name;
      TextInputLayout tilSecondLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastName == null) {
        break missingId;
      }

      id = R.id.til_second_name;
      TextInputLayout tilSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondName == null) {
        break missingId;
      }

      id = R.id.til_settlement;
      TextInputLayout tilSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tilSettlement == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_state_location;
      TextInputLayout tilStateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilStateLocation == null) {
        break missingId;
      }

      id = R.id.til_street;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.til_zipcode;
      TextInputLayout tilZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipcode == null) {
        break missingId;
      }

      // The tab layout is found by ID like the rest; its tabs are not read or checked during
      // binding.
      id = R.id.tl_form;
      TabLayout tlForm = ViewBindings.findChildViewById(rootView, id);
      if (tlForm == null) {
        break missingId;
      }

      // Last check in the chain; getting past it means every required view was found and the
      // constructor can be called.
      id = R.id.tv_text_antiquity;
      MaterialTextView tvTextAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAntiquity == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a tree
      // with the right IDs under a different root type fails with ClassCastException at this
      // point. binding_commonToolbar is passed instead of the raw toolbar view.
      return new ActivityGuaranteeFormBinding((ConstraintLayout) rootView, actvCountry,
          actvCountryDomicile, actvGender, actvMaritalStatus, actvNationality, actvNeighborhood,
          actvRelationship, actvState, addressMap, btnSave, clFormAddress,
          clFormPersonalInformation, binding_commonToolbar, cvPhoto, ivCalendar, sv,
          tietApartmentNumber, tietBirthdate, tietCity, tietCurp, tietDomicileMonths,
          tietDomicileYears, tietEmail, tietExtension, tietHouseNumber, tietHousePhoneGuarantee,
          tietLastName, tietMiddleName, tietName, tietOfficePhoneGuarantee, tietPhoneNumber, tietRfc,
          tietSecondLastName, tietSettlement, tietStateLocation, tietStreet, tietZipcode,
          tilApartmentNumber, tilBirth, tilCity, tilCountry, tilCountryDomicile, tilCurp,
          tilDomicileMonths, tilDomicileYears, tilEmail, tilExtension, tilFirstName, tilGender,
          tilHouseNumber, tilHousePhoneGuarantee, tilLastName, tilMaritalStatus, tilNationality,
          tilNeighborhood, tilOfficePhoneGuarantee, tilPhoneNumber, tilRelationship, tilRfc,
          tilSecondLastName, tilSecondName, tilSettlement, tilState, tilStateLocation, tilStreet,
          tilZipcode, tlForm, tvTextAntiquity);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name; a missing btn_save, for example, gives
    // com.renledex.dpcreditooriginacion:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, so a caller that catches only IllegalStateException or
    // ClassCastException will not catch a missing view; the message carries the name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
