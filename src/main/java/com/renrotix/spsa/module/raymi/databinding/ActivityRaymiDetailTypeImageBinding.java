/*
 * Binds the activity_raymi_detail_type_image layout, an MNestedScrollView root holding one image
 * and one progress bar. inflate creates the layout and passes its root to bind. bind finds both
 * children by id and throws if either is absent, so the two public fields are never null.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;

public final class ActivityRaymiDetailTypeImageBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView ivDetailImg;

  @NonNull
  public final ProgressBar pbDetailImg;

  private ActivityRaymiDetailTypeImageBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView ivDetailImg, @NonNull ProgressBar pbDetailImg) {
    this.rootView = rootView;
    this.ivDetailImg = ivDetailImg;
    this.pbDetailImg = pbDetailImg;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaymiDetailTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaymiDetailTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_raymi_detail_type_image, parent, false);
    // The child is added only here, after inflating with attachToRoot false, and with
    // attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaymiDetailTypeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // There are two lookups, ivDetailImg and then pbDetailImg. If the image is missing, the
    // progress bar is never searched.
    missingId: {
      id = "ivDetailImg";
      MImageView ivDetailImg = rootView.findViewById(R.id.ivDetailImg);
      if (ivDetailImg == null) {
        break missingId;
      }

      id = "pbDetailImg";
      ProgressBar pbDetailImg = rootView.findViewById(R.id.pbDetailImg);
      if (pbDetailImg == null) {
        break missingId;
      }

      return new ActivityRaymiDetailTypeImageBinding((MNestedScrollView) rootView, ivDetailImg,
          pbDetailImg);
    }
    // This is reached only through a break. For example, when the image id is absent it gives
    // "Missing required view with ID: ivDetailImg".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
