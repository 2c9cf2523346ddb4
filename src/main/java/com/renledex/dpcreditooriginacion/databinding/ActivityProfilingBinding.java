/*
 * Gives code typed access to the views of the activity_profiling layout: a header, two buttons,
 * two lists, a refresh container and four email and phone input fields. A caller either calls
 * inflate, which builds the view tree and then hands it to bind, or calls bind on a tree it
 * already has. bind looks up every required id under the root in a fixed order, and the private
 * constructor only stores what bind found. So any instance returned has every field set, and a
 * single absent view makes bind throw instead of returning a partial object.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

/**
 * Each field is final and set once, and instances come only from the private constructor that bind
 * calls.
 */
public final class ActivityProfilingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding, built from the view found under R.id.applicationHeader, so
   * the header's widgets are reached through this object's own fields.
   */
  @NonNull
  public final ApplicationHeaderBinding applicationHeader;

  @NonNull
  public final MaterialButton btnEvaluate;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clProcess;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View lnDividerLine;

  @NonNull
  public final RecyclerView rvComplements;

  @NonNull
  public final RecyclerView rvProcesses;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputEditText tietConfirmEmail;

  @NonNull
  public final TextInputEditText tietConfirmPhoneNumber;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputEditText tietPhoneNumber;

  @NonNull
  public final TextInputLayout tilConfirmEmail;

  @NonNull
  public final TextInputLayout tilConfirmPhoneNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * Stores references without checking them, which is why it stays private and only bind, after
   * validating every argument, calls it.
   */
  private ActivityProfilingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApplicationHeaderBinding applicationHeader, @NonNull MaterialButton btnEvaluate,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clProcess, @NonNull View lnDividerLine,
      @NonNull RecyclerView rvComplements, @NonNull RecyclerView rvProcesses,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextInputEditText tietConfirmEmail,
      @NonNull TextInputEditText tietConfirmPhoneNumber, @NonNull TextInputEditText tietEmail,
      @NonNull TextInputEditText tietPhoneNumber, @NonNull TextInputLayout tilConfirmEmail,
      @NonNull TextInputLayout tilConfirmPhoneNumber, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.applicationHeader = applicationHeader;
    this.btnEvaluate = btnEvaluate;
    this.btnSave = btnSave;
    this.clEdit = clEdit;
    this.clProcess = clProcess;
    this.lnDividerLine = lnDividerLine;
    this.rvComplements = rvComplements;
    this.rvProcesses = rvProcesses;
    this.swipeRefresh = swipeRefresh;
    this.tietConfirmEmail = tietConfirmEmail;
    this.tietConfirmPhoneNumber = tietConfirmPhoneNumber;
    this.tietEmail = tietEmail;
    this.tietPhoneNumber = tietPhoneNumber;
    this.tilConfirmEmail = tilConfirmEmail;
    this.tilConfirmPhoneNumber = tilConfirmPhoneNumber;
    this.tilEmail = tilEmail;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when the caller asks to attach. The parent is still
    // given so the root's layout params suit that parent, and attaching is done by hand below so
    // that root stays the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_profiling, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a view is missing the root has already been added to
    // parent at the moment the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityProfilingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and the block is left at the first null, so id names the
    // first missing view in check order: if both btn_save and til_email are absent, only btn_save
    // is reported.
    missingId: {
      id = R.id.applicationHeader;
      View applicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationHeader == null) {
        break missingId;
      }
      ApplicationHeaderBinding binding_applicationHeader = ApplicationHeaderBinding.bind(applicationHeader);

      id = R.id.btn_evaluate;
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      MaterialButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_process;
      ConstraintLayout clProcess = ViewBindings.findChildViewById(rootView, id);
      if (clProcess == null) {
        break missingId;
      }

      id = R.id.ln_divider_line;
      View lnDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (lnDividerLine == null) {
        break missingId;
      }

      id = R.id.rv_complements;
      RecyclerView rvComplements = ViewBindings.findChildViewById(rootView, id);
      if (rvComplements == null) {
        break missingId;
      }

      id = R.id.rv_processes;
      RecyclerView rvProcesses = ViewBindings.findChildViewById(rootView, id);
      if (rvProcesses == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }

      id = R.id.tiet_phone_number;
      TextInputEditText tietPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietPhoneNumber == null) {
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

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another root class throws ClassCastException,
      // and only after every lookup has succeeded.
      return new ActivityProfilingBinding((ConstraintLayout) rootView, binding_applicationHeader,
          btnEvaluate, btnSave, clEdit, clProcess, lnDividerLine, rvComplements, rvProcesses,
          swipeRefresh, tietConfirmEmail, tietConfirmPhoneNumber, tietEmail, tietPhoneNumber,
          tilConfirmEmail, tilConfirmPhoneNumber, tilEmail, tilPhoneNumber);
    }
    // Reached only through a break. getResourceName returns package:type/entry, so a missing save
    // button gives "Missing required view with ID: com.renledex.dpcreditooriginacion:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind: it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
