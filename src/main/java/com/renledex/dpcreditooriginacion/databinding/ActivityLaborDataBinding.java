/*
 * Binds the activity_labor_data layout to a holder with one typed, non-null field per required
 * view: two autocomplete inputs, a save button, two inner ConstraintLayouts, an included toolbar,
 * a ScrollView, a SwipeRefreshLayout, a TabLayout, a TextView, fourteen TextInputEditText fields
 * and sixteen TextInputLayout fields. Data moves in one direction: an inflate overload inflates
 * the layout, adds it to a parent if asked, then hands the root to bind. bind looks up all forty
 * children in alphabetical order of their id names and passes them to the private constructor.
 * Lookup stops at the first missing id and throws, so a partly filled holder is never created.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityLaborDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actvBusinessActivity is the Material subclass, while actvNeighborhood is a plain platform
   * AutoCompleteTextView, so Material-only methods are available on the first field only.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvBusinessActivity;

  @NonNull
  public final AutoCompleteTextView actvNeighborhood;

  @NonNull
  public final Button btnSave;

  /**
   * clFormAddress and clLabordata have the same ConstraintLayout type as the root, so only their
   * ids, cl_form_address and cl_labordata, tell the three apart.
   */
  @NonNull
  public final ConstraintLayout clFormAddress;

  @NonNull
  public final ConstraintLayout clLabordata;

  /**
   * Not a View: the included view is found by id and passed to ToolbarBinding.bind, and this field
   * keeps the result, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Fourteen TextInputEditText fields follow in alphabetical order; each is found by its own tiet_
   * id, separately from the TextInputLayout field with the same suffix.
   */
  @NonNull
  public final TextInputEditText tietAntiquity;

  @NonNull
  public final TextInputEditText tietApartmentNumber;

  @NonNull
  public final TextInputEditText tietCity;

  @NonNull
  public final TextInputEditText tietCompany;

  @NonNull
  public final TextInputEditText tietExtension;

  @NonNull
  public final TextInputEditText tietHouseNumber;

  @NonNull
  public final TextInputEditText tietMonthsSeniority;

  @NonNull
  public final TextInputEditText tietPhone;

  @NonNull
  public final TextInputEditText tietPosition;

  @NonNull
  public final TextInputEditText tietSalary;

  @NonNull
  public final TextInputEditText tietSettlement;

  @NonNull
  public final TextInputEditText tietStateLocation;

  @NonNull
  public final TextInputEditText tietStreet;

  @NonNull
  public final TextInputEditText tietZipcode;

  /**
   * Sixteen TextInputLayout fields, two more than the tiet set: tilBusinessActivity and
   * tilNeighborhood have no tiet counterpart, and their suffixes match the two actv fields
   * instead.
   */
  @NonNull
  public final TextInputLayout tilAntiquity;

  @NonNull
  public final TextInputLayout tilApartmentNumber;

  @NonNull
  public final TextInputLayout tilBusinessActivity;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilExtension;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilMonthsSeniority;

  @NonNull
  public final TextInputLayout tilNeighborhood;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPosition;

  @NonNull
  public final TextInputLayout tilSalary;

  @NonNull
  public final TextInputLayout tilSettlement;

  @NonNull
  public final TextInputLayout tilStateLocation;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilZipcode;

  @NonNull
  public final TabLayout tlForm;

  @NonNull
  public final TextView tvTextSeniority;

  /**
   * Takes 41 arguments in the same order as the fields; since fourteen of them share
   * TextInputEditText and sixteen share TextInputLayout, swapping two arguments still compiles and
   * quietly binds a field to the wrong view, so keep this list and the call in bind aligned when
   * adding or removing a view.
   */
  private ActivityLaborDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvBusinessActivity,
      @NonNull AutoCompleteTextView actvNeighborhood, @NonNull Button btnSave,
      @NonNull ConstraintLayout clFormAddress, @NonNull ConstraintLayout clLabordata,
      @NonNull ToolbarBinding commonToolbar, @NonNull ScrollView scrollView2,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputEditText tietAntiquity,
      @NonNull TextInputEditText tietApartmentNumber, @NonNull TextInputEditText tietCity,
      @NonNull TextInputEditText tietCompany, @NonNull TextInputEditText tietExtension,
      @NonNull TextInputEditText tietHouseNumber, @NonNull TextInputEditText tietMonthsSeniority,
      @NonNull TextInputEditText tietPhone, @NonNull TextInputEditText tietPosition,
      @NonNull TextInputEditText tietSalary, @NonNull TextInputEditText tietSettlement,
      @NonNull TextInputEditText tietStateLocation, @NonNull TextInputEditText tietStreet,
      @NonNull TextInputEditText tietZipcode, @NonNull TextInputLayout tilAntiquity,
      @NonNull TextInputLayout tilApartmentNumber, @NonNull TextInputLayout tilBusinessActivity,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCompany,
      @NonNull TextInputLayout tilExtension, @NonNull TextInputLayout tilHouseNumber,
      @NonNull TextInputLayout tilMonthsSeniority, @NonNull TextInputLayout tilNeighborhood,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilPosition,
      @NonNull TextInputLayout tilSalary, @NonNull TextInputLayout tilSettlement,
      @NonNull TextInputLayout tilStateLocation, @NonNull TextInputLayout tilStreet,
      @NonNull TextInputLayout tilZipcode, @NonNull TabLayout tlForm,
      @NonNull TextView tvTextSeniority) {
    this.rootView = rootView;
    this.actvBusinessActivity = actvBusinessActivity;
    this.actvNeighborhood = actvNeighborhood;
    this.btnSave = btnSave;
    this.clFormAddress = clFormAddress;
    this.clLabordata = clLabordata;
    this.commonToolbar = commonToolbar;
    this.scrollView2 = scrollView2;
    this.swipeRefresh = swipeRefresh;
    this.tietAntiquity = tietAntiquity;
    this.tietApartmentNumber = tietApartmentNumber;
    this.tietCity = tietCity;
    this.tietCompany = tietCompany;
    this.tietExtension = tietExtension;
    this.tietHouseNumber = tietHouseNumber;
    this.tietMonthsSeniority = tietMonthsSeniority;
    this.tietPhone = tietPhone;
    this.tietPosition = tietPosition;
    this.tietSalary = tietSalary;
    this.tietSettlement = tietSettlement;
    this.tietStateLocation = tietStateLocation;
    this.tietStreet = tietStreet;
    this.tietZipcode = tietZipcode;
    this.tilAntiquity = tilAntiquity;
    this.tilApartmentNumber = tilApartmentNumber;
    this.tilBusinessActivity = tilBusinessActivity;
    this.tilCity = tilCity;
    this.tilCompany = tilCompany;
    this.tilExtension = tilExtension;
    this.tilHouseNumber = tilHouseNumber;
    this.tilMonthsSeniority = tilMonthsSeniority;
    this.tilNeighborhood = tilNeighborhood;
    this.tilPhone = tilPhone;
    this.tilPosition = tilPosition;
    this.tilSalary = tilSalary;
    this.tilSettlement = tilSettlement;
    this.tilStateLocation = tilStateLocation;
    this.tilStreet = tilStreet;
    this.tilZipcode = tilZipcode;
    this.tlForm = tlForm;
    this.tvTextSeniority = tvTextSeniority;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no LayoutParams to land in until the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater only borrows parent for
    // LayoutParams; the explicit addView below requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_labor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLaborDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this labeled block to the throw that follows it, skipping all
    // remaining lookups; the only normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in alphabetical order of id name, and id is reassigned before each one, so the
      // error names the first missing id in that order; for example, if both tiet_city and
      // til_city are absent, the message names tiet_city because the til_ lookups come later.
      id = R.id.actv_business_activity;
      MaterialAutoCompleteTextView actvBusinessActivity = ViewBindings.findChildViewById(rootView, id);
      if (actvBusinessActivity == null) {
        break missingId;
      }

      id = R.id.actv_neighborhood;
      AutoCompleteTextView actvNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (actvNeighborhood == null) {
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

      id = R.id.cl_labordata;
      ConstraintLayout clLabordata = ViewBindings.findChildViewById(rootView, id);
      if (clLabordata == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind needs it; the null check comes
      // first, so a missing include is reported as common_toolbar rather than as an id inside the
      // toolbar.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      // ViewBindings.findChildViewById searches only the descendants of rootView, so none of these
      // ids can match the root view itself.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Start of the fourteen tiet_ lookups; a layout that renames any of these ids fails here
      // before any TextInputLayout is checked.
      id = R.id.tiet_antiquity;
      TextInputEditText tietAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (tietAntiquity == null) {
        break missingId;
      }

      id = R.id.tiet_apartment_number;
      TextInputEditText tietApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietApartmentNumber == null) {
        break missingId;
      }

      id = R.id.tiet_city;
      TextInputEditText tietCity = ViewBindings.findChildViewById(rootView, id);
      if (tietCity == null) {
        break missingId;
      }

      id = R.id.tiet_company;
      TextInputEditText tietCompany = ViewBindings.findChildViewById(rootView, id);
      if (tietCompany == null) {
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

      id = R.id.tiet_months_seniority;
      TextInputEditText tietMonthsSeniority = ViewBindings.findChildViewById(rootView, id);
      if (tietMonthsSeniority == null) {
        break missingId;
      }

      id = R.id.tiet_phone;
      TextInputEditText tietPhone = ViewBindings.findChildViewById(rootView, id);
      if (tietPhone == null) {
        break missingId;
      }

      id = R.id.tiet_position;
      TextInputEditText tietPosition = ViewBindings.findChildViewById(rootView, id);
      if (tietPosition == null) {
        break missingId;
      }

      id = R.id.tiet_salary;
      TextInputEditText tietSalary = ViewBindings.findChildViewById(rootView, id);
      if (tietSalary == null) {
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

      // Start of the sixteen til_ lookups; for example, a layout with every tiet_ view but no
      // til_antiquity gets this far and reports til_antiquity.
      id = R.id.til_antiquity;
      TextInputLayout tilAntiquity = ViewBindings.findChildViewById(rootView, id);
      if (tilAntiquity == null) {
        break missingId;
      }

      id = R.id.til_apartment_number;
      TextInputLayout tilApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilApartmentNumber == null) {
        break missingId;
      }

      id = R.id.til_business_activity;
      TextInputLayout tilBusinessActivity = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessActivity == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_company;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.til_extension;
      TextInputLayout tilExtension = ViewBindings.findChildViewById(rootView, id);
      if (tilExtension == null) {
        break missingId;
      }

      id = R.id.til_house_number;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.til_months_seniority;
      TextInputLayout tilMonthsSeniority = ViewBindings.findChildViewById(rootView, id);
      if (tilMonthsSeniority == null) {
        break missingId;
      }

      id = R.id.til_neighborhood;
      TextInputLayout tilNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tilNeighborhood == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_position;
      TextInputLayout tilPosition = ViewBindings.findChildViewById(rootView, id);
      if (tilPosition == null) {
        break missingId;
      }

      id = R.id.til_salary;
      TextInputLayout tilSalary = ViewBindings.findChildViewById(rootView, id);
      if (tilSalary == null) {
        break missingId;
      }

      id = R.id.til_settlement;
      TextInputLayout tilSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tilSettlement == null) {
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

      // The last two lookups; the return below is reached only when tv_text_seniority is found as
      // well, after all forty views are present.
      id = R.id.tl_form;
      TabLayout tlForm = ViewBindings.findChildViewById(rootView, id);
      if (tlForm == null) {
        break missingId;
      }

      id = R.id.tv_text_seniority;
      TextView tvTextSeniority = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSeniority == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout,
      // so bind must be given the root of this layout, not an arbitrary ancestor or descendant.
      return new ActivityLaborDataBinding((ConstraintLayout) rootView, actvBusinessActivity,
          actvNeighborhood, btnSave, clFormAddress, clLabordata, binding_commonToolbar,
          scrollView2, swipeRefresh, tietAntiquity, tietApartmentNumber, tietCity, tietCompany,
          tietExtension, tietHouseNumber, tietMonthsSeniority, tietPhone, tietPosition, tietSalary,
          tietSettlement, tietStateLocation, tietStreet, tietZipcode, tilAntiquity,
          tilApartmentNumber, tilBusinessActivity, tilCity, tilCompany, tilExtension,
          tilHouseNumber, tilMonthsSeniority, tilNeighborhood, tilPhone, tilPosition, tilSalary,
          tilSettlement, tilStateLocation, tilStreet, tilZipcode, tlForm, tvTextSeniority);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // com.renledex.dpcreditooriginacion:id/btn_save, which names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither inflate overload catches it; a layout that
    // lacks a view this class needs fails at inflation time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
