/*
 * Gives typed access to the views of the activity_file_simple layout: a save button, front and
 * back image sections each with retry and view buttons, three check boxes, a notes field, labels
 * and an included toolbar. Either inflate method builds the view tree and hands it to bind. bind
 * resolves each required child by ID and creates the instance through the private constructor.
 * bind can also be called on a tree inflated elsewhere. If a child is absent, bind throws an
 * exception naming it instead of returning a partly filled binding.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityFileSimpleBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is kept apart from the public fields and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final MaterialButton btnTryAgainBack;

  @NonNull
  public final MaterialButton btnWatchImage;

  @NonNull
  public final MaterialButton btnWatchImageBack;

  @NonNull
  public final MaterialCheckBox cbDocumentRecent;

  @NonNull
  public final MaterialCheckBox cbOwnerData;

  @NonNull
  public final MaterialCheckBox cbReadable;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clFront;

  /**
   * A nested binding rather than a view: bind finds the included toolbar's root by ID and wraps it
   * with ToolbarBinding.bind before the later siblings are checked.
   */
  @NonNull
  public final ToolbarBinding commonToolbar;

  @NonNull
  public final ShapeableImageView ivFileBack;

  @NonNull
  public final ShapeableImageView ivFileFront;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText tietNotes;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextView tvTextBack;

  @NonNull
  public final TextView tvTextFront;

  @NonNull
  public final TextView tvTextTakePhoto;

  /**
   * Private, so bind is the only way to get an instance, and bind passes views only after finding
   * each one. The arguments are positional and several share a type, so their order must match the
   * call in bind.
   */
  private ActivityFileSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull MaterialButton btnTryAgain, @NonNull MaterialButton btnTryAgainBack,
      @NonNull MaterialButton btnWatchImage, @NonNull MaterialButton btnWatchImageBack,
      @NonNull MaterialCheckBox cbDocumentRecent, @NonNull MaterialCheckBox cbOwnerData,
      @NonNull MaterialCheckBox cbReadable, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clFront, @NonNull ToolbarBinding commonToolbar,
      @NonNull ShapeableImageView ivFileBack, @NonNull ShapeableImageView ivFileFront,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText tietNotes,
      @NonNull TextInputLayout tilNotes, @NonNull TextView tvTextBack,
      @NonNull TextView tvTextFront, @NonNull TextView tvTextTakePhoto) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainBack = btnTryAgainBack;
    this.btnWatchImage = btnWatchImage;
    this.btnWatchImageBack = btnWatchImageBack;
    this.cbDocumentRecent = cbDocumentRecent;
    this.cbOwnerData = cbOwnerData;
    this.cbReadable = cbReadable;
    this.clBack = clBack;
    this.clFront = clFront;
    this.commonToolbar = commonToolbar;
    this.ivFileBack = ivFileBack;
    this.ivFileFront = ivFileFront;
    this.scrollView = scrollView;
    this.tietNotes = tietNotes;
    this.tilNotes = tilNotes;
    this.tvTextBack = tvTextBack;
    this.tvTextFront = tvTextFront;
    this.tvTextTakePhoto = tvTextTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater does not create layout params from the root element's
   * layout_ attributes; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityFileSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout itself rather
    // than parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_file_simple, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSimpleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order of the ID names, and id is set before each lookup, so after a break
    // it holds the ID that failed. For example, with cb_owner_data and cb_readable both absent,
    // only cb_owner_data is reported because its check comes first.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views below rootView and its result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btn_try_again_back;
      MaterialButton btnTryAgainBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainBack == null) {
        break missingId;
      }

      id = R.id.btn_watch_image;
      MaterialButton btnWatchImage = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchImage == null) {
        break missingId;
      }

      id = R.id.btn_watch_image_back;
      MaterialButton btnWatchImageBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchImageBack == null) {
        break missingId;
      }

      id = R.id.cb_document_recent;
      MaterialCheckBox cbDocumentRecent = ViewBindings.findChildViewById(rootView, id);
      if (cbDocumentRecent == null) {
        break missingId;
      }

      id = R.id.cb_owner_data;
      MaterialCheckBox cbOwnerData = ViewBindings.findChildViewById(rootView, id);
      if (cbOwnerData == null) {
        break missingId;
      }

      id = R.id.cb_readable;
      MaterialCheckBox cbReadable = ViewBindings.findChildViewById(rootView, id);
      if (cbReadable == null) {
        break missingId;
      }

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_front;
      ConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Kept as a plain View because the included toolbar is stored through its own binding on the
      // next line, not directly.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.iv_file_back;
      ShapeableImageView ivFileBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFileBack == null) {
        break missingId;
      }

      id = R.id.iv_file_front;
      ShapeableImageView ivFileFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFileFront == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tiet_notes;
      TextInputEditText tietNotes = ViewBindings.findChildViewById(rootView, id);
      if (tietNotes == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.tv_text_back;
      TextView tvTextBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBack == null) {
        break missingId;
      }

      id = R.id.tv_text_front;
      TextView tvTextFront = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFront == null) {
        break missingId;
      }

      id = R.id.tv_text_take_photo;
      TextView tvTextTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTakePhoto == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityFileSimpleBinding((ConstraintLayout) rootView, btnSave, btnTryAgain,
          btnTryAgainBack, btnWatchImage, btnWatchImageBack, cbDocumentRecent, cbOwnerData,
          cbReadable, clBack, clFront, binding_commonToolbar, ivFileBack, ivFileFront, scrollView,
          tietNotes, tilNotes, tvTextBack, tvTextFront, tvTextTakePhoto);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
