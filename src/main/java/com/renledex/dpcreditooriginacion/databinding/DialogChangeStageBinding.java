/*
 * Binds the dialog_change_stage layout: a CardView holding a note field made of a TextInputLayout
 * and a TextInputEditText, cancel and send buttons, an image and a title. inflate builds the
 * layout and hands its root to bind. bind looks up the six children in order and throws on the
 * first missing one with its resource name. When all six are found, it passes them to the private
 * constructor, and the binding then offers them as final fields.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renledex.dpcreditooriginacion.R;

public final class DialogChangeStageBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final TextInputEditText tietNote;

  @NonNull
  public final TextInputLayout tilNote;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogChangeStageBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull ShapeableImageView imageView2,
      @NonNull TextInputEditText tietNote, @NonNull TextInputLayout tilNote,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.imageView2 = imageView2;
    this.tietNote = tietNote;
    this.tilNote = tilNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only reads layout params from parent, and
    // any attach is done below by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_change_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here is required, imageView2 included; a layout without any one of the six makes bind
   * throw.
   */
  @NonNull
  public static DialogChangeStageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If btn_cancel and btn_send are found but imageView2 is absent, id is left at R.id.imageView2
    // and the exception names it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // tiet_note and til_note are looked up separately; bind does not check how the two views are
      // nested.
      id = R.id.tiet_note;
      TextInputEditText tietNote = ViewBindings.findChildViewById(rootView, id);
      if (tietNote == null) {
        break missingId;
      }

      id = R.id.til_note;
      TextInputLayout tilNote = ViewBindings.findChildViewById(rootView, id);
      if (tilNote == null) {
        break missingId;
      }

      // tv_title is a TextView in other dialogs and an image view in dialog_commentary; here the
      // view found must be a MaterialTextView, or the assignment throws a ClassCastException.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root is cast to CardView.
      return new DialogChangeStageBinding((CardView) rootView, btnCancel, btnSend, imageView2,
          tietNote, tilNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
