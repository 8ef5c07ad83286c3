/*
 * Binds the activity_raymi_detail layout to final fields; its scroll view root holds two images, a
 * list and a title text. inflate creates the hierarchy from the layout and hands its root to bind,
 * and bind may also be called directly on a view inflated elsewhere. Either way the result exposes
 * only views that were found, because bind throws before constructing when any is missing.
 */
package com.renrotix.spsa.module.raymi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.raymi.R;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivityRaymiDetailBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final MImageView imageView2;

  @NonNull
  public final MRecyclerView rv;

  @NonNull
  public final MTextView tvTitulo;

  private ActivityRaymiDetailBinding(@NonNull MNestedScrollView rootView,
      @NonNull MImageView imageView, @NonNull MImageView imageView2, @NonNull MRecyclerView rv,
      @NonNull MTextView tvTitulo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.rv = rv;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaymiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaymiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_raymi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaymiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String id;
    // The labeled block lets each failed lookup jump straight to the throw with id still naming
    // that view. Reaching the return means all four views were found.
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

      id = "rv";
      MRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = "tvTitulo";
      MTextView tvTitulo = rootView.findViewById(R.id.tvTitulo);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ActivityRaymiDetailBinding((MNestedScrollView) rootView, imageView, imageView2, rv,
          tvTitulo);
    }
    // Only the first missing view is reported. If rv and tvTitulo are both absent, the message
    // names rv because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
