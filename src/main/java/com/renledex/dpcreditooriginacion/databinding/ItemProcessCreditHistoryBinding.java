/*
 * Binds the item_process_credit_history layout to final fields: a CardView root holding two
 * button-like views, a circular photo, two ConstraintLayouts, an ImageView and twenty
 * MaterialTextViews. inflate builds the view tree and defers to bind. bind resolves the 26
 * children in a fixed order and builds the binding only when every one of them exists. A missing
 * child stops the lookups at that point and becomes a NullPointerException carrying that child's
 * resource name, so a partially filled binding is never returned.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProcessCreditHistoryBinding implements ViewBinding {
  /**
   * Not found by id: it is the exact view passed to bind, kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed ShapeableImageView even though the id reads btn_delete, so callers get image and shape
   * methods here, not MaterialButton ones.
   */
  @NonNull
  public final ShapeableImageView btnDelete;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final CircleImageView civPhoto;

  /**
   * Both ConstraintLayout fields are containers, so changing the visibility of one also affects
   * everything laid out inside it.
   */
  @NonNull
  public final ConstraintLayout clRejected;

  @NonNull
  public final ConstraintLayout clTermsAccepted;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView tvBusinessType;

  @NonNull
  public final MaterialTextView tvCurrentBalance;

  @NonNull
  public final MaterialTextView tvFolio;

  @NonNull
  public final MaterialTextView tvIdCreditHistory;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMopValue;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvRegistered;

  @NonNull
  public final MaterialTextView tvResult;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvTextBusinessType;

  @NonNull
  public final MaterialTextView tvTextCurrentBalance;

  @NonNull
  public final MaterialTextView tvTextFolio;

  @NonNull
  public final MaterialTextView tvTextMopValue;

  @NonNull
  public final MaterialTextView tvTextPhone;

  @NonNull
  public final MaterialTextView tvTextResult;

  @NonNull
  public final MaterialTextView tvTextScore;

  @NonNull
  public final MaterialTextView tvTextTotalAmount;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  /**
   * Private so instances come only from bind, which has already shown all 26 arguments to be
   * non-null. The argument order must match the constructor call at the end of bind.
   */
  private ItemProcessCreditHistoryBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView btnDelete, @NonNull MaterialButton btnResend,
      @NonNull CircleImageView civPhoto, @NonNull ConstraintLayout clRejected,
      @NonNull ConstraintLayout clTermsAccepted, @NonNull ImageView imageView,
      @NonNull MaterialTextView tvBusinessType, @NonNull MaterialTextView tvCurrentBalance,
      @NonNull MaterialTextView tvFolio, @NonNull MaterialTextView tvIdCreditHistory,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvMopValue,
      @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvRegistered,
      @NonNull MaterialTextView tvResult, @NonNull MaterialTextView tvScore,
      @NonNull MaterialTextView tvTextBusinessType, @NonNull MaterialTextView tvTextCurrentBalance,
      @NonNull MaterialTextView tvTextFolio, @NonNull MaterialTextView tvTextMopValue,
      @NonNull MaterialTextView tvTextPhone, @NonNull MaterialTextView tvTextResult,
      @NonNull MaterialTextView tvTextScore, @NonNull MaterialTextView tvTextTotalAmount,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnResend = btnResend;
    this.civPhoto = civPhoto;
    this.clRejected = clRejected;
    this.clTermsAccepted = clTermsAccepted;
    this.imageView = imageView;
    this.tvBusinessType = tvBusinessType;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvFolio = tvFolio;
    this.tvIdCreditHistory = tvIdCreditHistory;
    this.tvMessage = tvMessage;
    this.tvMopValue = tvMopValue;
    this.tvPhone = tvPhone;
    this.tvRegistered = tvRegistered;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTextBusinessType = tvTextBusinessType;
    this.tvTextCurrentBalance = tvTextCurrentBalance;
    this.tvTextFolio = tvTextFolio;
    this.tvTextMopValue = tvTextMopValue;
    this.tvTextPhone = tvTextPhone;
    this.tvTextResult = tvTextResult;
    this.tvTextScore = tvTextScore;
    this.tvTextTotalAmount = tvTextTotalAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received rather than doing a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemProcessCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout parameters. The card gets default parameters from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself rather than parent, which is what
    // bind needs. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_process_credit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported even though the card may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemProcessCreditHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // The constructor call at the end of this labeled block is skipped by any break. Control
    // reaches the throw below only through a break.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById returns null when no view below rootView carries the id. Its generic
      // result is cast to the declared variable type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
      ShapeableImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cl_rejected;
      ConstraintLayout clRejected = ViewBindings.findChildViewById(rootView, id);
      if (clRejected == null) {
        break missingId;
      }

      id = R.id.cl_terms_accepted;
      ConstraintLayout clTermsAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAccepted == null) {
        break missingId;
      }

      // This id is imageView in camel case, unlike the others, and is matched exactly as declared
      // in R.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      MaterialTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      MaterialTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_folio;
      MaterialTextView tvFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvFolio == null) {
        break missingId;
      }

      id = R.id.tv_id_credit_history;
      MaterialTextView tvIdCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCreditHistory == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mop_value;
      MaterialTextView tvMopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMopValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      MaterialTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MaterialTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text_business_type;
      MaterialTextView tvTextBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_text_current_balance;
      MaterialTextView tvTextCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_text_folio;
      MaterialTextView tvTextFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFolio == null) {
        break missingId;
      }

      id = R.id.tv_text_mop_value;
      MaterialTextView tvTextMopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMopValue == null) {
        break missingId;
      }

      id = R.id.tv_text_phone;
      MaterialTextView tvTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPhone == null) {
        break missingId;
      }

      id = R.id.tv_text_result;
      MaterialTextView tvTextResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTextResult == null) {
        break missingId;
      }

      // tv_text_Score keeps its capital S; the lookup uses that exact R field.
      id = R.id.tv_text_Score;
      MaterialTextView tvTextScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTextScore == null) {
        break missingId;
      }

      id = R.id.tv_text_total_amount;
      MaterialTextView tvTextTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      MaterialTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root cast comes last, so a missing child
      // is reported before a root that is not a CardView.
      return new ItemProcessCreditHistoryBinding((CardView) rootView, btnDelete, btnResend,
          civPhoto, clRejected, clTermsAccepted, imageView, tvBusinessType, tvCurrentBalance,
          tvFolio, tvIdCreditHistory, tvMessage, tvMopValue, tvPhone, tvRegistered, tvResult,
          tvScore, tvTextBusinessType, tvTextCurrentBalance, tvTextFolio, tvTextMopValue,
          tvTextPhone, tvTextResult, tvTextScore, tvTextTotalAmount, tvTitle, tvTotalAmount);
    }
    // getResourceName gives the package-qualified name. For example, a missing tv_folio produces a
    // message ending in id/tv_folio after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
