/*
 * Wraps one inflated item_process layout, a CardView holding two ImageViews and a TextView, as
 * typed final fields. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind looks each child up once and either returns a binding with every field set or
 * throws a NullPointerException naming the first absent id.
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

public final class ItemProcessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProcessItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvProcessName;

  /**
   * Reached only from bind; rootView and cvProcessItem receive the same CardView, since the card
   * is the layout root.
   */
  private ItemProcessBinding(@NonNull CardView rootView, @NonNull CardView cvProcessItem,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCircle, @NonNull TextView tvProcessName) {
    this.rootView = rootView;
    this.cvProcessItem = cvProcessItem;
    this.ivArrow = ivArrow;
    this.ivCircle = ivCircle;
    this.tvProcessName = tvProcessName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout parameters. Attaching happens in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws ClassCastException here, before any child lookup.
    CardView cvProcessItem = (CardView) rootView;

    int id;
    // A break skips the return and leaves id on the failed lookup. For example, a missing
    // tv_process_name leaves id = R.id.tv_process_name for the message below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      return new ItemProcessBinding((CardView) rootView, cvProcessItem, ivArrow, ivCircle,
          tvProcessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
