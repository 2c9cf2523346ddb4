/*
 * Wraps an inflated modal_bottom_sheet_content layout with a ConstraintLayout root, exposing a
 * CircleImageView, a CardView and two Guidelines as final fields. inflate creates the layout
 * detached, optionally attaches it, and hands it to bind. bind resolves the four children by ID in
 * order, failing on the first absent one with a NullPointerException naming it. Only a complete
 * set reaches the private constructor.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renledex.dpcreditooriginacion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModalBottomSheetContentBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so getRoot returns that type and bind casts the incoming
   * view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvIconTest;

  @NonNull
  public final CardView cvtest;

  /**
   * A Guideline is a View in the tree, so bind finds it by ID like any other child; a layout that
   * drops either guideline makes bind throw.
   */
  @NonNull
  public final Guideline gdLeft;

  @NonNull
  public final Guideline gdRight;

  /**
   * Private; instances exist only after bind has confirmed all four views are present.
   */
  private ModalBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvIconTest, @NonNull CardView cvtest, @NonNull Guideline gdLeft,
      @NonNull Guideline gdRight) {
    this.rootView = rootView;
    this.cvIconTest = cvIconTest;
    this.cvtest = cvtest;
    this.gdLeft = gdLeft;
    this.gdRight = gdRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned layout without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ConstraintLayout, not parent, is returned and
    // bound; the manual attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order sets which gap is reported: if cv_icon_test resolves but cvtest does not, id is
    // left as R.id.cvtest when the block exits.
    missingId: {
      id = R.id.cv_icon_test;
      CircleImageView cvIconTest = ViewBindings.findChildViewById(rootView, id);
      if (cvIconTest == null) {
        break missingId;
      }

      id = R.id.cvtest;
      CardView cvtest = ViewBindings.findChildViewById(rootView, id);
      if (cvtest == null) {
        break missingId;
      }

      id = R.id.gd_left;
      Guideline gdLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdLeft == null) {
        break missingId;
      }

      id = R.id.gd_right;
      Guideline gdRight = ViewBindings.findChildViewById(rootView, id);
      if (gdRight == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the ConstraintLayout root; any other type
      // throws ClassCastException here.
      return new ModalBottomSheetContentBinding((ConstraintLayout) rootView, cvIconTest, cvtest,
          gdLeft, gdRight);
    }
    // Runs only after a break, naming the missing ID through its resource entry in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
