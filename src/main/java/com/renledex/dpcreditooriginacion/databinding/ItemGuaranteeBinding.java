/*
 * Gives typed access to the item_guarantee layout: a CardView root with a round photo, six
 * TextViews and a separator view. The inflate overloads create the layout and call bind on its
 * root. bind can also be used on a view inflated elsewhere, provided it has these ids. Children
 * are resolved in a fixed order, and a single missing one aborts with an exception that names it,
 * so a returned binding never has absent views. All fields are final and set once in the private
 * constructor.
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

public final class ItemGuaranteeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView so callers can add the item to a list or
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdGuarantee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextCurp;

  @NonNull
  public final TextView tvTextEmail;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, once all eight lookups have returned views.
   */
  private ItemGuaranteeBinding(@NonNull CardView rootView, @NonNull CircleImageView civPhoto,
      @NonNull TextView tvCurp, @NonNull TextView tvEmail, @NonNull TextView tvIdGuarantee,
      @NonNull TextView tvName, @NonNull TextView tvTextCurp, @NonNull TextView tvTextEmail,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvCurp = tvCurp;
    this.tvEmail = tvEmail;
    this.tvIdGuarantee = tvIdGuarantee;
    this.tvName = tvName;
    this.tvTextCurp = tvTextCurp;
    this.tvTextEmail = tvTextEmail;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the card itself. The optional parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_guarantee, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, and execution
    // continues at the resource-name lookup below.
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

      // This id name mixes an underscore with camel case, and the lookup uses it exactly as
      // written. If the layout spells it differently, bind throws here.
      id = R.id.tv_idGuarantee;
      TextView tvIdGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvIdGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only with all children present. A root that is not a CardView fails at this cast
      // with ClassCastException.
      return new ItemGuaranteeBinding((CardView) rootView, civPhoto, tvCurp, tvEmail, tvIdGuarantee,
          tvName, tvTextCurp, tvTextEmail, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
