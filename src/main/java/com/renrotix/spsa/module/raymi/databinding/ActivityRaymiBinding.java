/*
 * Holds typed references to the views of the activity_raymi layout: a scroll view root, two
 * images, a progress bar and a list. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or by calling bind on an existing view. bind looks up each child by
 * id and either returns a fully filled binding or throws, so every public field is non-null once
 * an instance exists.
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

public final class ActivityRaymiBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final MImageView imageView2;

  @NonNull
  public final ProgressBar pbRaymi;

  @NonNull
  public final MRecyclerView rvRaymi;

  private ActivityRaymiBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView imageView, @NonNull MImageView imageView2,
      @NonNull ProgressBar pbRaymi, @NonNull MRecyclerView rvRaymi) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.pbRaymi = pbRaymi;
    this.rvRaymi = rvRaymi;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaymiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaymiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the next step. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_raymi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaymiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // Lookups run in field order and stop at the first null. For example, with both images present
    // but pbRaymi absent, id is "pbRaymi" at the break and the message ends with that name.
    missingId: {
      id = "imageView";
      MImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = "imageView2";
      MImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = "pbRaymi";
      ProgressBar pbRaymi = rootView.findViewById(R.id.pbRaymi);
      if (pbRaymi == null) {
        break missingId;
      }

      id = "rvRaymi";
      MRecyclerView rvRaymi = rootView.findViewById(R.id.rvRaymi);
      if (rvRaymi == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not an MNestedScrollView.
      return new ActivityRaymiBinding((MNestedScrollView) rootView, imageView, imageView2, pbRaymi,
          rvRaymi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
