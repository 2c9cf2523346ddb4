/*
 * Gives typed access to the seven id-bearing views of the item_application_file layout, which is
 * rooted in a CardView. The inflate overloads produce the view hierarchy and delegate to bind.
 * bind finds each view by id below the root, stops at the first absence, and otherwise builds an
 * immutable holder whose fields are never null.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplicationFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPhoto;

  /**
   * Plain TextView types here and in tvRequired and tvTextRequired mean bind only needs TextView
   * or a subclass for these ids.
   */
  @NonNull
  public final TextView tvFileType;

  /**
   * Held as an ImageView, as is tvUpload, so bind throws ClassCastException if the view under this
   * id is not an ImageView; use image methods, not text methods, on it.
   */
  @NonNull
  public final ImageView tvPreview;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTextRequired;

  @NonNull
  public final ImageView tvUpload;

  @NonNull
  public final View vLine;

  private ItemApplicationFileBinding(@NonNull CardView rootView, @NonNull CircleImageView civPhoto,
      @NonNull TextView tvFileType, @NonNull ImageView tvPreview, @NonNull TextView tvRequired,
      @NonNull TextView tvTextRequired, @NonNull ImageView tvUpload, @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvFileType = tvFileType;
    this.tvPreview = tvPreview;
    this.tvRequired = tvRequired;
    this.tvTextRequired = tvTextRequired;
    this.tvUpload = tvUpload;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params; a true attachToParent with a
    // null parent fails in the addView call below.
    View root = inflater.inflate(R.layout.item_application_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      ImageView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_text_required;
      TextView tvTextRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRequired == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ImageView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a CardView; any other root class makes this cast throw
      // ClassCastException.
      return new ItemApplicationFileBinding((CardView) rootView, civPhoto, tvFileType, tvPreview,
          tvRequired, tvTextRequired, tvUpload, vLine);
    }
    // Example: with every view present except tv_upload, id is R.id.tv_upload after its check
    // fails, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
