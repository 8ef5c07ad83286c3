/*
 * Gives typed access to the activity_raymi_detail_type_one layout: a scroll view root with two
 * images, a progress bar and a list. Both inflate overloads end in bind, the single place where
 * views are looked up by id. The one-argument form inflates with no parent and never attaches.
 * Once constructed, the binding just returns the stored views, so it costs no further lookups.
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

public final class ActivityRaymiDetailTypeOneBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final MImageView ivDetail;

  @NonNull
  public final ProgressBar pbDetail;

  @NonNull
  public final MRecyclerView rvDetail;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private ActivityRaymiDetailTypeOneBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView imageView, @NonNull MImageView ivDetail, @NonNull ProgressBar pbDetail,
      @NonNull MRecyclerView rvDetail) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDetail = ivDetail;
    this.pbDetail = pbDetail;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaymiDetailTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaymiDetailTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets the root take layout params built from that
    // container. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_raymi_detail_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaymiDetailTypeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // The search covers the root's whole subtree. Four ids are tried in the order imageView,
    // ivDetail, pbDetail, rvDetail, and the first miss leaves id holding its name.
    missingId: {
      id = "imageView";
      MImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = "ivDetail";
      MImageView ivDetail = rootView.findViewById(R.id.ivDetail);
      if (ivDetail == null) {
        break missingId;
      }

      id = "pbDetail";
      ProgressBar pbDetail = rootView.findViewById(R.id.pbDetail);
      if (pbDetail == null) {
        break missingId;
      }

      id = "rvDetail";
      MRecyclerView rvDetail = rootView.findViewById(R.id.rvDetail);
      if (rvDetail == null) {
        break missingId;
      }

      return new ActivityRaymiDetailTypeOneBinding((MNestedScrollView) rootView, imageView,
          ivDetail, pbDetail, rvDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
