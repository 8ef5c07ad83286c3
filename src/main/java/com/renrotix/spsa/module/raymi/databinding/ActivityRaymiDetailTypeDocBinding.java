/*
 * Wraps the activity_raymi_detail_type_doc layout in one object with a final field per view; the
 * layout is a scroll view root with two images, a progress bar, a list and a description text.
 * inflate builds the hierarchy without attaching it, optionally adds it to the parent itself, then
 * calls bind. bind resolves each id under the root and builds the object only after all five views
 * are found. getRoot returns the same root that bind received.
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
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityRaymiDetailTypeDocBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final MImageView ivDetailDoc;

  @NonNull
  public final ProgressBar pbDetailDoc;

  @NonNull
  public final MRecyclerView rvDetailDoc;

  @NonNull
  public final MTextView tvDescriptionDoc;

  private ActivityRaymiDetailTypeDocBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView imageView, @NonNull MImageView ivDetailDoc,
      @NonNull ProgressBar pbDetailDoc, @NonNull MRecyclerView rvDetailDoc,
      @NonNull MTextView tvDescriptionDoc) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDetailDoc = ivDetailDoc;
    this.pbDetailDoc = pbDetailDoc;
    this.rvDetailDoc = rvDetailDoc;
    this.tvDescriptionDoc = tvDescriptionDoc;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaymiDetailTypeDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaymiDetailTypeDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.activity_raymi_detail_type_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaymiDetailTypeDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // Each step records the view's name in id before searching, so a null result breaks out with
    // the right name. Five names are checked, imageView first and tvDescriptionDoc last.
    missingId: {
      id = "imageView";
      MImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = "ivDetailDoc";
      MImageView ivDetailDoc = rootView.findViewById(R.id.ivDetailDoc);
      if (ivDetailDoc == null) {
        break missingId;
      }

      id = "pbDetailDoc";
      ProgressBar pbDetailDoc = rootView.findViewById(R.id.pbDetailDoc);
      if (pbDetailDoc == null) {
        break missingId;
      }

      id = "rvDetailDoc";
      MRecyclerView rvDetailDoc = rootView.findViewById(R.id.rvDetailDoc);
      if (rvDetailDoc == null) {
        break missingId;
      }

      id = "tvDescriptionDoc";
      MTextView tvDescriptionDoc = rootView.findViewById(R.id.tvDescriptionDoc);
      if (tvDescriptionDoc == null) {
        break missingId;
      }

      // The root is cast to MNestedScrollView here, so a root of another type fails with
      // ClassCastException even when all five children exist.
      return new ActivityRaymiDetailTypeDocBinding((MNestedScrollView) rootView, imageView,
          ivDetailDoc, pbDetailDoc, rvDetailDoc, tvDescriptionDoc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
