/*
 * Binds the activity_spsa_pillars layout, whose root is an MConstraintLayout holding one required
 * MFormListView. inflate builds the tree and may attach it, then bind finds the list by ID or
 * throws.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MConstraintLayout;

public final class ActivitySpsaPillarsBinding implements ViewBinding {
  @NonNull
  private final MConstraintLayout rootView;

  @NonNull
  public final MFormListView mFormListPillars;

  private ActivitySpsaPillarsBinding(@NonNull MConstraintLayout rootView,
      @NonNull MFormListView mFormListPillars) {
    this.rootView = rootView;
    this.mFormListPillars = mFormListPillars;
  }

  @Override
  @NonNull
  public MConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaPillarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaPillarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; addView below attaches it only on
    // request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_spsa_pillars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaPillarsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // A null lookup breaks here to the throw, giving 'Missing required view with ID:
    // mFormListPillars'.
    missingId: {
      missingId = "mFormListPillars";
      MFormListView mFormListPillars = rootView.findViewById(R.id.mFormListPillars);
      if (mFormListPillars == null) {
        break missingId;
      }

      // The cast fails if the root is not an MConstraintLayout.
      return new ActivitySpsaPillarsBinding((MConstraintLayout) rootView, mFormListPillars);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
