/*
 * Holds typed references to every view of the activity_personal_reference_form layout that the
 * code below looks up, so callers reach the form's text fields, drop-downs, tabs, photo, calendar
 * icon, save button and toolbar without their own findViewById calls. Control enters through
 * either inflate overload, which builds the view tree and hands its root to bind; bind may also be
 * called directly on a tree inflated elsewhere. bind resolves each ID in a fixed order and either
 * returns a fully populated instance or throws, so every public field is set once and is never
 * null afterwards. The nested toolbar is held as its own ToolbarBinding rather than as a plain
 * View.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so a
 * binding stays tied to the one view tree it was built from, and a new tree needs a new bind call.
 */
public final class ActivityPersonalReferenceFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object passed to bind, cast to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvGender;

  @NonNull
  public final MaterialAutoCompleteTextView actvMaritalStatus;

  @NonNull
  public final MaterialAutoCompleteTextView actvNeighborhood;

  @NonNull
  public final MaterialAutoCompleteTextView actvRelationship;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clPersonalData;

  /**
   * Unlike the other fields this is a binding, not a View: bind wraps the view found under
   * common_toolbar with ToolbarBinding.bind, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final CircleImageView cvPhoto;

  @NonNull
  public final ShapeableImageView ivCalendar;

  @NonNull
  public final TextInputEditText tietApartmentNumber;

  @NonNull
  public final TextInputEditText tietBirthdate;

  @NonNull
  public final TextInputEditText tietCurp;

  @NonNull
  public final TextInputEditText tietHouseNumber;

  @NonNull
  public final TextInputEditText tietLastName;

  @NonNull
  public final TextInputEditText tietMiddleName;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextInputEditText tietPhoneNumber;

  @NonNull
  public final TextInputEditText tietRfc;

  @NonNull
  public final TextInputEditText tietSecondLastName;

  @NonNull
  public final TextInputEditText tietStreet;

  @NonNull
  public final TextInputEditText tietTimeMeetPerson;

  @NonNull
  public final TextInputEditText tietZipcode;

  @NonNull
  public final TextInputLayout tilApartmentNumber;

  @NonNull
  public final TextInputLayout tilBirthdate;

  @NonNull
  public final TextInputLayout tilCurp;

  /**
   * The layout fields are not named in step with the edit-text fields (tilFirstName and
   * tilSecondName here, but tietName and tietMiddleName above), so a caller should not infer which
   * input belongs to which layout from the names alone.
   */
  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMaritalStatus;

  @NonNull
  public final TextInputLayout tilNeighborhood;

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
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilTimeMeetPerson;

  @NonNull
  public final TextInputLayout tilZipcode;

  @NonNull
  public final TabLayout tlForm;

  /**
   * Only stores references and does no lookup or null checks of its own, so the non-null guarantee
   * rests entirely on bind, the only caller in this class.
   */
  private ActivityPersonalReferenceFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvGender,
      @NonNull MaterialAutoCompleteTextView actvMaritalStatus,
      @NonNull MaterialAutoCompleteTextView actvNeighborhood,
      @NonNull MaterialAutoCompleteTextView actvRelationship, @NonNull Button btnSave,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clPersonalData,
      @NonNull ToolbarBinding commonToolbar, @NonNull CircleImageView cvPhoto,
      @NonNull ShapeableImageView ivCalendar, @NonNull TextInputEditText tietApartmentNumber,
      @NonNull TextInputEditText tietBirthdate, @NonNull TextInputEditText tietCurp,
      @NonNull TextInputEditText tietHouseNumber, @NonNull TextInputEditText tietLastName,
      @NonNull TextInputEditText tietMiddleName, @NonNull TextInputEditText tietName,
      @NonNull TextInputEditText tietPhoneNumber, @NonNull TextInputEditText tietRfc,
      @NonNull TextInputEditText tietSecondLastName, @NonNull TextInputEditText tietStreet,
      @NonNull TextInputEditText tietTimeMeetPerson, @NonNull TextInputEditText tietZipcode,
      @NonNull TextInputLayout tilApartmentNumber, @NonNull TextInputLayout tilBirthdate,
      @NonNull TextInputLayout tilCurp, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilHouseNumber,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilMaritalStatus,
      @NonNull TextInputLayout tilNeighborhood, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextInputLayout tilRelationship, @NonNull TextInputLayout tilRfc,
      @NonNull TextInputLayout tilSecondLastName, @NonNull TextInputLayout tilSecondName,
      @NonNull TextInputLayout tilStreet, @NonNull TextInputLayout tilTimeMeetPerson,
      @NonNull TextInputLayout tilZipcode, @NonNull TabLayout tlForm) {
    this.rootView = rootView;
    this.actvGender = actvGender;
    this.actvMaritalStatus = actvMaritalStatus;
    this.actvNeighborhood = actvNeighborhood;
    this.actvRelationship = actvRelationship;
    this.btnSave = btnSave;
    this.clAddress = clAddress;
    this.clPersonalData = clPersonalData;
    this.commonToolbar = commonToolbar;
    this.cvPhoto = cvPhoto;
    this.ivCalendar = ivCalendar;
    this.tietApartmentNumber = tietApartmentNumber;
    this.tietBirthdate = tietBirthdate;
    this.tietCurp = tietCurp;
    this.tietHouseNumber = tietHouseNumber;
    this.tietLastName = tietLastName;
    this.tietMiddleName = tietMiddleName;
    this.tietName = tietName;
    this.tietPhoneNumber = tietPhoneNumber;
    this.tietRfc = tietRfc;
    this.tietSecondLastName = tietSecondLastName;
    this.tietStreet = tietStreet;
    this.tietTimeMeetPerson = tietTimeMeetPerson;
    this.tietZipcode = tietZipcode;
    this.tilApartmentNumber = tilApartmentNumber;
    this.tilBirthdate = tilBirthdate;
    this.tilCurp = tilCurp;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilHouseNumber = tilHouseNumber;
    this.tilLastName = tilLastName;
    this.tilMaritalStatus = tilMaritalStatus;
    this.tilNeighborhood = tilNeighborhood;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilRelationship = tilRelationship;
    this.tilRfc = tilRfc;
    this.tilSecondLastName = tilSecondLastName;
    this.tilSecondName = tilSecondName;
    this.tilStreet = tilStreet;
    this.tilTimeMeetPerson = tilTimeMeetPerson;
    this.tilZipcode = tilZipcode;
    this.tlForm = tlForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so it is the same tree the fields were found in.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalReferenceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
    // returned tree stays detached until the caller adds it somewhere, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalReferenceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root rather than parent; parent is still passed so the root's layout_
    // attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_personal_reference_form, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a required view is missing the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalReferenceFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed; each step assigns id before searching, which is what lets the code after
    // the block name the right view.
    int id;
    // Each lookup is checked in turn, and the first null breaks out of the whole block and skips
    // the constructor; the return inside the block runs only if every lookup succeeds, so the code
    // after the block runs only on failure. Example: if actv_gender and actv_marital_status are
    // found but actv_neighborhood is not, the third check breaks with id set to
    // R.id.actv_neighborhood and the later lookups never run.
    missingId: {
      id = R.id.actv_gender;
      // The result is cast to the declared type on assignment, so a view that exists under this ID
      // but has another class throws ClassCastException here instead of being reported as missing.
      MaterialAutoCompleteTextView actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.actv_marital_status;
      MaterialAutoCompleteTextView actvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (actvMaritalStatus == null) {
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

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_personal_data;
      ConstraintLayout clPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalData == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because it is only handed on to ToolbarBinding.bind; the null
      // check comes first, so ToolbarBinding.bind is never given null.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups, so any exception from ToolbarBinding.bind
      // leaves this method before the later IDs are checked.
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

      // The order of these steps only decides which ID is reported when several are absent: the
      // earliest in the sequence wins, so reordering them changes the message but not which
      // layouts are accepted.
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

      id = R.id.tiet_curp;
      TextInputEditText tietCurp = ViewBindings.findChildViewById(rootView, id);
      if (tietCurp == null) {
        break missingId;
      }

      id = R.id.tiet_house_number;
      TextInputEditText tietHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietHouseNumber == null) {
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

      id = R.id.tiet_street;
      TextInputEditText tietStreet = ViewBindings.findChildViewById(rootView, id);
      if (tietStreet == null) {
        break missingId;
      }

      id = R.id.tiet_time_meet_person;
      TextInputEditText tietTimeMeetPerson = ViewBindings.findChildViewById(rootView, id);
      if (tietTimeMeetPerson == null) {
        break missingId;
      }

      id = R.id.tiet_zipcode;
      TextInputEditText tietZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tietZipcode == null) {
        break missingId;
      }

      id = R.id.til_apartment_number;
      TextInputLayout tilApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilApartmentNumber == null) {
        break missingId;
      }

      id = R.id.til_birthdate;
      TextInputLayout tilBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthdate == null) {
        break missingId;
      }

      id = R.id.til_curp;
      TextInputLayout tilCurp = ViewBindings.findChildViewById(rootView, id);
      if (tilCurp == null) {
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

      id = R.id.til_neighborhood;
      TextInputLayout tilNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tilNeighborhood == null) {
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

      id = R.id.til_street;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.til_time_meet_person;
      TextInputLayout tilTimeMeetPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilTimeMeetPerson == null) {
        break missingId;
      }

      id = R.id.til_zipcode;
      TextInputLayout tilZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipcode == null) {
        break missingId;
      }

      // Last required view; once it is found every local holds a non-null reference and the
      // constructor below can run.
      id = R.id.tl_form;
      TabLayout tlForm = ViewBindings.findChildViewById(rootView, id);
      if (tlForm == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a tree whose root is
      // not a ConstraintLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new ActivityPersonalReferenceFormBinding((ConstraintLayout) rootView, actvGender,
          actvMaritalStatus, actvNeighborhood, actvRelationship, btnSave, clAddress, clPersonalData,
          binding_commonToolbar, cvPhoto, ivCalendar, tietApartmentNumber, tietBirthdate, tietCurp,
          tietHouseNumber, tietLastName, tietMiddleName, tietName, tietPhoneNumber, tietRfc,
          tietSecondLastName, tietStreet, tietTimeMeetPerson, tietZipcode, tilApartmentNumber,
          tilBirthdate, tilCurp, tilFirstName, tilGender, tilHouseNumber, tilLastName,
          tilMaritalStatus, tilNeighborhood, tilPhoneNumber, tilRelationship, tilRfc,
          tilSecondLastName, tilSecondName, tilStreet, tilTimeMeetPerson, tilZipcode, tlForm);
    }
    // Converts the numeric ID into its resource name, such as
    // com.renledex.dpcreditooriginacion:id/tiet_curp, so the message says which view is missing. If
    // the ID is unknown to these resources, Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, and no instance is returned,
    // so a layout lacking even one required view yields no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
