/*
 * Gives typed access to the views of the welcome layout, which are a container for PDF entries and
 * a progress bar for the welcome files. inflate builds the layout and hands its root to bind,
 * which may also be called on an existing root. bind looks up both views in order and keeps them
 * with the ScrollView root.
 */
package com.renrotix.spsa.module.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.welcome.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llayPDFs;

  @NonNull
  public final ProgressBar pbarWelcomeFiles;

  private ActivityWelcomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llayPDFs,
      @NonNull ProgressBar pbarWelcomeFiles) {
    this.rootView = rootView;
    this.llayPDFs = llayPDFs;
    this.pbarWelcomeFiles = pbarWelcomeFiles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so no container layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches on request and
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID name.
    String id;
    missingId: {
      LinearLayout llayPDFs = rootView.findViewById(R.id.llayPDFs);
      if (llayPDFs == null) {
        id = "llayPDFs";
        break missingId;
      }
      ProgressBar pbarWelcomeFiles = rootView.findViewById(R.id.pbarWelcomeFiles);
      if (pbarWelcomeFiles == null) {
        id = "pbarWelcomeFiles";
        break missingId;
      }
      // The root must be a ScrollView, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ActivityWelcomeBinding((ScrollView) rootView, llayPDFs, pbarWelcomeFiles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
