/*
 * Gives typed access to the views of the activity_guarantee_detail layout. These include a button,
 * two card views with their icons, and image and text views for address, birthdate, civil status,
 * country and gender. There are also two linear containers, a nested scroll view, a swipe-refresh
 * container and an included header. Either inflate method produces the view tree and hands it to
 * bind, which resolves 28 children by ID, wraps the header in its own binding and passes
 * everything to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled binding.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityGuaranteeDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGuaranteeFiles;

  @NonNull
  public final CardView cvCurp;

  @NonNull
  public final CardView cvIne;

  /**
   * Nested binding for the included header; bind wraps the header's root view with
   * GuaranteeHeaderBinding.bind rather than storing that view.
   */
  @NonNull
  public final GuaranteeHeaderBinding guaranteeHeader;

  @NonNull
  public final ShapeableImageView ivAddress;

  @NonNull
  public final ShapeableImageView ivArrowCurp;

  @NonNull
  public final ShapeableImageView ivArrowIne;

  @NonNull
  public final ShapeableImageView ivBirthdate;

  @NonNull
  public final ShapeableImageView ivCircleCurp;

  @NonNull
  public final ShapeableImageView ivCircleIne;

  @NonNull
  public final ShapeableImageView ivCivilStatus;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ShapeableImageView ivGender;

  @NonNull
  public final LinearLayoutCompat llcInfo;

  @NonNull
  public final LinearLayoutCompat llcProcess;

  /**
   * nsv and swipeRefresh are both found below the root by ID, so neither is the root view itself.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Bound under the plain ID textView; like the other text fields, it must be a MaterialTextView
   * in the layout, or the lookup's cast fails.
   */
  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressStatic;

  @NonNull
  public final MaterialTextView tvBirthdate;

  @NonNull
  public final MaterialTextView tvBirthdateStatic;

  @NonNull
  public final MaterialTextView tvCivilStatus;

  @NonNull
  public final MaterialTextView tvCivilStatusStatic;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryStatic;

  @NonNull
  public final MaterialTextView tvGender;

  @NonNull
  public final MaterialTextView tvGenderStatic;

  /**
   * Takes 29 positional arguments, many of the same type: nine ShapeableImageView and eleven
   * MaterialTextView. Swapping two of the same type compiles yet binds each field to the wrong
   * view, so this parameter order, the field list and the call in bind must agree.
   */
  private ActivityGuaranteeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGuaranteeFiles, @NonNull CardView cvCurp, @NonNull CardView cvIne,
      @NonNull GuaranteeHeaderBinding guaranteeHeader, @NonNull ShapeableImageView ivAddress,
      @NonNull ShapeableImageView ivArrowCurp, @NonNull ShapeableImageView ivArrowIne,
      @NonNull ShapeableImageView ivBirthdate, @NonNull ShapeableImageView ivCircleCurp,
      @NonNull ShapeableImageView ivCircleIne, @NonNull ShapeableImageView ivCivilStatus,
      @NonNull ShapeableImageView ivCountry, @NonNull ShapeableImageView ivGender,
      @NonNull LinearLayoutCompat llcInfo, @NonNull LinearLayoutCompat llcProcess,
      @NonNull NestedScrollView nsv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvAddressStatic, @NonNull MaterialTextView tvBirthdate,
      @NonNull MaterialTextView tvBirthdateStatic, @NonNull MaterialTextView tvCivilStatus,
      @NonNull MaterialTextView tvCivilStatusStatic, @NonNull MaterialTextView tvCountry,
      @NonNull MaterialTextView tvCountryStatic, @NonNull MaterialTextView tvGender,
      @NonNull MaterialTextView tvGenderStatic) {
    this.rootView = rootView;
    this.btnGuaranteeFiles = btnGuaranteeFiles;
    this.cvCurp = cvCurp;
    this.cvIne = cvIne;
    this.guaranteeHeader = guaranteeHeader;
    this.ivAddress = ivAddress;
    this.ivArrowCurp = ivArrowCurp;
    this.ivArrowIne = ivArrowIne;
    this.ivBirthdate = ivBirthdate;
    this.ivCircleCurp = ivCircleCurp;
    this.ivCircleIne = ivCircleIne;
    this.ivCivilStatus = ivCivilStatus;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.llcInfo = llcInfo;
    this.llcProcess = llcProcess;
    this.nsv = nsv;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.tvAddress = tvAddress;
    this.tvAddressStatic = tvAddressStatic;
    this.tvBirthdate = tvBirthdate;
    this.tvBirthdateStatic = tvBirthdateStatic;
    this.tvCivilStatus = tvCivilStatus;
    this.tvCivilStatusStatic = tvCivilStatusStatic;
    this.tvCountry = tvCountry;
    this.tvCountryStatic = tvCountryStatic;
    this.tvGender = tvGender;
    this.tvGenderStatic = tvGenderStatic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; after the one-argument inflate this view has no parent yet.
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater does not apply the root element's layout_ attributes;
    // the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the returned view is the layout root handed
    // to bind, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_guarantee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each check sets id first, so the value left after a break is the failing ID. Lookups follow
    // the order of the ID names, so with iv_country and tv_gender both absent the error names
    // iv_country.
    missingId: {
      id = R.id.btn_guarantee_files;
      // The lookup searches the views below rootView and casts to the declared type; a view of
      // another class under this ID throws ClassCastException instead of reaching the break.
      MaterialButton btnGuaranteeFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnGuaranteeFiles == null) {
        break missingId;
      }

      id = R.id.cv_curp;
      CardView cvCurp = ViewBindings.findChildViewById(rootView, id);
      if (cvCurp == null) {
        break missingId;
      }

      id = R.id.cv_ine;
      CardView cvIne = ViewBindings.findChildViewById(rootView, id);
      if (cvIne == null) {
        break missingId;
      }

      id = R.id.guaranteeHeader;
      // Only checked here as a plain View; its typed contents are resolved by
      // GuaranteeHeaderBinding.bind on the next line, before iv_address is looked up.
      View guaranteeHeader = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeHeader == null) {
        break missingId;
      }
      GuaranteeHeaderBinding binding_guaranteeHeader = GuaranteeHeaderBinding.bind(guaranteeHeader);

      id = R.id.iv_address;
      ShapeableImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow_curp;
      ShapeableImageView ivArrowCurp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCurp == null) {
        break missingId;
      }

      id = R.id.iv_arrow_ine;
      ShapeableImageView ivArrowIne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIne == null) {
        break missingId;
      }

      id = R.id.iv_birthdate;
      ShapeableImageView ivBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdate == null) {
        break missingId;
      }

      id = R.id.iv_circle_curp;
      ShapeableImageView ivCircleCurp = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCurp == null) {
        break missingId;
      }

      id = R.id.iv_circle_ine;
      ShapeableImageView ivCircleIne = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIne == null) {
        break missingId;
      }

      id = R.id.iv_civil_status;
      ShapeableImageView ivCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCivilStatus == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ShapeableImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llc_info;
      LinearLayoutCompat llcInfo = ViewBindings.findChildViewById(rootView, id);
      if (llcInfo == null) {
        break missingId;
      }

      id = R.id.llc_process;
      LinearLayoutCompat llcProcess = ViewBindings.findChildViewById(rootView, id);
      if (llcProcess == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // R.id.swipeRefresh is the same constant that ActivityGuaranteeBinding uses, but the lookup
      // is scoped to rootView, so only this layout's view is found.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_static;
      MaterialTextView tvAddressStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatic == null) {
        break missingId;
      }

      id = R.id.tv_birthdate;
      MaterialTextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_birthdate_static;
      MaterialTextView tvBirthdateStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdateStatic == null) {
        break missingId;
      }

      id = R.id.tv_civil_status;
      MaterialTextView tvCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilStatus == null) {
        break missingId;
      }

      id = R.id.tv_civil_status_static;
      MaterialTextView tvCivilStatusStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilStatusStatic == null) {
        break missingId;
      }

      id = R.id.tv_country;
      MaterialTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_static;
      MaterialTextView tvCountryStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryStatic == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_static;
      MaterialTextView tvGenderStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderStatic == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityGuaranteeDetailBinding((ConstraintLayout) rootView, btnGuaranteeFiles,
          cvCurp, cvIne, binding_guaranteeHeader, ivAddress, ivArrowCurp, ivArrowIne, ivBirthdate,
          ivCircleCurp, ivCircleIne, ivCivilStatus, ivCountry, ivGender, llcInfo, llcProcess, nsv,
          swipeRefresh, textView, tvAddress, tvAddressStatic, tvBirthdate, tvBirthdateStatic,
          tvCivilStatus, tvCivilStatusStatic, tvCountry, tvCountryStatic, tvGender,
          tvGenderStatic);
    }
    // Only reached through a break; the message carries the full resource name of the first
    // missing ID, which identifies the element bind expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
