/*
 * Wraps an inflated item_rejected_request layout with a CardView root, exposing one
 * CircleImageView, eight TextViews and a plain View as final fields. Inflation creates the card
 * detached, optionally adds it to a parent, and always ends in bind. bind resolves the ten
 * children in a fixed order; the first one absent aborts the block and is reported by name in a
 * NullPointerException. The private constructor only stores what bind found, so every instance
 * holds ten non-null views.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRejectedRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvEmail;

  /**
   * Bound from the ID tv_idApplication, which mixes cases unlike the other IDs here; renaming that
   * ID in the layout also changes the R.id constant used in bind.
   */
  @NonNull
  public final TextView tvIdApplication;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvTextCurp;

  @NonNull
  public final TextView tvTextEmail;

  @NonNull
  public final TextView tvTextRejectedReason;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to obtain an instance; it guarantees each argument is
   * non-null before calling.
   */
  private ItemRejectedRequestBinding(@NonNull CardView rootView, @NonNull CircleImageView civPhoto,
      @NonNull TextView tvCurp, @NonNull TextView tvEmail, @NonNull TextView tvIdApplication,
      @NonNull TextView tvName, @NonNull TextView tvRejectedReason, @NonNull TextView tvTextCurp,
      @NonNull TextView tvTextEmail, @NonNull TextView tvTextRejectedReason, @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvCurp = tvCurp;
    this.tvEmail = tvEmail;
    this.tvIdApplication = tvIdApplication;
    this.tvName = tvName;
    this.tvRejectedReason = tvRejectedReason;
    this.tvTextCurp = tvTextCurp;
    this.tvTextEmail = tvTextEmail;
    this.tvTextRejectedReason = tvTextRejectedReason;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectedRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned card has no
    // parent-derived LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectedRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which is what bind needs.
    // Attaching afterwards calls parent.addView, so a null parent combined with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rejected_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectedRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id set to that
    // view's ID, skipping the constructor call. For example, if civ_photo and tv_curp resolve but
    // tv_email is absent, the block exits with id equal to R.id.tv_email.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_curp;
      TextView tvCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // If this child is declared under a different class than TextView, the cast hidden in the
      // generic findChildViewById result throws ClassCastException at this assignment.
      id = R.id.tv_idApplication;
      TextView tvIdApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvIdApplication == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rejected_reason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_text_curp;
      TextView tvTextCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCurp == null) {
        break missingId;
      }

      id = R.id.tv_text_email;
      TextView tvTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmail == null) {
        break missingId;
      }

      id = R.id.tv_text_rejected_reason;
      TextView tvTextRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRejectedReason == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a CardView; this cast fails for any other root even when all ten
      // children were found.
      return new ItemRejectedRequestBinding((CardView) rootView, civPhoto, tvCurp, tvEmail,
          tvIdApplication, tvName, tvRejectedReason, tvTextCurp, tvTextEmail, tvTextRejectedReason,
          vLine);
    }
    // Resolves the last ID stored before the break into its resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
