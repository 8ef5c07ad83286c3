/*
 * Gives typed access to the views in the activity_sstlanding layout: a frame layout, two image
 * views and a list. inflate builds the tree and passes the root to bind, which resolves the four
 * ids in sequence and constructs the holder only if none are missing. The fields are final and set
 * once by the private constructor.
 */
package com.renrotix.spsa.module.msst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.msst.R;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;
import com.renrotix.v3.mcoreui.ui.widget.MImageView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivitySstlandingBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MRecyclerView recyclerView;

  private ActivitySstlandingBinding(@NonNull MConstraintLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull MImageView imageView,
      @NonNull ImageView imageView2, @NonNull MRecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySstlandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySstlandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Whether the view joins it is decided by
    // attachToParent through the addView below.
    View root = inflater.inflate(R.layout.activity_sstlanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySstlandingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the missing view.
    // findViewById casts generically, so a view with the right id but another type, such as a
    // plain ImageView where MImageView is expected, throws ClassCastException at the assignment.
    missingId: {
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      MImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySstlandingBinding((MConstraintLayout) rootView, frameLayout2, imageView,
          imageView2, recyclerView);
    }
    // The entry name, e.g. recyclerView, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
