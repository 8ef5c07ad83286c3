/*
 * Holds typed references to the activity_health layout: a RelativeLayout root with a ProgressBar
 * and an MRecyclerView. inflate builds the tree and hands it to bind, which looks up both children
 * by ID, fails with a NullPointerException naming the first one absent, and otherwise returns an
 * instance whose fields are all non-null.
 */
package com.renrotix.v3.tomas.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.tomas.mhealth.R;

/**
 * A view binding for the layout resource {@code activity_health.xml}.
 */
public final class ActivityHealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbarHealthLoading;

  @NonNull
  public final MRecyclerView rviHealthOptions;

  private ActivityHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbarHealthLoading, @NonNull MRecyclerView rviHealthOptions) {
    this.rootView = rootView;
    this.pbarHealthLoading = pbarHealthLoading;
    this.rviHealthOptions = rviHealthOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. The parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_health, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      // The ProgressBar is checked first. If both children are missing, the error names
      // pbarHealthLoading and the second lookup never runs.
      id = R.id.pbarHealthLoading;
      ProgressBar pbarHealthLoading = rootView.findViewById(id);
      if (pbarHealthLoading == null) {
        break missingId;
      }

      id = R.id.rviHealthOptions;
      MRecyclerView rviHealthOptions = rootView.findViewById(id);
      if (rviHealthOptions == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that exact root type, otherwise ClassCastException is
      // thrown.
      return new ActivityHealthBinding((RelativeLayout) rootView, pbarHealthLoading,
          rviHealthOptions);
    }
    // id still holds the resource of the lookup that failed. Its entry name, such as
    // "rviHealthOptions", is appended to the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
