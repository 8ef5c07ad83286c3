/*
 * Inflates the activity_projects layout and binds its MNestedScrollView root to pb and an
 * MRecyclerView. bind looks up both views once and returns an instance only when both exist. Both
 * inflate overloads reach bind after inflating.
 */
package com.renrotix.spsa.module.meureka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.meureka.R;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;

public final class ActivityProjectsBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final MRecyclerView rvProject;

  private ActivityProjectsBinding(@NonNull MNestedScrollView rootView, @NonNull RelativeLayout pb,
      @NonNull MRecyclerView rvProject) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvProject = rvProject;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The root is attached by hand below so the
    // inflater returns the layout root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds its ID name for the error.
    String missingId;
    missingId: {
      missingId = "pb";
      RelativeLayout pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "rvProject";
      MRecyclerView rvProject = rootView.findViewById(R.id.rvProject);
      if (rvProject == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast then requires the top view
      // to be an MNestedScrollView, or it throws ClassCastException.
      return new ActivityProjectsBinding((MNestedScrollView) rootView, pb, rvProject);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
