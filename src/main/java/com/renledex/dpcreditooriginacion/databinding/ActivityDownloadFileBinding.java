/*
 * Gives typed, null-checked access to the three required children of the activity_download_file
 * layout: a download button, an included toolbar and a PhotoView. Inflate builds the tree and
 * passes its root to bind. bind finds each child by id, binds the toolbar through ToolbarBinding,
 * and then calls the private constructor.
 */
package com.renledex.dpcreditooriginacion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.renledex.dpcreditooriginacion.R;

public final class ActivityDownloadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ToolbarBinding commonToolbar;

  /**
   * PhotoView, from the imported photoview library, is an ImageView subclass with pinch-to-zoom.
   */
  @NonNull
  public final PhotoView ivViewImage;

  private ActivityDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull ToolbarBinding commonToolbar,
      @NonNull PhotoView ivViewImage) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.commonToolbar = commonToolbar;
    this.ivViewImage = ivViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so bind receives the layout root, not the parent.
   * With attachToParent true, the parent must be non-null.
   */
  @NonNull
  public static ActivityDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_download, common_toolbar and iv_view_image in that order and reports the first one
   * missing. The cast requires a ConstraintLayout root.
   */
  @NonNull
  public static ActivityDownloadFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.iv_view_image;
      PhotoView ivViewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImage == null) {
        break missingId;
      }

      return new ActivityDownloadFileBinding((ConstraintLayout) rootView, btnDownload,
          binding_commonToolbar, ivViewImage);
    }
    // Turns the id into its full resource name so the message names the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
