/*
 * Holds typed references to the views of the activity_application_form layout, so callers can
 * reach the form's inputs, their TextInputLayout wrappers, the map container, tabs, toolbar and
 * save button without looking each one up. Control flows one way: either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind looks up each required
 * child by id and passes them all to the private constructor, which only stores them. The lookups
 * run in a fixed sequence, and the first missing view ends the process with a NullPointerException
 * naming that view's resource, so no instance is ever built with a null reference. The toolbar is
 * wrapped in its own ToolbarBinding rather than kept as a bare view, and getRoot returns the same
 * object bind received.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor is private, so an instance can only come from inflate or
 * bind. Every public field is final and is set once at construction, so callers can read the views
 * but cannot swap them.
 */
public final class ActivityApplicationFormBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout. bind casts the view it receives to this type only
     * after every child lookup has succeeded, so a tree whose root is another view class fails
     * with a ClassCastException at that last step rather than with the missing-view message.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The sixteen MaterialAutoCompleteTextView fields starting here are text inputs that can offer
     * suggestions from an adapter. bind searches for them first, in the order they are declared,
     * so a missing one among them is reported before any other missing view.
     */
    @NonNull
    public final MaterialAutoCompleteTextView actvAdditionalCard;

    @NonNull
    public final MaterialAutoCompleteTextView actvBranch;

    @NonNull
    public final MaterialAutoCompleteTextView actvCountry;

    @NonNull
    public final MaterialAutoCompleteTextView actvCountryDomicile;

    @NonNull
    public final MaterialAutoCompleteTextView actvDeliveryMethod;

    @NonNull
    public final MaterialAutoCompleteTextView actvEmployee;

    @NonNull
    public final MaterialAutoCompleteTextView actvGender;

    @NonNull
    public final MaterialAutoCompleteTextView actvHowFoundOut;

    @NonNull
    public final MaterialAutoCompleteTextView actvMaritalStatus;

    @NonNull
    public final MaterialAutoCompleteTextView actvNationality;

    @NonNull
    public final MaterialAutoCompleteTextView actvNeighborhood;

    @NonNull
    public final MaterialAutoCompleteTextView actvProductType;

    @NonNull
    public final MaterialAutoCompleteTextView actvState;

    @NonNull
    public final MaterialAutoCompleteTextView actvStore;

    @NonNull
    public final MaterialAutoCompleteTextView actvTypeTaxPayer;

    @NonNull
    public final MaterialAutoCompleteTextView actvWorkTeam;

    /**
     * Only the container view is exposed here, not any fragment placed in it. Reaching such a
     * fragment goes through a FragmentManager, and the binding neither adds nor looks up
     * fragments.
     */
    @NonNull
    public final FragmentContainerView addressMap;

    /**
     * The button is bound without a click listener, so whatever the save action does is wired by
     * the code that owns this binding.
     */
    @NonNull
    public final MaterialButton btnSave;

    /**
     * These five ConstraintLayout fields are inner containers, distinct from rootView even though
     * they share its type. bind finds them with ViewBindings.findChildViewById, which searches
     * only beneath the view it is given, so none of them can be the root itself.
     */
    @NonNull
    public final ConstraintLayout clFields;

    @NonNull
    public final ConstraintLayout clFormAddress;

    @NonNull
    public final ConstraintLayout clFormPersonalInformation;

    @NonNull
    public final ConstraintLayout clGeneralInformation;

    @NonNull
    public final ConstraintLayout clGeneralInformationVale;

    /**
     * Typed as ToolbarBinding, not as a view. bind finds the toolbar's view by id and wraps it
     * with ToolbarBinding.bind, so the toolbar's inner views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding commonToolbar;

    /**
     * CircleImageView comes from the de.hdodenhof library rather than from AndroidX or Material,
     * so binding this layout needs that library on the classpath.
     */
    @NonNull
    public final CircleImageView cvPhoto;

    @NonNull
    public final ShapeableImageView ivCalendar;

    @NonNull
    public final NestedScrollView scrollView2;

    /**
     * Bound like any other view, with no refresh listener or refreshing state set here; the code
     * using the binding configures it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The twenty-four TextInputEditText fields from here through tietZipcode hold the editable
     * text. They are looked up separately from the TextInputLayout fields, and their names do not
     * line up one for one with those: tietName sits beside tilFirstName, tietMiddleName beside
     * tilSecondName and tietBirthdate beside tilBirth.
     */
    @NonNull
    public final TextInputEditText tietAntiquityMonths;

    @NonNull
    public final TextInputEditText tietAntiquityYears;

    @NonNull
    public final TextInputEditText tietApartmentNumber;

    @NonNull
    public final TextInputEditText tietBirthdate;

    @NonNull
    public final TextInputEditText tietCity;

    @NonNull
    public final TextInputEditText tietCityOfBirth;

    @NonNull
    public final TextInputEditText tietConfirmEmail;

    @NonNull
    public final TextInputEditText tietConfirmPhoneNumber;

    @NonNull
    public final TextInputEditText tietCurp;

    @NonNull
    public final TextInputEditText tietEmail;

    @NonNull
    public final TextInputEditText tietEmployeeNumber;

    @NonNull
    public final TextInputEditText tietExtension;

    @NonNull
    public final TextInputEditText tietHomePhone;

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
    public final TextInputEditText tietSettlement;

    @NonNull
    public final TextInputEditText tietStateLocation;

    @NonNull
    public final TextInputEditText tietStreet;

    @NonNull
    public final TextInputEditText tietZipcode;

    /**
     * The forty TextInputLayout fields outnumber the TextInputEditText ones. Names such as
     * tilBranch, tilGender and tilState have a MaterialAutoCompleteTextView counterpart instead of
     * an edit text, and each field is resolved purely by its own id.
     */
    @NonNull
    public final TextInputLayout tilAdditionalCard;

    @NonNull
    public final TextInputLayout tilAntiquityMonths;

    @NonNull
    public final TextInputLayout tilAntiquityYears;

    @NonNull
    public final TextInputLayout tilApartmentNumber;

    @NonNull
    public final TextInputLayout tilBirth;

    @NonNull
    public final TextInputLayout tilBranch;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCityOfBirth;

    @NonNull
    public final TextInputLayout tilConfirmEmail;

    @NonNull
    public final TextInputLayout tilConfirmPhoneNumber;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilCountryDomicile;

    @NonNull
    public final TextInputLayout tilCurp;

    @NonNull
    public final TextInputLayout tilDeliveryMethod;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilEmployee;

    @NonNull
    public final TextInputLayout tilEmployeeNumber;

    @NonNull
    public final TextInputLayout tilExtension;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilGender;

    @NonNull
    public final TextInputLayout tilHomePhone;

    @NonNull
    public final TextInputLayout tilHouseNumber;

    @NonNull
    public final TextInputLayout tilHowFoundOut;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilMaritalStatus;

    @NonNull
    public final TextInputLayout tilNationality;

    @NonNull
    public final TextInputLayout tilNeighborhood;

    @NonNull
    public final TextInputLayout tilPhoneNumber;

    @NonNull
    public final TextInputLayout tilProductType;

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
    public final TextInputLayout tilStore;

    @NonNull
    public final TextInputLayout tilStreet;

    @NonNull
    public final TextInputLayout tilTypeTaxtPayer;

    @NonNull
    public final TextInputLayout tilWorkTeam;

    @NonNull
    public final TextInputLayout tilZipcode;

    /**
     * The TabLayout is bound without tabs or a selection listener; nothing here configures it.
     */
    @NonNull
    public final TabLayout tlForm;

    @NonNull
    public final TextView tvEmployee;

    @NonNull
    public final TextView tvTextAntiquity;

    /**
     * The constructor performs no checks. It stores each argument as given and relies on bind
     * having found each one non-null first. The parameter list follows the field order, so adding
     * a view means adding it to the fields, this signature, the assignments below and bind's
     * argument list, all at the same position.
     */
    private ActivityApplicationFormBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialAutoCompleteTextView actvAdditionalCard,
        @NonNull MaterialAutoCompleteTextView actvBranch,
        @NonNull MaterialAutoCompleteTextView actvCountry,
        @NonNull MaterialAutoCompleteTextView actvCountryDomicile,
        @NonNull MaterialAutoCompleteTextView actvDeliveryMethod,
        @NonNull MaterialAutoCompleteTextView actvEmployee,
        @NonNull MaterialAutoCompleteTextView actvGender,
        @NonNull MaterialAutoCompleteTextView actvHowFoundOut,
        @NonNull MaterialAutoCompleteTextView actvMaritalStatus,
        @NonNull MaterialAutoCompleteTextView actvNationality,
        @NonNull MaterialAutoCompleteTextView actvNeighborhood,
        @NonNull MaterialAutoCompleteTextView actvProductType,
        @NonNull MaterialAutoCompleteTextView actvState,
        @NonNull MaterialAutoCompleteTextView actvStore,
        @NonNull MaterialAutoCompleteTextView actvTypeTaxPayer,
        @NonNull MaterialAutoCompleteTextView actvWorkTeam, @NonNull FragmentContainerView addressMap,
        @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clFields,
        @NonNull ConstraintLayout clFormAddress,
        @NonNull ConstraintLayout clFormPersonalInformation,
        @NonNull ConstraintLayout clGeneralInformation,
        @NonNull ConstraintLayout clGeneralInformationVale, @NonNull ToolbarBinding commonToolbar,
        @NonNull CircleImageView cvPhoto, @NonNull ShapeableImageView ivCalendar,
        @NonNull NestedScrollView scrollView2, @NonNull SwipeRefreshLayout swipeRefresh,
        @NonNull TextInputEditText tietAntiquityMonths,
        @NonNull TextInputEditText tietAntiquityYears,
        @NonNull TextInputEditText tietApartmentNumber, @NonNull TextInputEditText tietBirthdate,
        @NonNull TextInputEditText tietCity, @NonNull TextInputEditText tietCityOfBirth,
        @NonNull TextInputEditText tietConfirmEmail,
        @NonNull TextInputEditText tietConfirmPhoneNumber, @NonNull TextInputEditText tietCurp,
        @NonNull TextInputEditText tietEmail, @NonNull TextInputEditText tietEmployeeNumber,
        @NonNull TextInputEditText tietExtension, @NonNull TextInputEditText tietHomePhone,
        @NonNull TextInputEditText tietHouseNumber, @NonNull TextInputEditText tietLastName,
        @NonNull TextInputEditText tietMiddleName, @NonNull TextInputEditText tietName,
        @NonNull TextInputEditText tietPhoneNumber, @NonNull TextInputEditText tietRfc,
        @NonNull TextInputEditText tietSecondLastName, @NonNull TextInputEditText tietSettlement,
        @NonNull TextInputEditText tietStateLocation, @NonNull TextInputEditText tietStreet,
        @NonNull TextInputEditText tietZipcode,
        @NonNull TextInputLayout tilAdditionalCard,
        @NonNull TextInputLayout tilAntiquityMonths,
        @NonNull TextInputLayout tilAntiquityYears,
        @NonNull TextInputLayout tilApartmentNumber,
        @NonNull TextInputLayout tilBirth,
        @NonNull TextInputLayout tilBranch,
        @NonNull TextInputLayout tilCity,
        @NonNull TextInputLayout tilCityOfBirth,
        @NonNull TextInputLayout tilConfirmEmail,
        @NonNull TextInputLayout tilConfirmPhoneNumber,
        @NonNull TextInputLayout tilCountry,
        @NonNull TextInputLayout tilCountryDomicile,
        @NonNull TextInputLayout tilCurp,
        @NonNull TextInputLayout tilDeliveryMethod,
        @NonNull TextInputLayout tilEmail,
        @NonNull TextInputLayout tilEmployee,
        @NonNull TextInputLayout tilEmployeeNumber,
        @NonNull TextInputLayout tilExtension,
        @NonNull TextInputLayout tilFirstName,
        @NonNull TextInputLayout tilGender,
        @NonNull TextInputLayout tilHomePhone,
        @NonNull TextInputLayout tilHouseNumber,
        @NonNull TextInputLayout tilHowFoundOut,
        @NonNull TextInputLayout tilLastName,
        @NonNull TextInputLayout tilMaritalStatus,
        @NonNull TextInputLayout tilNationality,
        @NonNull TextInputLayout tilNeighborhood,
        @NonNull TextInputLayout tilPhoneNumber,
        @NonNull TextInputLayout tilProductType,
        @NonNull TextInputLayout tilRfc,
        @NonNull TextInputLayout tilSecondLastName,
        @NonNull TextInputLayout tilSecondName,
        @NonNull TextInputLayout tilSettlement,
        @NonNull TextInputLayout tilState,
        @NonNull TextInputLayout tilStateLocation,
        @NonNull TextInputLayout tilStore,
        @NonNull TextInputLayout tilStreet, @NonNull TextInputLayout tilTypeTaxtPayer,
        @NonNull TextInputLayout tilWorkTeam, @NonNull TextInputLayout tilZipcode,
        @NonNull TabLayout tlForm, @NonNull TextView tvEmployee,
        @NonNull TextView tvTextAntiquity) {
        // The body only assigns. No view is configured, reparented or given a listener, so
        // building a binding has no visible effect on the tree.
        this.rootView = rootView;
        this.actvAdditionalCard = actvAdditionalCard;
        this.actvBranch = actvBranch;
        this.actvCountry = actvCountry;
        this.actvCountryDomicile = actvCountryDomicile;
        this.actvDeliveryMethod = actvDeliveryMethod;
        this.actvEmployee = actvEmployee;
        this.actvGender = actvGender;
        this.actvHowFoundOut = actvHowFoundOut;
        this.actvMaritalStatus = actvMaritalStatus;
        this.actvNationality = actvNationality;
        this.actvNeighborhood = actvNeighborhood;
        this.actvProductType = actvProductType;
        this.actvState = actvState;
        this.actvStore = actvStore;
        this.actvTypeTaxPayer = actvTypeTaxPayer;
        this.actvWorkTeam = actvWorkTeam;
        this.addressMap = addressMap;
        this.btnSave = btnSave;
        this.clFields = clFields;
        this.clFormAddress = clFormAddress;
        this.clFormPersonalInformation = clFormPersonalInformation;
        this.clGeneralInformation = clGeneralInformation;
        this.clGeneralInformationVale = clGeneralInformationVale;
        // Receives the ToolbarBinding that bind built, not the raw toolbar view it found.
        this.commonToolbar = commonToolbar;
        this.cvPhoto = cvPhoto;
        this.ivCalendar = ivCalendar;
        this.scrollView2 = scrollView2;
        this.swipeRefresh = swipeRefresh;
        this.tietAntiquityMonths = tietAntiquityMonths;
        this.tietAntiquityYears = tietAntiquityYears;
        this.tietApartmentNumber = tietApartmentNumber;
        this.tietBirthdate = tietBirthdate;
        this.tietCity = tietCity;
        this.tietCityOfBirth = tietCityOfBirth;
        this.tietConfirmEmail = tietConfirmEmail;
        this.tietConfirmPhoneNumber = tietConfirmPhoneNumber;
        this.tietCurp = tietCurp;
        this.tietEmail = tietEmail;
        this.tietEmployeeNumber = tietEmployeeNumber;
        this.tietExtension = tietExtension;
        this.tietHomePhone = tietHomePhone;
        this.tietHouseNumber = tietHouseNumber;
        this.tietLastName = tietLastName;
        this.tietMiddleName = tietMiddleName;
        this.tietName = tietName;
        this.tietPhoneNumber = tietPhoneNumber;
        this.tietRfc = tietRfc;
        this.tietSecondLastName = tietSecondLastName;
        this.tietSettlement = tietSettlement;
        this.tietStateLocation = tietStateLocation;
        this.tietStreet = tietStreet;
        this.tietZipcode = tietZipcode;
        this.tilAdditionalCard = tilAdditionalCard;
        this.tilAntiquityMonths = tilAntiquityMonths;
        this.tilAntiquityYears = tilAntiquityYears;
        this.tilApartmentNumber = tilApartmentNumber;
        this.tilBirth = tilBirth;
        this.tilBranch = tilBranch;
        this.tilCity = tilCity;
        this.tilCityOfBirth = tilCityOfBirth;
        this.tilConfirmEmail = tilConfirmEmail;
        this.tilConfirmPhoneNumber = tilConfirmPhoneNumber;
        this.tilCountry = tilCountry;
        this.tilCountryDomicile = tilCountryDomicile;
        this.tilCurp = tilCurp;
        this.tilDeliveryMethod = tilDeliveryMethod;
        this.tilEmail = tilEmail;
        this.tilEmployee = tilEmployee;
        this.tilEmployeeNumber = tilEmployeeNumber;
        this.tilExtension = tilExtension;
        this.tilFirstName = tilFirstName;
        this.tilGender = tilGender;
        this.tilHomePhone = tilHomePhone;
        this.tilHouseNumber = tilHouseNumber;
        this.tilHowFoundOut = tilHowFoundOut;
        this.tilLastName = tilLastName;
        this.tilMaritalStatus = tilMaritalStatus;
        this.tilNationality = tilNationality;
        this.tilNeighborhood = tilNeighborhood;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilProductType = tilProductType;
        this.tilRfc = tilRfc;
        this.tilSecondLastName = tilSecondLastName;
        this.tilSecondName = tilSecondName;
        this.tilSettlement = tilSettlement;
        this.tilState = tilState;
        this.tilStateLocation = tilStateLocation;
        this.tilStore = tilStore;
        this.tilStreet = tilStreet;
        this.tilTypeTaxtPayer = tilTypeTaxtPayer;
        this.tilWorkTeam = tilWorkTeam;
        this.tilZipcode = tilZipcode;
        this.tlForm = tlForm;
        this.tvEmployee = tvEmployee;
        this.tvTextAntiquity = tvTextAntiquity;
    }

    /**
     * Returns the very view that was passed to bind, narrowed to ConstraintLayout. With the
     * one-argument inflate, this root has no parent until the caller attaches it somewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to generate LayoutParams from, so the root's
     * layout_ attributes in the XML are not applied. A parent that later adds the view supplies
     * its own default params.
     */
    @NonNull
    public static ActivityApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the attach branch in the
        // three-argument overload is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when attaching is requested. A given
        // parent is used only so LayoutInflater builds LayoutParams suited to it. The value
        // returned is then the layout's own root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_application_form, parent, false);
        // When attachToParent is true, parent must be non-null. A null parent here fails on the
        // addView call with a NullPointerException before any lookup runs.
        if (attachToParent) {
            // addView with a single argument appends the root as the parent's last child, keeping
            // the LayoutParams built during inflation.
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as every required id exists beneath
     * rootView. The view passed in must be the ConstraintLayout root itself, not one of its
     * children, because the lookups search only below it and the final cast expects that type.
     */
    @NonNull
    public static ActivityApplicationFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search, so that when
        // a search fails and control breaks out of the block, the code after the block can still
        // name the view that was missing.
        int id;
        // The labeled block gives every failure one exit: each null check breaks out to the shared
        // error path below, while success returns from inside the block. Control passes the
        // closing brace only when a view is missing.
        missingId: {
            id = R.id.actv_additional_card;
            // ViewBindings.findChildViewById walks the children of rootView and their subtrees,
            // never matching rootView itself, and yields null when nothing matches. If rootView is
            // not a ViewGroup it has no children, so this first lookup already fails and the
            // message names actv_additional_card.
            MaterialAutoCompleteTextView actvAdditionalCard = ViewBindings.findChildViewById(rootView, id);
            // Checks run in the field order, so when several views are missing only the first in
            // this sequence is reported. For example, if actv_branch and btn_save were both
            // absent, id would hold actv_branch when the break runs, and btn_save would never be
            // searched for.
            if (actvAdditionalCard == null) {
                break missingId;
            }

            id = R.id.actv_branch;
            // The found view is cast to the declared type at the assignment. If this id belongs to
            // a view of another class in the layout, the call fails here with a ClassCastException
            // rather than through the missing-view path.
            MaterialAutoCompleteTextView actvBranch = ViewBindings.findChildViewById(rootView, id);
            if (actvBranch == null) {
                break missingId;
            }

            id = R.id.actv_country;
            MaterialAutoCompleteTextView actvCountry = ViewBindings.findChildViewById(rootView, id);
            if (actvCountry == null) {
                break missingId;
            }

            id = R.id.actv_country_domicile;
            MaterialAutoCompleteTextView actvCountryDomicile = ViewBindings.findChildViewById(rootView, id);
            if (actvCountryDomicile == null) {
                break missingId;
            }

            id = R.id.actv_delivery_method;
            MaterialAutoCompleteTextView actvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
            if (actvDeliveryMethod == null) {
                break missingId;
            }

            id = R.id.actv_employee;
            MaterialAutoCompleteTextView actvEmployee = ViewBindings.findChildViewById(rootView, id);
            if (actvEmployee == null) {
                break missingId;
            }

            id = R.id.actv_gender;
            MaterialAutoCompleteTextView actvGender = ViewBindings.findChildViewById(rootView, id);
            if (actvGender == null) {
                break missingId;
            }

            id = R.id.actv_how_found_out;
            MaterialAutoCompleteTextView actvHowFoundOut = ViewBindings.findChildViewById(rootView, id);
            if (actvHowFoundOut == null) {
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

            id = R.id.actv_product_type;
            MaterialAutoCompleteTextView actvProductType = ViewBindings.findChildViewById(rootView, id);
            if (actvProductType == null) {
                break missingId;
            }

            id = R.id.actv_state;
            MaterialAutoCompleteTextView actvState = ViewBindings.findChildViewById(rootView, id);
            if (actvState == null) {
                break missingId;
            }

            id = R.id.actv_store;
            MaterialAutoCompleteTextView actvStore = ViewBindings.findChildViewById(rootView, id);
            if (actvStore == null) {
                break missingId;
            }

            id = R.id.actv_type_tax_payer;
            MaterialAutoCompleteTextView actvTypeTaxPayer = ViewBindings.findChildViewById(rootView, id);
            if (actvTypeTaxPayer == null) {
                break missingId;
            }

            id = R.id.actv_work_team;
            MaterialAutoCompleteTextView actvWorkTeam = ViewBindings.findChildViewById(rootView, id);
            if (actvWorkTeam == null) {
                break missingId;
            }

            // The map container is checked like any view; whether a fragment has been placed in it
            // plays no part in this check.
            id = R.id.address_map;
            FragmentContainerView addressMap = ViewBindings.findChildViewById(rootView, id);
            if (addressMap == null) {
                break missingId;
            }

            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // Each search covers the whole tree under rootView, so these containers need not be
            // direct children of the root. Views nested inside them were already found by the
            // earlier lookups without going through them.
            id = R.id.cl_fields;
            ConstraintLayout clFields = ViewBindings.findChildViewById(rootView, id);
            if (clFields == null) {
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

            id = R.id.cl_general_information;
            ConstraintLayout clGeneralInformation = ViewBindings.findChildViewById(rootView, id);
            if (clGeneralInformation == null) {
                break missingId;
            }

            id = R.id.cl_general_information_vale;
            ConstraintLayout clGeneralInformationVale = ViewBindings.findChildViewById(rootView, id);
            if (clGeneralInformationVale == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            // The toolbar is fetched as a plain View because it is only handed to
            // ToolbarBinding.bind, and no particular view class is needed for that.
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The wrapper is built immediately, before the remaining lookups. Any exception
            // ToolbarBinding.bind raises therefore surfaces before views later in this sequence
            // are checked. Only the wrapper, not the raw view, reaches the constructor.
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

            id = R.id.scrollView2;
            NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            // The refresh layout is found through the same child search, so it can sit at any
            // depth beneath rootView.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The edit-text lookups come before the TextInputLayout ones. If both views of a
            // similarly named pair are gone, for example tiet_city and til_city, the edit text's
            // id is the one reported.
            id = R.id.tiet_antiquity_months;
            TextInputEditText tietAntiquityMonths = ViewBindings.findChildViewById(rootView, id);
            if (tietAntiquityMonths == null) {
                break missingId;
            }

            id = R.id.tiet_antiquity_years;
            TextInputEditText tietAntiquityYears = ViewBindings.findChildViewById(rootView, id);
            if (tietAntiquityYears == null) {
                break missingId;
            }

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

            id = R.id.tiet_city_of_birth;
            TextInputEditText tietCityOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tietCityOfBirth == null) {
                break missingId;
            }

            id = R.id.tiet_confirm_email;
            TextInputEditText tietConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (tietConfirmEmail == null) {
                break missingId;
            }

            id = R.id.tiet_confirm_phone_number;
            TextInputEditText tietConfirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tietConfirmPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tiet_curp;
            TextInputEditText tietCurp = ViewBindings.findChildViewById(rootView, id);
            if (tietCurp == null) {
                break missingId;
            }

            id = R.id.tiet_email;
            TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
            if (tietEmail == null) {
                break missingId;
            }

            id = R.id.tiet_employee_number;
            TextInputEditText tietEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tietEmployeeNumber == null) {
                break missingId;
            }

            id = R.id.tiet_extension;
            TextInputEditText tietExtension = ViewBindings.findChildViewById(rootView, id);
            if (tietExtension == null) {
                break missingId;
            }

            id = R.id.tiet_home_phone;
            TextInputEditText tietHomePhone = ViewBindings.findChildViewById(rootView, id);
            if (tietHomePhone == null) {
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

            // From here on, a failure names a TextInputLayout id, because every TextInputEditText
            // has already been found by this point.
            id = R.id.til_additional_card;
            TextInputLayout tilAdditionalCard = ViewBindings.findChildViewById(rootView, id);
            if (tilAdditionalCard == null) {
                break missingId;
            }

            id = R.id.til_antiquity_months;
            TextInputLayout tilAntiquityMonths = ViewBindings.findChildViewById(rootView, id);
            if (tilAntiquityMonths == null) {
                break missingId;
            }

            id = R.id.til_antiquity_years;
            TextInputLayout tilAntiquityYears = ViewBindings.findChildViewById(rootView, id);
            if (tilAntiquityYears == null) {
                break missingId;
            }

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

            id = R.id.til_branch;
            TextInputLayout tilBranch = ViewBindings.findChildViewById(rootView, id);
            if (tilBranch == null) {
                break missingId;
            }

            id = R.id.til_city;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.til_city_of_birth;
            TextInputLayout tilCityOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tilCityOfBirth == null) {
                break missingId;
            }

            id = R.id.til_confirm_email;
            TextInputLayout tilConfirmEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmEmail == null) {
                break missingId;
            }

            id = R.id.til_confirm_phone_number;
            TextInputLayout tilConfirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmPhoneNumber == null) {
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

            id = R.id.til_delivery_method;
            TextInputLayout tilDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
            if (tilDeliveryMethod == null) {
                break missingId;
            }

            id = R.id.til_email;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_employee;
            TextInputLayout tilEmployee = ViewBindings.findChildViewById(rootView, id);
            if (tilEmployee == null) {
                break missingId;
            }

            id = R.id.til_employee_number;
            TextInputLayout tilEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilEmployeeNumber == null) {
                break missingId;
            }

            id = R.id.til_extension;
            TextInputLayout tilExtension = ViewBindings.findChildViewById(rootView, id);
            if (tilExtension == null) {
                break missingId;
            }

            // The id searched here is til_first_name, while the edit text above was found under
            // tiet_name. Lookups match by id only, so field names alone do not show which layout
            // surrounds which edit text.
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

            id = R.id.til_home_phone;
            TextInputLayout tilHomePhone = ViewBindings.findChildViewById(rootView, id);
            if (tilHomePhone == null) {
                break missingId;
            }

            id = R.id.til_house_number;
            TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilHouseNumber == null) {
                break missingId;
            }

            id = R.id.til_how_found_out;
            TextInputLayout tilHowFoundOut = ViewBindings.findChildViewById(rootView, id);
            if (tilHowFoundOut == null) {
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

            id = R.id.til_phone_number;
            TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilPhoneNumber == null) {
                break missingId;
            }

            id = R.id.til_product_type;
            TextInputLayout tilProductType = ViewBindings.findChildViewById(rootView, id);
            if (tilProductType == null) {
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

            id = R.id.til_store;
            TextInputLayout tilStore = ViewBindings.findChildViewById(rootView, id);
            if (tilStore == null) {
                break missingId;
            }

            id = R.id.til_street;
            TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
            if (tilStreet == null) {
                break missingId;
            }

            id = R.id.til_type_taxt_payer;
            TextInputLayout tilTypeTaxtPayer = ViewBindings.findChildViewById(rootView, id);
            if (tilTypeTaxtPayer == null) {
                break missingId;
            }

            id = R.id.til_work_team;
            TextInputLayout tilWorkTeam = ViewBindings.findChildViewById(rootView, id);
            if (tilWorkTeam == null) {
                break missingId;
            }

            id = R.id.til_zipcode;
            TextInputLayout tilZipcode = ViewBindings.findChildViewById(rootView, id);
            if (tilZipcode == null) {
                break missingId;
            }

            // The last three lookups cover the tab layout and the two plain text views. Once
            // tv_text_antiquity is found, every field has a non-null view.
            id = R.id.tl_form;
            TabLayout tlForm = ViewBindings.findChildViewById(rootView, id);
            if (tlForm == null) {
                break missingId;
            }

            id = R.id.tv_employee;
            TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployee == null) {
                break missingId;
            }

            id = R.id.tv_text_antiquity;
            TextView tvTextAntiquity = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAntiquity == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the only check on rootView itself, and it runs after
            // all lookups. The arguments follow the constructor's parameter order exactly, with
            // binding_commonToolbar in place of the raw toolbar view.
            return new ActivityApplicationFormBinding((ConstraintLayout) rootView,
                    actvAdditionalCard, actvBranch, actvCountry, actvCountryDomicile,
                    actvDeliveryMethod, actvEmployee, actvGender, actvHowFoundOut,
                    actvMaritalStatus, actvNationality, actvNeighborhood, actvProductType, actvState,
                    actvStore, actvTypeTaxPayer, actvWorkTeam, addressMap, btnSave, clFields,
                    clFormAddress, clFormPersonalInformation, clGeneralInformation,
                    clGeneralInformationVale, binding_commonToolbar, cvPhoto, ivCalendar,
                    scrollView2, swipeRefresh, tietAntiquityMonths, tietAntiquityYears,
                    tietApartmentNumber, tietBirthdate, tietCity, tietCityOfBirth, tietConfirmEmail,
                    tietConfirmPhoneNumber, tietCurp, tietEmail, tietEmployeeNumber, tietExtension,
                    tietHomePhone, tietHouseNumber, tietLastName, tietMiddleName, tietName,
                    tietPhoneNumber, tietRfc, tietSecondLastName, tietSettlement, tietStateLocation,
                    tietStreet, tietZipcode, tilAdditionalCard, tilAntiquityMonths,
                    tilAntiquityYears, tilApartmentNumber, tilBirth, tilBranch, tilCity,
                    tilCityOfBirth, tilConfirmEmail, tilConfirmPhoneNumber, tilCountry,
                    tilCountryDomicile, tilCurp, tilDeliveryMethod, tilEmail, tilEmployee,
                    tilEmployeeNumber, tilExtension, tilFirstName, tilGender, tilHomePhone,
                    tilHouseNumber, tilHowFoundOut, tilLastName, tilMaritalStatus, tilNationality,
                    tilNeighborhood, tilPhoneNumber, tilProductType, tilRfc, tilSecondLastName,
                    tilSecondName, tilSettlement, tilState, tilStateLocation, tilStore, tilStreet,
                    tilTypeTaxtPayer, tilWorkTeam, tilZipcode, tlForm, tvEmployee, tvTextAntiquity);
        }
        // Reached only by a break from the block above. getResourceName turns the saved id into
        // its full package:type/entry name, so a missing actv_branch gives the text
        // com.renledex.dpcreditooriginacion:id/actv_branch.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers of bind and both inflate
        // overloads never receive a partly filled binding and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
